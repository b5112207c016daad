package app.module.game;

/**
 * 游戏模块构建配置常量
 */
public final class GameConstants {

    //application id
    public static final String packageName = "com.module.game";
    //是否为debug构建
    public static final boolean debugEnabled = false;

    //编译类型
    public static final String buildType = "release";


}
