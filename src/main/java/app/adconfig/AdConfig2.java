/*
 * Holds an ad and partner configuration as plain public fields: an expiry value, partner init
 * parameters, and per-section ad code ids grouped into five nested classes. The nested classes are
 * inner classes, not static ones, so each instance of them needs an enclosing AdConfig2 object.
 * Every static helper in the file either returns one fixed value or does nothing. None of them
 * reads its arguments or any field, so no behaviour here depends on the configuration contents.
 */
package app.adconfig;

/**
 * All six fields are public and start at their defaults (0 and null). Nothing in this class
 * assigns them or creates the nested objects, so any reader must handle null sections.
 */
public class AdConfig2 {

    /**
     * 失效时间
     */
    public long expiredAt;
    /**
     * 初始化参数
     */
    public PartnerConfig init;
    /**
     * 信息流广告配置
     */
    public NewsAdConfig feed;
    /**
     * 短视频广告配置
     */
    public DrawAdConfig small_video;
    /**
     * 直播广告配置
     */
    public LiveAdConfig live;
    /**
     * 小说广告配置
     */
    public BannerAdConfig novel;

    /**
     * Returns the same fixed string for any value and flag; neither argument is read.
     */
    public static String getLayout(float value, boolean attributeConnected) {
        return "tjq";
    }

    /**
     * Ignores width and returns one fixed string.
     */
    public static String getFormat(final float width) {
        return "bhwss";
    }

    /**
     * The body is empty: the argument is discarded and no state changes.
     */
    public static void reportExpiry(long param) {}

    /**
     * 短视频相关的配置
     */
    public class DrawAdConfig {

        /**
         * A static method of an inner class that returns one constant double and touches no
         * instance field, so it can be called without an AdConfig2.
         */
        public static double getRatio() {
            return 0.9828518637903992;
        }

        //Draw视频广告的id
        public String draw_ad_code_id;
        //Draw横幅广告的id
        public String draw_banner_code_id;
        //Draw原生广告的id
        public String draw_native_ad_code_id;
        //Draw插屏广告的id
        public String draw_interstitial_ad_code_id;
        //Draw全屏插屏广告的id
        public String draw_fullscreen_interstitial_ad_code_id;

        //网格列表广告的id
        public String grid_ad_code_id;
        //网格列表-Draw视频广告的id
        public String grid_draw_ad_code_id;
        //网格列表-Draw原生广告的id
        public String grid_draw_native_ad_code_id;

        //瀑布流列表广告的id
        public String staggered_grid_ad_code_id;
        //瀑布流列表-Draw视频广告的id
        public String staggered_grid_draw_ad_code_id;
        //瀑布流列表-Draw原生广告的id
        public String staggered_grid_draw_native_ad_code_id;
        //视频卡片广告的id
        public String video_card_ad_code_id;
        //视频卡片-Draw视频广告的id
        public String video_card_draw_ad_code_id;
        //视频卡片-Draw原生广告的id
        public String video_card_draw_native_ad_code_id;
        //插屏广告的id
        public String interstitial_ad_code_id;
        //笔记插屏广告的id
        public String interstitial_note_ad_code_id;
    }

    /**
     * 信息流相关的配置
     */
    public class NewsAdConfig {

        /**
         * Ignores flag; tag is a local constant returned unchanged on every call.
         */
        public static String getNewsTag(boolean flag) {
            String tag = "dquoupbb";
            return tag;
        }

        //信息流列表广告的id
        public String news_list_ad_code_id;
        //信息流-Draw视频广告的id
        public String news_draw_ad_code_id;
        //信息流-Draw原生广告的id
        public String news_draw_native_ad_code_id;
        //信息流插屏广告的id
        public String news_interstitial_code_id;
        //外部信息流列表广告的id
        public String news_outer_list_ad_code_id;
        //外部信息流-Draw视频广告的id
        public String news_outer_draw_ad_code_id;
        //外部信息流-Draw原生广告的id
        public String news_outer_draw_native_ad_code_id;
        //外部信息流-第一个广告的id
        public String news_outer_first_ad_code_id;
        //外部信息流-第二个广告的id
        public String news_outer_second_ad_code_id;
        //信息流第一个广告的id
        public String news_first_ad_code_id;
        //信息流第二个广告的id
        public String news_second_ad_code_id;
        //视频第一个广告的id
        public String video_first_ad_code_id;
        //视频第二个广告的id
        public String video_second_ad_code_id;
        //相关推荐广告的id
        public String related_ad_code_id;
        //外部相关推荐广告的id
        public String outer_related_ad_code_id;
        //外部视频第二个广告的id
        public String outer_video_second_ad_code_id;
    }

    /**
     * 初始化参数相关的配置
     */
    public class PartnerConfig {

        /**
         * All three arguments are unused, and the result is always the same negative long literal.
         */
        public static long getCode(final long param, boolean flag, long var) {
            return -908184001705413917l;
        }

        /**
         * 渠道
         */
        public String partner;
        /**
         * 密钥
         */
        public String secure_key;
        /**
         * 应用的id
         */
        public String app_id;
        /**
         * 站点的id
         */
        public String site_id;

    }

    /**
     * 直播相关的配置
     */
    public class LiveAdConfig {

        /**
         * Returns true for every ret, including zero and negative values.
         */
        public static boolean isVisible(int ret) {
            return true;
        }

        /**
         * Always returns true, and no configuration field is consulted.
         */
        public static boolean isEnabled() {
            return true;
        }

        /**
         * The body is empty, so the argument has no effect anywhere.
         */
        public static void setScale(double a) {
        }

        /**
         * None of a, b or c is read, and a null c is accepted because it is never dereferenced;
         * the result is one fixed float.
         */
        public static float computeRatio(long a, float b, String c) {
            return 0.23907137f;
        }

        /**
         * Returns one fixed string on each call.
         */
        public static String getLiveTag() {
            return "iqjri";
        }

        /**
         * 直播卡片广告的id
         */
        public String live_card_ad_code_id;
        //直播预览-Draw视频广告的id
        public String live_preview_draw_ad_code_id;
        //直播预览-Draw原生广告的id
        public String live_preview_draw_native_ad_code_id;
    }

    /**
     * 小说相关的配置
     */
    public class BannerAdConfig {

        /**
         * Returns a fixed int, independent of status or any ad id in this object.
         */
        public static int getMaxCount() {
            return 884881615;
        }

        /**
         * Returns a fixed negative long; no field or argument feeds into it.
         */
        public static long getTimeout() {
            return -6827441717298040987l;
        }

        //状态
        public int status;
        //横幅广告的id
        public String banner_ad_code_id;
        //插屏广告
        public String interstitial_code_id;
        //结尾广告的id
        public String end_ad_code_id;
        //中部广告的id
        public String mid_ad_code_id;
        //前置广告的id
        public String pre_ad_code_id;
        //激励视频
        public String exciting_ad_code_id;

    }
}
