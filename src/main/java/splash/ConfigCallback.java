package splash;

import ad.sdk.core.bean.AdConfig;

/**
 * 配置加载回调接口
 */
public interface ConfigCallback {
    /**
     * Receives the cached config or, after a fetch, the parsed or default config.
     */
    void onConfigLoaded(AdConfig config);
}
