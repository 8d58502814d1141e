/*
 * Describes the chrome of a page: which buttons it shows, how the status bar is styled, and what
 * the toolbar holds. The three parts are separate inner classes, so each is created from a
 * PageStyleConfig instance. Any of the three may be null until its setter runs. The helper calls
 * in the setters return fixed values or do nothing. The one piece of logic is in QfqStatusbar,
 * where isDark() depends on isLight as well as its own flag.
 */
package ads.config.model;

public class PageStyleConfig {

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;

        refreshChrome();
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;

        refreshChrome();
    }

    public static int refreshChrome() {
        return 937356276;
    }

    /**
     * Five independent flags, all false until set; nothing ties them together, so any mix of them
     * can be true at once.
     */
    public class QfqButtonInfo {
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasInterceptBackBtn;
        private boolean hasClose;
        private boolean hasPullToRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;

            recordButtonFlag(0.47205256622653924, "cbucbioqts", "galq", 0.23570250867261922);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;

            recordButtonFlag(0.606448033015912, "jsjuvm", "wud", 0.6004258788322347);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;

            recordButtonFlag(0.8171413857206358, "moabp", "bkxpks", 0.9426382254784362);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;

            recordButtonFlag(0.9461471981473093, "jtaesvlmq", "jsuqumvayl", 0.46633140764300374);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;

            recordButtonFlag(0.7612522812411521, "avxq", "hxp", 0.9930750508439296);
        }

        /**
         * Empty body, so each button setter only assigns its flag.
         */
        public static void recordButtonFlag(double ratio, String key, String tag, double weight) {}
    }

    public class QfqStatusbar {
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable;
        /**
         * Kept as a string with no parsing or format check.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever isDark holds; only when isLight is true
         * does the stored flag decide. A fresh instance returns true, setLight(true) alone makes
         * it return false, and a following setDark(true) makes it true again.
         */
        public boolean isDark() {
            if (!isLight) {
                refreshStatusBarTheme(0.3707647434954374, -1886329251402863943l);

                return true;
            }

            refreshStatusBarMode(1532863401);

            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Passing true also clears isLight, so isDark() then returns true. Passing false leaves
         * isLight unchanged, and isDark() returns false only if isLight is true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                refreshStatusBarTheme(0.7574115579806836, -7154029662671962125l);

                isLight = false;
            }

            isDark = dark;
        }

        /**
         * Leaves isDark unchanged, so setLight(true) after setDark(true) leaves both flags true,
         * and isDark() then returns the stored true.
         */
        public void setLight(boolean light) {
            isLight = light;

            refreshStatusBarMode(703361264);
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;

            refreshStatusBarMode(-1528425363);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;

            refreshStatusBarTheme(0.7897134783153676, -247241051371279408l);
        }

        public static void refreshStatusBarMode(int mode) {}

        public static float refreshStatusBarTheme(double ratio, long time) {
            return 0.32079875f;
        }
    }

    /**
     * title and toolbarBgColor are null until set, and toolbarStatus starts at zero; the check
     * helpers the setters call always return false and reject nothing.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;

            checkToolbarTitle();
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;

            checkToolbarStatus("odwhqgag", 0.9032421261045193);
        }

        public static boolean checkToolbarStatus(String label, double ratio) {
            return false;
        }

        public static boolean checkToolbarTitle() {
            return false;
        }
    }
}
