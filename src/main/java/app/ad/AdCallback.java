package app.ad;

/**
 * 广告展示后的待回调监听
 * 有广告展示且条件满足时回调 onReady，只回调一次
 */
public abstract class AdCallback {

    /**
     * 条件满足时回调
     */
    public abstract void onReady();

    /**
     * 是否接受来自该广告渠道的展示，默认接受所有渠道
     *
     * @param url 展示广告的渠道
     */
    public boolean interceptUrl(String url) {
        return true;
    }

    /**
     * 是否接受配置下发的平台列表，默认接受
     *
     * @param url 配置中的平台列表
     */
    public boolean overrideUrl(String url) {
        return true;
    }
}
