/*
 * Holds one shared string tag, "im_voice", which is not final.
 */
package app.core.im.constants;

public class ImConstants {

    public static String voiceTag = "im_voice";

}
