/*
 * Holds compile-time constants for the provider package, build type, version name, version code
 * and debug flag. As static final primitives and strings, they are inlined into the classes that
 * read them.
 */
package app.identity;

/**
 * 构建信息类
 * 包含应用构建时的元数据信息
 */
public final class BuildInfo {
    // 提供方包名
    public static final String PROVIDER_PACKAGE = "com.alibaba.openid";
    public static final String DEFAULT_SUFFIX = "";
    // 构建类型
    public static final String BUILD_TYPE = "release";
    // 版本名称
    public static final String VERSION_NAME = "1.0";
    //版本号
    public static final int VERSION_CODE = 1;
    // 是否为调试版本
    public static final boolean IS_DEBUG = false;
}
