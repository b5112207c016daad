/*
 * Holds 41 int constants, CODE_0 through CODE_40, each set to the number in its name written in
 * hexadecimal, for example CODE_28 = 0x1c = 28. Every field, CODE_37 included, is initialized
 * where it is declared, so all are compile-time constants that get copied into the classes using
 * them, and those classes must be recompiled when a value changes. The declarations are unsorted,
 * which has no effect because each value stands alone.
 */
package BAbffBbB.zAAB.fbzfAffzA;

public class OtherCodes {

    public static final int CODE_1 = 0x1;
    public static final int CODE_18 = 0x12;
    public static final int CODE_9 = 0x9;
    public static final int CODE_15 = 0xf;
    public static final int CODE_23 = 0x17;
    public static final int CODE_2 = 0x2;
    public static final int CODE_8 = 0x8;
    public static final int CODE_28 = 0x1c;
    public static final int CODE_0 = 0x0;
    public static final int CODE_27 = 0x1b;
    public static final int CODE_25 = 0x19;
    public static final int CODE_31 = 0x1f;
    public static final int CODE_34 = 0x22;
    public static final int CODE_6 = 0x6;
    public static final int CODE_11 = 0xb;
    public static final int CODE_29 = 0x1d;
    public static final int CODE_35 = 0x23;
    public static final int CODE_36 = 0x24;
    public static final int CODE_37 = 0x25;
    public static final int CODE_5 = 0x5;
    public static final int CODE_32 = 0x20;
    public static final int CODE_4 = 0x4;
    public static final int CODE_39 = 0x27;
    public static final int CODE_10 = 0xa;
    public static final int CODE_19 = 0x13;
    public static final int CODE_33 = 0x21;
    public static final int CODE_30 = 0x1e;
    public static final int CODE_26 = 0x1a;
    public static final int CODE_40 = 0x28;
    public static final int CODE_3 = 0x3;
    public static final int CODE_12 = 0xc;
    public static final int CODE_7 = 0x7;
    public static final int CODE_14 = 0xe;
    public static final int CODE_22 = 0x16;
    public static final int CODE_21 = 0x15;
    public static final int CODE_24 = 0x18;
    public static final int CODE_16 = 0x10;
    public static final int CODE_17 = 0x11;
    public static final int CODE_13 = 0xd;
    public static final int CODE_20 = 0x14;
    public static final int CODE_38 = 0x26;
}
