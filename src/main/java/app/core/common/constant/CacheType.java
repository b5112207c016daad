package app.core.common.constant;

/**
 * These fields are not final and can be reassigned at runtime. typeInt and typeInteger share 2,
 * and typeMap and typeDefault share 1, so those pairs cannot be told apart by value.
 */
public class CacheType {
    public static String cacheName = "shareCache";
    public static int typeMap = 1;
    public static int typeString = 3;
    public static int typeActivity = 4;
    public static int typeInt = 2;
    public static int typeObject = 8;
    public static int typeMapOfMap = 9;
    public static int typeList = 5;
    public static int typeMapList = 10;
    public static int typeInteger = 2;
    public static int typeFunction = 7;
    public static int typeReserved = 6;
    public static int typeDefault = 1;
    /**
     * Claw-machine operate codes (the opt of api/doll/operate): a move as the arcade joystick's
     * (up 1, down 2, left 3, right 4), its stop the move plus 10, and the catch 5.
     */
    public static int typeUp = 1;
    public static int typeDown = 2;
    public static int typeLeft = 3;
    public static int typeRight = 4;
    public static int typeCatch = 5;
    public static int typeUpStop = 11;
    public static int typeDownStop = 12;
    public static int typeLeftStop = 13;
    public static int typeRightStop = 14;
}
