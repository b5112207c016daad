package app.module.antiaddiction;

/**
 * 编译后代码中的一些常量
 */
public final class AntiAddictionConfig{
	
	/**
	 * 主体代码包名
	 */
	public static final String packageName = "com.module.antiaddi";
	
	/**
	 * 是否调试版本
	 */
	public static final boolean debug = false;
	
	/**
	 * 打包类型
	 */
	public static final String buildType = "release";
	
}
