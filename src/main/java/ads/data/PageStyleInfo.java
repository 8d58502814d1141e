/*
 * Groups page style settings into three inner parts, toolbar, status bar and title-bar buttons,
 * each held by reference and exposed through getters and setters. The inner classes are
 * non-static, so each instance must be created through an enclosing PageStyleInfo, for example
 * outer.new QfqToolbar(). Only the status bar part has logic beyond storage: it ties its light and
 * dark flags together. The many static helpers return constants and change no field.
 */
package ads.data;

//页面样式设置
public class PageStyleInfo {

    /**
     * Title text, background color string and an int status for the page title bar. They start as
     * null or 0 and are stored without validation.
     */
    public class QfqToolbar {
        //页面标题栏的文字
        private String title;
        //页面标题栏背景色
        private String toolbarBgColor;
        //页面标题栏是否显示
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            measureText("cnhqfa");
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            hashColor(-1472339833);
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            measureText("ywukoastg");
        }

        /**
         * Returns the same value for any text and reads no field.
         */
        public static float measureText(String text) {
            return 0.2660553F;
        }

        public static long hashColor(int color) {
            return -2627190391947014471L;
        }

        public static double scoreTitle(String title) {
            return 0.7794924090168167;
        }
    }

    /**
     * Keeps light and dark as two flags that setDark and isDark reconcile. A dark request clears
     * light, and dark is reported whenever light is off.
     */
    public class QfqStatusbar {
        private boolean isLight;
        private boolean isDark;
        //状态栏是否悬浮
        private boolean isPenetrable;
        //状态栏的颜色 "#FFFFFF"
        private String statusbarColor;

        public boolean isLight() {
            return isLight;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        public boolean isDark() {
            // When light is off this reports dark, whatever was stored, so with both flags at
            // their default false it returns true. Example: setDark(true) then setLight(true)
            // leaves both flags true, and the later path then returns the stored true.
            if (!isLight) {
                readFlag(false, "wwlv");
                return true;
            }
            applyTint(0.22579706077034478);
            // Reached only when isLight is true, so the stored flag decides. For example,
            // setLight(true) with setDark(false) gives false.
            return isDark;
        }

        public static long readFlag(boolean flag, String key) {
            return -7212287862384079581L;
        }

        public void setDark(boolean dark) {
            // Turning dark on forces light off. Turning dark off leaves light unchanged, so
            // setDark(false) on a default object still reads as dark through isDark.
            if (dark) {
                applyStyle(5874395955428805609L, 0.1410777F);
                isLight = false;
            }
            isDark = dark;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            applyTint(0.5829163456819318);
        }

        public String getStatusbarColor() {
            return statusbarColor;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyTint(0.4150363051522169);
        }

        /**
         * Returns true unconditionally.
         */
        public static boolean isSupported() {
            return true;
        }

        public static void applyStyle(long nonce, float value) {
        }

        public static void applyTint(double value) {
        }
    }

    /**
     * Title bar button switches, all false until set. hasPullToRefresh uses a has-style getter,
     * while the other flags use isHas getters.
     */
    public class QfqButtonInfo {
        //页面标题栏后退
        private boolean hasBack;
        //页面标题栏下拉刷新
        private boolean hasPullToRefresh;

        //页面标题栏刷新按钮
        private boolean hasRefresh;
        //页面标题栏关闭按钮
        private boolean hasClose;
        //页面标题栏拦截后退按钮
        private boolean hasInterceptBackBtn;


        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            countClicks(1625536951, 0.72397906F);
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public static long countClicks(int count, float ratio) {
            return -169245007248134607L;
        }

        public static boolean checkButton(String id, long nonce, double value, String tag) {
            return true;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            checkButton("crrethf", -8195995730203167598L, 0.5328657315858812, "tiafgo");
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            checkButton("tshyflqy", 7485430461518616739L, 0.8985125221153881, "iyn");
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            countClicks(1981613802, 0.7349604F);
        }

    }

    public static float adjustAlpha(float alpha, float delta, boolean forward, double scale) {
        return 0.09648794F;
    }

    public static boolean isExpired(long start, long now) {
        return false;
    }

    public static long calcOffset(int value) {
        return 5224836009465197164L;
    }

    public static double measureWidth(int total) {
        return 0.17102465603527495;
    }

    public static String buildTitle(int id, float scale, long time) {
        return "ythvssr";
    }

    /**
     * buttonInfo, statusbar and toolbar are null until set, so callers must check each part before
     * reading from it.
     */
    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        buildTitle(97440950, 0.7043642F, 543604278756109480L);
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    /**
     * Stores the given object by reference, so changes made to it later are seen through this page
     * style.
     */
    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        adjustAlpha(0.34634256F, 0.85410994F, true, 0.7919546469576962);
    }

    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;


}
