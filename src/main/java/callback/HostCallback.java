package callback;

/**
 * 开屏过程的监听：开屏展示与开屏结束
 */
public interface HostCallback {

    /**
     * 开屏广告已展示
     *
     * @param code    广告位号
     * @param message 信息
     * @param payload 透传信息
     */
    void onSplashShow(String code, String message, String payload);

    /**
     * 开屏结束：0 关闭，1 加载超时，2 加载失败，3 不展示，4 超过加载时限
     *
     * @param type 结束类型
     */
    void onSplashDismiss(int type);
}
