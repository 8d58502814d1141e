package com.sensorsdata.analytics.advert;

public final class R {
    private R() {
    }

    public static double computeRatio(double limit, boolean inclusive) {
        return 0.2311573430395576;
    }

    public static void recordSample(float threshold, double total, long count, float amount) {
    }

    public static final class id {
        public static final int sensors_analytics_debug_mode_cancel = 2131298905;
        public static final int sensors_analytics_debug_mode_message = 2131298906;
        public static final int sensors_analytics_debug_mode_only = 2131298907;
        public static final int sensors_analytics_debug_mode_title = 2131298908;
        public static final int sensors_analytics_debug_mode_track = 2131298909;
        public static final int sensors_analytics_loading = 2131298910;
        public static final int sensors_analytics_rotate_layout = 2131298912;
        public static final int sensors_analytics_tag_view_activity = 2131298913;
        public static final int sensors_analytics_tag_view_fragment_name = 2131298914;
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298915;
        public static final int sensors_analytics_tag_view_id = 2131298916;
        public static final int sensors_analytics_tag_view_ignored = 2131298917;
        public static final int sensors_analytics_tag_view_rn_key = 2131298921;
        public static final int sensors_analytics_tag_view_webview = 2131298923;
        public static final int sensorsdata_analytics_loading_image1 = 2131298926;
        public static final int sensorsdata_analytics_loading_image2 = 2131298927;
        public static final int sensorsdata_analytics_loading_image3 = 2131298928;
        public static final int sensorsdata_analytics_loading_image4 = 2131298929;

        private id() {
        }

        public static String getDefaultText() {
            return "qyvspxwpnp";
        }

        public static long getSeed() {
            return -3177361254800192130L;
        }

        public static int computeCode(double min, double first, double max, double second) {
            return -1439074692;
        }
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131494809;
        public static final int sensors_analytics_dialog_loading = 2131494810;

        private layout() {
        }

        public static double getScale() {
            return 0.7663943536261968;
        }

        public static long getOffset(double first, String run, long attempt, boolean limit) {
            return 663758061280774506L;
        }

        public static String getLabel(long offset, long threshold, float limit) {
            return "ulajr";
        }

        public static void applyOptions(int cap, boolean left, String tag, boolean ratio) {
        }

        public static long getDelay() {
            return 4987578763435413170L;
        }
    }

