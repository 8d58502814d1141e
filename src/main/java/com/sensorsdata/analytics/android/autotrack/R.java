package com.sensorsdata.analytics.android.autotrack;

public final class R {
    private R() {
    }

    public static void resetState() {
    }

    public static long getInterval() {
        return -8574584111273003602L;
    }

    public static int getPriority(long threshold, boolean data) {
        return -314019293;
    }

    public static void flushPending() {
    }

    public static boolean isEnabled(float ratio, boolean duration) {
        return false;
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
        public static final int sensors_analytics_tag_view_fragment_name;
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298915;
        public static final int sensors_analytics_tag_view_id = 2131298916;
        public static final int sensors_analytics_tag_view_ignored = 2131298917;
        public static final int sensors_analytics_tag_view_keyboard;
        public static final int sensors_analytics_tag_view_onclick_timestamp = 2131298919;
        public static final int sensors_analytics_tag_view_properties;
        public static final int sensors_analytics_tag_view_rn_key = 2131298921;
        public static final int sensors_analytics_tag_view_value = 2131298922;
        public static final int sensors_analytics_tag_view_webview = 2131298923;
        public static final int sensorsdata_analytics_loading_image1 = 2131298926;
        public static final int sensorsdata_analytics_loading_image2 = 2131298927;
        public static final int sensorsdata_analytics_loading_image3 = 2131298928;
        public static final int sensorsdata_analytics_loading_image4 = 2131298929;

        static {
            sensors_analytics_tag_view_fragment_name = 2131298914;
            sensors_analytics_tag_view_keyboard = 2131298918;
            sensors_analytics_tag_view_properties = 2131298920;
        }

        private id() {
        }

        public static int computeFlags(boolean min, boolean startTrim, boolean reserve, int limit) {
            return 588296934;
        }
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131494809;
        public static final int sensors_analytics_dialog_loading = 2131494810;

        private layout() {
        }

        public static void updateVisibility(boolean start) {
        }

        public static boolean checkThreshold(String start, double amount) {
            return false;
        }
    }

    public static final class string {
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

        private string() {
        }

        public static void setLabel(int threshold, String min) {
        }

        public static int getRetryCount() {
            return 1917418842;
        }

        public static int compareVersion(String max, String duration) {
            return -2042208199;
        }
    }
}
