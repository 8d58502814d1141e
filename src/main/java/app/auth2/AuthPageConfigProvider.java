/*
 * Holds one lazily created UI configuration for the authentication page, shared by the whole
 * process. A single AuthPageConfig.Builder chain in a field initializer assembles the
 * configuration, so it is built when the singleton is constructed. getConfig returns that same
 * object on every call without copying it.
 */
package app.auth2;

import android.graphics.Color;
import android.view.Gravity;

/**
 * 提供和管理认证页面UI配置的类
 */
public class AuthPageConfigProvider {
    
    // 认证页面配置的单例实例
    private static volatile AuthPageConfigProvider instance;
    
    // 使用builder模式构建的认证页面配置
    private AuthPageConfig config = new AuthPageConfig.Builder()
    // 设置协议条款
    .setFirstProtocol(
        "用户协议","https://terms.alicdn.com/legal-agreement/terms/product/20230213121650869/20230213121650869.html"
    )
    .setSecondProtocol(
        "个人信息保护政策", "https://terms.aliyun.com/legal-agreement/terms/suit_bu1_ali_cloud/suit_bu1_ali_cloud202112211045_86198.html?spm=a2c4g.11186623.0.0.72701a9edzzvbz"
    )
    .setOperatorProtocolIndex(2)
    .setProtocolConnectors(new String[]{"、", "和", "、"}) // 协议之间的连接文字
    .setPrivacyColors(Color.GRAY, Color.parseColor("#002E00"))
    .setProtocolGravity(3)
    .setPrivacyChecked(true)
    .setCheckboxVisible(true)
    .setPrivacyBorderEnabled(false)
    
    // 更多登录方式相关
    .setSwitchAccountText("更多登录方式 >")
    .setSwitchAccountOffsetY(250)
    .setPackageName("com.fusion.auth")
    
    // 手机号码相关
    .setSloganTextSize(12)
    .setNumberTextSize(30)
    .setNumberOffsetY(280)
    .setNumberFieldHeight(45)
    .setNumberFieldMargin(16)

    .setNumberFieldColor(Color.WHITE)
    .setMaskColor(Color.WHITE)
    .setDividerColor(Color.WHITE)
    .setNumberFieldHidden(true)
    
    // 其他UI设置
    .setLogoOffsetY(0)
    .setPageMargin(20)
    .setOpenAnimations("fusionout_activity", "fusionin_activity")
    .setCloseAnimations("fusionin_activity", "fusionout_activity")
    .setPageBackgroundPath("fusion_page_background_color")
    .setThemeColor(Color.WHITE)
    .setLoginButtonBackground("fusion_loginbtn")

    // 页面和风格设置
    .setAnimationEnabled(true)
    .setLabelVisible(true)
    .setLabelGravity(Gravity.CENTER)
    .setLogoMode(-1)
    .setLogoScale(1.0f)
    .setLogoScaleY(0.3f)
    .setLogoWidth(320)
    .setLogoHeight(320)
    // 边距设置
    .setMargins(new int[]{10, 10, 10, 10})
    .setTextSize(15)
    // 文本颜色设置
    .setNumberColor(Color.BLACK)
    .setSubTextSize(12)
    .setVendorColor(Color.BLUE)
    .setMarkColor(Color.RED)
    // 按钮设置
    .setButtonHeight(40)
    .setButtonGravity(Gravity.CENTER)
    .setButtonMargin(30)
    .setButtonTextColor(Color.WHITE)
    // 过渡动画
    .setEnterAnimation("in_activity")
    .setExitAnimation( "out_activity")
    .build();

    
    /**
     * 获取AuthPageConfigProvider的单例实例
     * @return AuthPageConfigProvider实例
     */
    public static AuthPageConfigProvider getInstance() {
        // Uses double-checked locking on the class object with a volatile field, so only one
        // provider, and one built configuration, exists even when threads race on first use.
        if (instance == null) {
            synchronized (AuthPageConfigProvider.class) {
                if (instance == null) {
                    // Constructing the provider runs the whole builder chain. If that throws,
                    // instance stays null and the next call tries again.
                    instance = new AuthPageConfigProvider();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前认证页面配置
     * @return 当前的认证页面配置
     */
    public AuthPageConfig getConfig() {
        // Returns the shared instance built at construction. Every caller sees the same object,
        // and nothing here rebuilds or replaces it.
        return config;
    }

}
