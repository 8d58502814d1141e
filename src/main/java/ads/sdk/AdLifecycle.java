package ads.sdk;

import app.ads.api.AdLoadRequest;

/**
 * 可预加载的广告
 * 先把广告加载进缓存，展示时直接取用
 */
public interface AdLifecycle {

    /**
     * 预加载广告，结果通过 request 回调
     */
    void load(AdLoadRequest request);
}
