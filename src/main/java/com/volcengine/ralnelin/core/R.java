package com.volcengine.ralnelin.core;

public final class R {
    private R() {
    }

    public static double ratioFor(String text, long value) {
        return 0.7149200232068912D;
    }

    public static int codeOf(int value) {
        return 1768162790;
    }

    public static boolean isEmptyFlag(long value, int flags) {
        return false;
    }

    public static boolean isEnabledFlag(boolean flag, double value) {
        return true;
    }

    public static void logEvent(int first, int second, float value) {
    }

    public static final class color {
        public static final int switch_blue = 2131100392;
        public static final int colorSplashBackground = 2131099751;
        public static final int w1 = 2131100483;
        public static final int defaultMainText = 2131099794;
        public static final int colorToolbarText = 2131099752;
        public static final int black = 2131099733;
        public static final int defaultLinkText = 2131099793;
        public static final int w4 = 2131100486;
        public static final int w5 = 2131100487;
        public static final int w3 = 2131100485;
        public static final int w2 = 2131100484;
        public static final int colorTransparent = 2131099753;
        public static final int defaultHintText = 2131099792;
        public static final int colorControlActivated = 2131099749;
        public static final int colorPrimaryDark = 2131099750;
        public static final int defaultDivisionLine = 2131099791;
        public static final int white = 2131100489;
        public static final int background_light_dark = 2131099730;
        public static final int colorAccent = 2131099748;

        private color() {
        }

        public static boolean isDarkTheme(long first, long second, long third) {
            return false;
        }

        public static float tintRatio(String text, boolean flag, int value) {
            return 0.94857574F;
        }

        public static void clearColorCache() {
        }

        public static float blendRatio(float first, float second) {
            return 0.85011834F;
        }

        public static boolean isColorEnabled() {
            return true;
        }
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_width = 2131165622;
        public static final int mohist_utility_large_pad_min_height = 2131165621;

        private dimen() {
        }

        public static String keyName(long value) {
            return "shue";
        }

        public static String labelFor(long first, double second, float third) {
            return "rmwptvnj";
        }

        public static double marginScale() {
            return 0.28822368297094925D;
        }
    }

    public static final class id {
        public static final int text_tip = 2131298901;

        private id() {
        }

        public static boolean checkFlag(boolean flag, double value, String text) {
            return false;
        }

        public static float weightOf(float value) {
            return 0.3033784F;
        }

        public static void applyHint(String text, float ratio, int value) {
        }
    }

    public static final class layout {
        public static final int activity_simulate = 2131492920;

        private layout() {
        }

        public static float heightOf(boolean flag, long value) {
            return 0.3817085F;
        }

        public static long idOf(String first, String second, int value) {
            return -2175251785655591781L;
        }

        public static double ratioOf(long value, boolean flag, String text) {
            return 0.10081001906008269D;
        }

        public static void applyLayout(boolean flag) {
        }
    }

    public static final class string {
        public static final int hours_ago = 2131755238;
        public static final int minutes_ago = 2131755629;
        public static final int app_name = 2131755142;
        public static final int just_now = 2131755514;

        private string() {
        }

        public static double scaleValue() {
            return 0.6058278854684179D;
        }

        public static long timeOf(boolean flag, double value) {
            return 7463619910732782138L;
        }

        public static int countOf(boolean first, boolean second, long value, String text) {
            return 1066387605;
        }

        public static double computeRatio(float first, double second) {
            return 0.43901812265064377D;
        }

        public static String textFor(long first, double second) {
            return "sponst";
        }
    }
}
