/*
 * Holds process-wide shared state for the authentication pages in one lazily created instance. It
 * keeps weak references to the SMS, number-auth and up-SMS activities, along with flags, a result
 * code, SDK info, the last up-SMS response and a page listener. Pages register themselves through
 * the setters and other code reads them back; AuthSession.setPageFinished, for example, reaches
 * the number-auth activity through getNumberAuthActivityRef. Every field is volatile, so each
 * single read or write is visible across threads, but no pair of calls is atomic.
 */
package app.auth2;

import com.alicom.fusion.auth.net.UpSmsResponse;
import com.alicom.fusion.auth.numberauth.FusionNumberAuthActivity;
import com.alicom.fusion.auth.smsauth.FusionSmsActivity;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSmsActivity;

import java.lang.ref.WeakReference;

/**
 * 认证页面的单例注册表
 * 保存认证页面的引用并共享状态
 */
public class AuthActivityRegistry {

    // 单例实例
    private static volatile AuthActivityRegistry instance;
    // 存储FusionSmsActivity的弱引用以避免内存泄漏
    private volatile WeakReference<FusionSmsActivity> smsActivityRef;
    // 存储FusionNumberAuthActivity的弱引用以避免内存泄漏
    private volatile WeakReference<FusionNumberAuthActivity> numberAuthActivityRef;
    // 存储AlicomFusionUpSmsActivity的弱引用以避免内存泄漏
    private volatile WeakReference<AlicomFusionUpSmsActivity> upSmsActivityRef;
    // 存储上行短信认证的响应结果
    private volatile UpSmsResponse upSmsResponse;
    // 存储页面监听器
    private volatile PageListener pageListener;
    // 跟踪用户是否已登录
    private volatile boolean loggedIn = false;
    // 指示SDK是否已就绪
    private volatile boolean sdkReady = false;
    // 存储认证SDK信息
    private volatile String authSdkInfo = "";
    // 跟踪是否显示短信页面
    private volatile boolean smsPageShown = false;
    // 跟踪是否显示号码认证页面
    private volatile boolean numberPageShown = false;
    // 存储结果代码
    private volatile int resultCode = 0;

    /**
     * 获取AuthActivityRegistry的单例实例
     * @return AuthActivityRegistry实例
     */
    public static AuthActivityRegistry getInstance() {
        // Uses double-checked locking. The unsynchronized check skips the lock once the instance
        // exists, and the second check inside the lock stops two threads that both saw null from
        // making two instances. Because instance is volatile, other threads see the fully built
        // object.
        if (instance == null) {
            synchronized (AuthActivityRegistry.class) {
                if (instance == null) {
                    instance = new AuthActivityRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 设置FusionSmsActivity的弱引用
     * @param activity FusionSmsActivity实例
     */
    public void setSmsActivity(FusionSmsActivity activity) {
        // Replaces any earlier reference. The registry never keeps the activity alive, so get() on
        // the stored reference returns null once the activity has been collected. Passing null
        // stores a non-null WeakReference whose get() is null.
        smsActivityRef = new WeakReference<>(activity);
    }

    /**
     * 设置是否显示短信页面
     * @param shown 是否显示
     */
    public void setSmsPageShown(boolean shown) {
        smsPageShown = shown;
    }

    /**
     * 设置结果代码
     * @param code 结果代码
     */
    public void setResultCode(int code) {
        // Stays 0 until this is called.
        resultCode = code;
    }

    /**
     * 设置FusionNumberAuthActivity的弱引用
     * @param activity FusionNumberAuthActivity实例
     */
    public void setNumberAuthActivity(FusionNumberAuthActivity activity) {
        // Follows the same rules as setSmsActivity: the previous number-auth reference is dropped,
        // and callers must check both the reference and its get().
        numberAuthActivityRef = new WeakReference<>(activity);
    }

    /**
     * 获取结果代码
     * @return 结果代码
     */
    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * 设置上行短信响应结果
     * @param response 上行短信响应
     */
    public void setUpSmsResponse(UpSmsResponse response) {
        upSmsResponse = response;
    }

    /**
     * 设置页面监听器
     * @param listener 页面监听器
     */
    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    /**
     * 获取FusionSmsActivity的弱引用
     * @return FusionSmsActivity的弱引用
     */
    public WeakReference<FusionSmsActivity> getSmsActivityRef() {
        // Null until setSmsActivity has been called at least once.
        return smsActivityRef;
    }

    /**
     * 检查SDK是否已就绪
     * @return SDK是否已就绪
     */
    public boolean isSdkReady() {
        return sdkReady;
    }

    /**
     * 检查号码认证页面是否已显示
     * @return 号码认证页面是否已显示
     */
    public boolean isNumberPageShown() {
        return numberPageShown;
    }

    /**
     * 获取认证SDK信息
     * @return 认证SDK信息
     */
    public String getAuthSdkInfo() {
        return authSdkInfo;
    }

    /**
     * 获取FusionNumberAuthActivity的弱引用
     * @return FusionNumberAuthActivity的弱引用
     */
    public WeakReference<FusionNumberAuthActivity> getNumberAuthActivityRef() {
        // Null before the first setNumberAuthActivity. AuthSession checks both this reference and
        // its get() before casting.
        return numberAuthActivityRef;
    }

    /**
     * 检查用户是否已登录
     * @return 用户是否已登录
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * 获取上行短信响应结果
     * @return 上行短信响应结果
     */
    public UpSmsResponse getUpSmsResponse() {
        // Holds only the latest response; a new setUpSmsResponse overwrites it, and nothing here
        // clears it.
        return upSmsResponse;
    }

    /**
     * 设置是否显示号码认证页面
     * @param shown 是否显示
     */
    public void setNumberPageShown(boolean shown) {
        numberPageShown = shown;
    }

    /**
     * 获取页面监听器
     * @return 页面监听器
     */
    public PageListener getPageListener() {
        return pageListener;
    }

    /**
     * 设置认证SDK信息
     * @param info 认证SDK信息
     */
    public void setAuthSdkInfo(String info) {
        authSdkInfo = info;
    }

    /**
     * 设置SDK就绪状态
     * @param ready SDK是否就绪
     */
    public void setSdkReady(boolean ready) {
        sdkReady = ready;
    }

    /**
     * 设置登录状态
     * @param isLoggedIn 是否已登录
     */
    public void setLoggedIn(boolean isLoggedIn) {
        loggedIn = isLoggedIn;
    }

    /**
     * 检查是否显示短信页面
     * @return 是否显示短信页面
     */
    public boolean isSmsPageShown() {
        return smsPageShown;
    }

    /**
     * 设置AlicomFusionUpSmsActivity的弱引用
     * @param activity AlicomFusionUpSmsActivity实例
     */
    public void setUpSmsActivityRef(AlicomFusionUpSmsActivity activity) {
        // Follows the same replacement and weak-reference rules as the other activity setters.
        upSmsActivityRef = new WeakReference<>(activity);
    }

    /**
     * 获取AlicomFusionUpSmsActivity的弱引用
     * @return AlicomFusionUpSmsActivity的弱引用
     */
    public WeakReference<AlicomFusionUpSmsActivity> getUpSmsActivityRef() {
        // Null until setUpSmsActivityRef has been called.
        return upSmsActivityRef;
    }
}
