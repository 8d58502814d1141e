package app.riskcheck;

import android.app.Activity;

/**
 * 风控检查服务：退出标记、当日广告上限、设备安全初始化与风险上报
 */
public interface ConfigCallback {

    /**
     * 是否已被标记为需退出；exitNow 时稍后打开风控页
     */
    boolean hasSeenExitPrompt(boolean exitNow);

    /**
     * 今天是否已达到风控上限
     */
    boolean getDefaultDuration();

    /**
     * 初始化设备安全检测，结果交给对话选择处理
     */
    void initSecurity(Activity activity, String realName);

    /**
     * 初始化设备安全检测，结果码交给 callback
     */
    void initDevice(Activity activity, String realName, ResultListener callback);

    /**
     * 稍后上报设备信息并检查风险
     */
    void scheduleRiskCheck();

    /**
     * 上报风险并按需打开退出页
     */
    void showExitDialog(boolean exitNow, String type, String source);

    /**
     * 今天的开屏次数是否已达上限
     */
    boolean isSplashLimitReached();

    /**
     * 今天的信息流次数是否已达上限
     */
    boolean isFeedLimitReached();
}
