package app.util8;

/**
 * App 编译期间的配置常量
 */
public final class AppConfig {
  /**
   * 编译类型
   */
  public static final String buildType = "release";
  /**
   * 是否为debug模式
   */
  public static final boolean debugMode = false;
  /**
   * 融合包名
   */
  public static final String fusionPackage = "com.alicom.fusion.tools";
}
