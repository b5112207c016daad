/*
 * Plain integer constants shared through an interface. Several names carry the same value (both
 * 7s, both 2s, three 0s and so on), so code that compares against these values cannot tell such
 * pairs apart.
 */
package app.main.game.constant;

public interface DialogConstants {

    int Code33 = 33;

    int Code4  = 4;

    int Code31 = 31;

    int Code18 = 18;

    int Code19 = 19;

    int Code20 = 20;

    int Code34 = 34;

    /**
     * Same value as Code7b; comparing against either name matches both.
     */
    int Code7a = 7;

    int Code14  = 14;

    int Code15  = 15;

    int Code10  = 10;

    int Code16  = 16;

    int Code12  = 12;

    int Code9   = 9;

    int Code50  =  50;

    int Code32  = 32;

    int Code13  = 13;

    int Code30  = 30;

    int Code17  = 17;

    int Code7b  = 7;

    int Code2b  = 2;

    int Code2a  = 2;

    int Code3b  = 3;

    int Code3a = 3;

    int Code5a  = 5;

    int Code5b  = 5;

    int Code6a  = 6;

    int Code6b  = 6;

    int Code11  = 11;

    int Code1a = 1;

    int Code1b = 1;

    int Code36  = 36;

    int Code35  = 35;

    int Code37  = 37;

    int Code0a = 0;

    int Code0b = 0;

    int Code0c = 0;

    int Code1c  = 1;

    int Code8a  = 8;

    int Code8b  = 8;


    /**
     * The only constant above 50.
     */
    int Code121 = 121;
}