    public static final class string {
        public static final int sensors_analytics_ad_channel = 2131821823;
        public static final int sensors_analytics_ad_create_link_callback_missing;
        public static final int sensors_analytics_ad_create_link_channel_name_missing;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing;
        public static final int sensors_analytics_ad_create_link_custom_url_error;
        public static final int sensors_analytics_ad_create_link_no_network;
        public static final int sensors_analytics_ad_create_link_response_data_error;
        public static final int sensors_analytics_ad_create_link_success;
        public static final int sensors_analytics_ad_create_link_template_id_missing;
        public static final int sensors_analytics_ad_create_link_token_missing;
        public static final int sensors_analytics_ad_dialog_activate;
        public static final int sensors_analytics_ad_dialog_cancel;
        public static final int sensors_analytics_ad_dialog_content;
        public static final int sensors_analytics_ad_dialog_ok;
        public static final int sensors_analytics_ad_dialog_starting;
        public static final int sensors_analytics_ad_dialog_title;
        public static final int sensors_analytics_ad_error_debug_fail_content;
        public static final int sensors_analytics_ad_error_debug_fail_title;
        public static final int sensors_analytics_ad_error_network;
        public static final int sensors_analytics_ad_error_project;
        public static final int sensors_analytics_ad_error_request;
        public static final int sensors_analytics_ad_error_retry;
        public static final int sensors_analytics_ad_error_url;
        public static final int sensors_analytics_ad_error_whitelist;
        public static final int sensors_analytics_ad_listener;
        public static final int sensors_analytics_ad_whitelist_platform_error;
        public static final int sensors_analytics_ad_whitelist_project_error;
        public static final int sensors_analytics_ad_whitelist_request_falied;
        public static final int sensors_analytics_ad_whitelist_request_success;
        public static final int sensors_analytics_carrier = 2131821852;
        public static final int sensors_analytics_carrier1 = 2131821853;
        public static final int sensors_analytics_carrier2 = 2131821854;
        public static final int sensors_analytics_carrier_mobile = 2131821855;
        public static final int sensors_analytics_carrier_satellite = 2131821856;
        public static final int sensors_analytics_carrier_telecom = 2131821857;
        public static final int sensors_analytics_carrier_tietong = 2131821858;
        public static final int sensors_analytics_carrier_unicom = 2131821859;
        public static final int sensors_analytics_carrier_unknown = 2131821860;
        public static final int sensors_analytics_common_cancel = 2131821861;
        public static final int sensors_analytics_common_continue = 2131821862;
        public static final int sensors_analytics_common_no = 2131821863;
        public static final int sensors_analytics_common_ok = 2131821864;
        public static final int sensors_analytics_common_title = 2131821865;
        public static final int sensors_analytics_debug_and_track = 2131821866;
        public static final int sensors_analytics_debug_name_default = 2131821867;
        public static final int sensors_analytics_debug_name_only = 2131821868;
        public static final int sensors_analytics_debug_name_track = 2131821869;
        public static final int sensors_analytics_debug_only = 2131821870;
        public static final int sensors_analytics_debug_tip_off = 2131821871;
        public static final int sensors_analytics_debug_tip_only = 2131821872;
        public static final int sensors_analytics_debug_tip_track = 2131821873;
        public static final int sensors_analytics_debug_view_title = 2131821874;
        public static final int sensors_analytics_heatmap_dialog_error = 2131821882;
        public static final int sensors_analytics_popwindow_fail = 2131821887;
        public static final int sensors_analytics_remote_config = 2131821888;
        public static final int sensors_analytics_remote_fail = 2131821889;
        public static final int sensors_analytics_remote_other_error = 2131821890;
        public static final int sensors_analytics_remote_succeed = 2131821891;
        public static final int sensors_analytics_remote_tip_error_appid = 2131821892;
        public static final int sensors_analytics_remote_tip_error_disable_network = 2131821893;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131821894;
        public static final int sensors_analytics_remote_tip_error_network = 2131821895;
        public static final int sensors_analytics_remote_tip_error_os = 2131821896;
        public static final int sensors_analytics_remote_tip_error_project = 2131821897;
        public static final int sensors_analytics_remote_tip_error_qrcode = 2131821898;
        public static final int sensors_analytics_remote_version_error = 2131821899;
        public static final int sensors_analytics_remote_version_tip = 2131821900;
        public static final int sensors_analytics_visual_code_loading = 2131821905;
        public static final int sensors_analytics_visual_dialog_error = 2131821908;

        static {
            sensors_analytics_ad_create_link_callback_missing = 2131821824;
            sensors_analytics_ad_create_link_channel_name_missing = 2131821825;
            sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821826;
            sensors_analytics_ad_create_link_custom_url_error = 2131821827;
            sensors_analytics_ad_create_link_no_network = 2131821828;
            sensors_analytics_ad_create_link_response_data_error = 2131821829;
            sensors_analytics_ad_create_link_success = 2131821830;
            sensors_analytics_ad_create_link_template_id_missing = 2131821831;
            sensors_analytics_ad_create_link_token_missing = 2131821832;
            sensors_analytics_ad_dialog_activate = 2131821833;
            sensors_analytics_ad_dialog_cancel = 2131821834;
            sensors_analytics_ad_dialog_content = 2131821835;
            sensors_analytics_ad_dialog_ok = 2131821836;
            sensors_analytics_ad_dialog_starting = 2131821837;
            sensors_analytics_ad_dialog_title = 2131821838;
            sensors_analytics_ad_error_debug_fail_content = 2131821839;
            sensors_analytics_ad_error_debug_fail_title = 2131821840;
            sensors_analytics_ad_error_network = 2131821841;
            sensors_analytics_ad_error_project = 2131821842;
            sensors_analytics_ad_error_request = 2131821843;
            sensors_analytics_ad_error_retry = 2131821844;
            sensors_analytics_ad_error_url = 2131821845;
            sensors_analytics_ad_error_whitelist = 2131821846;
            sensors_analytics_ad_listener = 2131821847;
            sensors_analytics_ad_whitelist_platform_error = 2131821848;
            sensors_analytics_ad_whitelist_project_error = 2131821849;
            sensors_analytics_ad_whitelist_request_falied = 2131821850;
            sensors_analytics_ad_whitelist_request_success = 2131821851;
        }

        private string() {
        }

        public static void updateStatus(int first, long limit, double cap) {
        }

        public static String formatMessage(int amount, int offset, String limit) {
            return "fpthul";
        }

        public static int countItems(float min, float second, String enabled) {
            return -137425199;
        }

        public static float getWeight(int depth, long limit, double key, long delay) {
            return 0.1485259F;
        }

        public static String buildPrefix(boolean cap, String key, float text, String enabled) {
            return "xem";
        }
    }
}
