/*
 * Key names for shared preferences, grouped into nested interfaces by purpose. Each value is the
 * exact stored key string, so renaming one leaves values saved earlier under the old key unread.
 */
package util.misc;

/**
 * sp 键
 */
public interface PrefKeys {
    String CLICKED_PRIVACY_POLICY_KEY = "clickedPrivacyPolicy";
    String TD_APP_KEY_KEY = "TD_APP_KEY";
    String NEED_PLATFORM_FLAG_KEY = "needPlatformFlag";
    String KEEP_WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";

    interface UmengKeys {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
    }
    interface PullUpKeys {
        /**
         * Two spellings of the pull-up key are kept side by side, snake case here and camel case
         * below; which one is read depends on the caller.
         */
        String PULLUP_SNAKE_KEY = "app_pullup";
        // 驼峰命名
        String PULLUP_CAMEL_KEY = "appPullup";
    }

    interface LaunchKeys {
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
    }
}
