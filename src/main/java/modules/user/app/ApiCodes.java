/*
 * Holds int codes CODE0 through CODE40, each equal to the number in its name. Most are
 * compile-time constants that javac copies into callers. CODE0, CODE16, CODE37 and CODE39 are
 * blank finals filled in by the static block, so reads of them go through this class and start its
 * initialization. Because they are not constant expressions, they cannot be used as switch case
 * labels or annotation values.
 */
package modules.user.app;

public class ApiCodes {

	/**
	 * This is a blank final, so the static block must assign it exactly once or the class will not
	 * compile.
	 */
	public static final int CODE0;

	public static final int CODE1 = 1;

	public static final int CODE2 = 2;

	public static final int CODE3 = 3;

	public static final int CODE4 = 4;

	public static final int CODE5 = 5;

	public static final int CODE6 = 6;

	public static final int CODE7 = 7;

	public static final int CODE8 = 8;

	public static final int CODE9 = 9;

	public static final int CODE10 = 10;

	public static final int CODE11 = 11;

	public static final int CODE12 = 12;

	public static final int CODE13 = 13;

	public static final int CODE14 = 14;

	public static final int CODE15 = 15;

	public static final int CODE16;

	public static final int CODE17 = 17;

	public static final int CODE18 = 18;

	public static final int CODE19 = 19;

	public static final int CODE20 = 20;

	public static final int CODE21 = 21;

	public static final int CODE22 = 22;

	public static final int CODE23 = 23;

	public static final int CODE24 = 24;

	public static final int CODE25 = 25;

	public static final int CODE26 = 26;

	public static final int CODE27 = 27;

	public static final int CODE28 = 28;

	public static final int CODE29 = 29;

	public static final int CODE30 = 30;

	public static final int CODE31 = 31;

	public static final int CODE32 = 32;

	public static final int CODE33 = 33;

	public static final int CODE34 = 34;

	public static final int CODE35 = 35;

	public static final int CODE36 = 36;

	public static final int CODE37;

	public static final int CODE38 = 38;

	public static final int CODE39;

	public static final int CODE40 = 40;

	// 这几个值在类初始化时赋值，不作为编译期常量内联
	static {
		// The order of these assignments does not matter, because no assignment reads another
		// field.
		CODE16 = 16;
		CODE37 = 37;
		CODE0 = 0;
		CODE39 = 39;
	}

}
