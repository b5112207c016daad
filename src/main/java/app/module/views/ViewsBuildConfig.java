package app.module.views;

/**
 * 编译后代码中的一些常量
 *
 */
public final class ViewsBuildConfig{
	
	/**
	 * 主体代码包名
	 */
	public static final String packageName = "com.module.views";
	
	/**
	 * 是否调试版本
	 */
	public static final boolean debug = false;
	
	/**
	 * 打包类型
	 */
	public static final String buildType = "release";
	
}
