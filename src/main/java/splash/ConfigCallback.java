/*
 * Single-method callback that receives the RemoteConfig once a splash configuration load finishes.
 */
package splash;

import app.core.data.config.RemoteConfig;

/**
 * 配置加载回调接口
 */
public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig config);
}
