/*
 * Holds 41 int constants, cropCode0 through cropCode40, each equal to the number in its name. They
 * are compile-time constants, so javac copies their values into every class that reads them.
 * Changing a value therefore takes effect only after those classes are recompiled.
 */
package modules.ucrop.config;

/**
 * All members are public static final, so nothing here needs an instance.
 */
public class CropCodes {

	public static final int cropCode0 = 0;
	public static final int cropCode1 = 1;
	public static final int cropCode2 = 2;
	public static final int cropCode3 = 3;
	public static final int cropCode4 = 4;
	public static final int cropCode5 = 5;
	public static final int cropCode6 = 6;
	public static final int cropCode7 = 7;
	public static final int cropCode8 = 8;
	public static final int cropCode9 = 9;
	public static final int cropCode10 = 10;
	public static final int cropCode11 = 11;
	public static final int cropCode12 = 12;
	public static final int cropCode13 = 13;
	public static final int cropCode14 = 14;
	public static final int cropCode15 = 15;
	public static final int cropCode16 = 16;
	public static final int cropCode17 = 17;
	public static final int cropCode18 = 18;
	public static final int cropCode19 = 19;
	public static final int cropCode20 = 20;
	public static final int cropCode21 = 21;
	public static final int cropCode22 = 22;
	public static final int cropCode23 = 23;
	public static final int cropCode24 = 24;
	public static final int cropCode25 = 25;
	public static final int cropCode26 = 26;
	public static final int cropCode27 = 27;
	public static final int cropCode28 = 28;
	public static final int cropCode29 = 29;
	public static final int cropCode30 = 30;
	public static final int cropCode31 = 31;
	public static final int cropCode32 = 32;
	public static final int cropCode33 = 33;
	public static final int cropCode34 = 34;
	public static final int cropCode35 = 35;
	public static final int cropCode36 = 36;
	public static final int cropCode37 = 37;
	public static final int cropCode38 = 38;
	public static final int cropCode39 = 39;
	public static final int cropCode40 = 40;
}
