/*
 * Keeps one replaceable Bridge in a volatile static field. A reference fetched before setBridge
 * keeps pointing at the old object, while getBridge returns the new one. The Bridge reads
 * readiness, login and the template live from AdSdkManager on every call. Its five flags are plain
 * values that stay false until a setter writes them, and a newly set bridge starts with all of
 * them false because nothing copies them across.
 */
package app.ads2;

import ads.config.model.AdConfig2;
import ads.mediation.AdSdkManager;

/**
 * 广告 SDK 状态的统一入口：配置是否已加载、用户是否已登录、服务端下发的模板（底部导航等），
 * 以及服务端控制的各项开关
 */
public class BridgeRegistry {

    /**
     * Starts with a default Bridge and setBridge ignores null, so getBridge never returns null.
     * volatile makes a replacement made on one thread visible to readers on others.
     */
    private static volatile Bridge bridge = new Bridge();

    public static Bridge getBridge() {
        return bridge;
    }

    /**
     * 替换当前使用的入口；传入 null 时保持不变
     */
    public static void setBridge(Bridge newBridge) {
        if (newBridge != null) {
            bridge = newBridge;
        }
    }

    /**
     * 读取广告 SDK 加载的配置；开关由加载配置的一方写入，未写入前均为 false
     */
    public static class Bridge {
        /**
         * Each flag is volatile on its own, so reading several of them does not give one
         * consistent snapshot.
         */
        private volatile boolean open;
        private volatile boolean enabled;
        private volatile boolean statEnabled;
        private volatile boolean blocked;
        private volatile boolean auditPassed;

        /**
         * 广告配置是否已加载完成
         */
        public boolean isReady() {
            // Reads the shared readiness flag in AdSdkManager on every call; nothing is cached
            // here.
            return AdSdkManager.isAdReady().get();
        }

        /**
         * 广告 SDK 的用户是否已登录
         */
        public boolean isLoggedIn() {
            // Counts as logged in whenever an ad model is present; no token or server check is
            // made.
            return AdSdkManager.getInstance().getAdModel() != null;
        }

        /**
         * 服务端下发的模板配置（底部导航、微信 appId 等），配置未加载时为 null
         */
        public AdConfig2 getAdTemplate() {
            // Null while the config is not loaded; otherwise returns whatever template the config
            // holds, which may itself be null.
            return AdSdkManager.getInstance().getAdConfig() == null
                    ? null
                    : AdSdkManager.getInstance().getAdConfig().getTemplate();
        }

        /**
         * 同 {@link #getAdTemplate()}
         */
        public AdConfig2 getConfig() {
            // getConfig and getItems both return the same template object; getItems only widens
            // the type to Object.
            return getAdTemplate();
        }

        /**
         * 调试页展示的模板信息
         */
        public Object getItems() {
            return getAdTemplate();
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isStatEnabled() {
            return statEnabled;
        }

        public void setStatEnabled(boolean statEnabled) {
            this.statEnabled = statEnabled;
        }

        public boolean isBlocked() {
            return blocked;
        }

        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }

        public boolean isAuditPassed() {
            return auditPassed;
        }

        public void setAuditPassed(boolean auditPassed) {
            this.auditPassed = auditPassed;
        }
    }
}
