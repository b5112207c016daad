/*
 * Declares a listener for page-load progress, error and finish reports, plus a LOAD_ERROR string
 * and a nested table of int codes.
 */
package BAbffBbB.zh.webstorage;

public interface PageEventListener {
    /**
     * Interface fields are implicitly public static final, so this string is a compile-time
     * constant that is copied into every class compiled against it.
     */
    String LOAD_ERROR="loaderror";

    void onLoadProgress(int progress);

    /**
     * The status is a plain int, so any value can be passed, including one not listed in
     * StatusCodes.
     */
    void onLoadError(int status);

    void onLoadFinished(int status);

    /**
     * Every field is an implicitly public static final int constant and is inlined into callers at
     * compile time, so changing a value means recompiling each user. The entries follow no numeric
     * order, so a new one must be checked against the whole list for a clash.
     */
    interface StatusCodes {
        int CODE_153=153;
        int CODE_108=108;
        int CODE_178=178;
        int CODE_129=129;
        int CODE_200=200;
        int CODE_504=504;
        /**
         * Has the same value as CODE_100, so a status of 100 cannot show which name was meant, and
         * a switch cannot use both as case labels without a duplicate-label compile error.
         */
        int CODE_100_ALT=100;
        int CODE_407=407;
        int CODE_127=127;
        int CODE_323=323;
        int CODE_238=238;
        int CODE_222=222;
        int CODE_106=106;
        int CODE_231=231;
        int CODE_235=235;
        int CODE_102=102;
        int CODE_415=415;
        int CODE_310=310;
        int CODE_306=306;
        int CODE_801=801;
        int CODE_410=410;
        int CODE_313=313;
        int CODE_112=112;
        int CODE_403=403;
        int CODE_325=325;
        int CODE_201=201;
        int CODE_312=312;
        int CODE_223=223;
        int CODE_414=414;
        int CODE_226=226;
        int CODE_177=177;
        int CODE_103=103;
        int CODE_242=242;
        int CODE_236=236;
        int CODE_702=702;
        int CODE_211=211;
        int CODE_243=243;
        int CODE_133=133;
        int CODE_214=214;
        int CODE_501=501;
        int CODE_505=505;
        int CODE_320=320;
        int CODE_105=105;
        int CODE_802=802;
        int CODE_321=321;
        int CODE_206=206;
        int CODE_107=107;
        int CODE_303=303;
        int CODE_111=111;
        int CODE_220=220;
        int CODE_152=152;
        int CODE_241=241;
        int CODE_100=100;
        int CODE_402=402;
        int CODE_418=418;
        int CODE_124=124;
        int CODE_406=406;
        int CODE_216=216;
        int CODE_131=131;
        int CODE_307=307;
        int CODE_419=419;
        int CODE_509=509;
        int CODE_318=318;
        int CODE_154=154;
        int CODE_300=300;
        int CODE_215=215;
        int CODE_502=502;
        int CODE_213=213;
        int CODE_203=203;
        int CODE_240=240;
        int CODE_221=221;
        int CODE_219=219;
        int CODE_233=233;
        int CODE_314=314;
        int CODE_155=155;
        int CODE_109=109;
        int CODE_104=104;
        int CODE_803=803;
        int CODE_218=218;
        int CODE_122=122;
        int CODE_228=228;
        int CODE_134=134;
        int CODE_120=120;
        int CODE_508=508;
        int CODE_227=227;
        int CODE_405=405;
        int CODE_308=308;
        int CODE_217=217;
        int CODE_114=114;
        int CODE_309=309;
        int CODE_404=404;
        int CODE_701=701;
        int CODE_237=237;
        int CODE_700=700;
        int CODE_121=121;
        int CODE_500=500;
        int CODE_411=411;
        int CODE_212=212;
        int CODE_224=224;
        int CODE_125=125;
        int CODE_230=230;
        int CODE_202=202;
        int CODE_704=704;
        int CODE_326=326;
        int CODE_205=205;
        int CODE_703=703;
        int CODE_225=225;
        int CODE_232=232;
        int CODE_239=239;
        int CODE_132=132;
        int CODE_400=400;
        int CODE_210=210;
        int CODE_101=101;
        int CODE_413=413;
        int CODE_113=113;
        int CODE_110=110;
        int CODE_412=412;
        int CODE_417=417;
        int CODE_128=128;
        int CODE_507=507;
        int CODE_503=503;
        int CODE_207=207;
        int CODE_324=324;
        int CODE_229=229;
        int CODE_234=234;
        int CODE_506=506;
        int CODE_510=510;
        int CODE_408=408;
        int CODE_416=416;
        int CODE_151=151;
        int CODE_319=319;
        int CODE_327=327;
        int CODE_123=123;
        int CODE_126=126;
        int CODE_322=322;
        int CODE_208=208;
        int CODE_409=409;
        int CODE_511=511;
        /**
         * Equal to CODE_200 (200), so equality checks treat the two names alike and only one can
         * appear as a case label in a single switch.
         */
        int CODE_200_ALT=200;
        int CODE_209=209;
        int CODE_150=150;
        int CODE_204=204;
        int CODE_130=130;
        int CODE_401=401;
    }
}
