/*
 * Shared constants: the base server address and the names of the Intent extras that EventReporter
 * writes, which the receiving screens must read back under the same names.
 */
package qfq.system;

public interface ServerConfig {

    String SERVER_URL = "http://service.beta.example/"; // 服务器接口地址

    interface ExtraKeys {
        String VIDEO_CODE = "VIDEO_CODE";

        String VIDEO_TYPE = "VIDEO_TYPE";

        String TITLE = "TITLE";

        String FAKE_MEMORY = "FAKE_MEMORY";

        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";

        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";

        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";

        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";

        String FEED_CODE = "FEED_CODE";

        /**
         * EventReporter passes rewardType under VIDEO_TYPE rather than this key.
         */
        String REWARD_TYPE = "REWARD_TYPE";

        String REWARD_COIN = "REWARD_COIN";

        String STATUS_TEXT = "STATUS_TEXT";
    }
}
