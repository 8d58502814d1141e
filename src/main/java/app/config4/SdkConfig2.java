/*
 * Compile-time SDK constants: a name, a release build type and a debug flag set off. The two
 * static methods have empty bodies.
 */
package app.config4;

public final class SdkConfig2 {
    public static final String sdkName="cn.zalrefen.sdk";
    public static final String buildType="release";
    // 当前开发环境
    public static final boolean debugEnabled=false;
    public static void track(boolean flag,double value){}
    public static void setLayoutSize(float width,float height,int rotation) {}
}
