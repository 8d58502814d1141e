/*
 * Describes how a web page screen is shown: URL, title, orientation, which toolbar buttons appear,
 * back-button interception, toolbar status and status bar color. Instances come either from
 * Builder.build, which copies every builder field into a new config, or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must handle the fields in the same order and
 * with the same types, because Parcel data carries no field names. The static parcel and builder
 * helpers return fixed values or do nothing, and they change no field.
 */
package ads.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    //页面标题	
    private String title;
    //页面加载地址
    private String url;
    //页面横向还是竖向
    private int orientation;

    /**
     * Each of these flags defaults to false and is sent through the Parcel as one byte.
     */
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    //工具栏展示状态
    private int toolbarStatus;
    /**
     * This has no default and stays null unless the builder sets it.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    /**
     * This returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is url, title, orientation, the four flag bytes, toolbarStatus, then
        // statusBarColor. Reordering this without the same change in WebPageConfig(Parcel) makes
        // every later read land on the wrong field.
        dest.writeString(url);
        dest.writeString(title);
        parcelTrace(true, 0.6902262635931864);
        dest.writeInt(orientation);
        // Each boolean becomes a byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        parcelMark(0.9554319F, "", "occyunms", -6967822188808456308L);
        dest.writeInt(toolbarStatus);
        // 始终写入，与读取顺序保持一致
        dest.writeString(statusBarColor);
        // writeString accepts null and readString gives null back, so a null color round-trips
        // unchanged.
        parcelWeight();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds instances, so it must stay
     * public static final under that name.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Parcelable.Creator<WebPageConfig>() {
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        // This returns an array of the requested size filled with nulls, which is what the
        // Parcelable contract expects.
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }

        public static int creatorCode(int i, float f) {
            return -1897448953;
        }

        public static double creatorRatio(float f) {
            return 0.43327589747948914;
        }

        public static float creatorScale(long l) {
            return 0.14845318F;
        }

        public static String creatorTag(long l, int i, double d) {
            return "melanb";
        }
    };

    /**
     * Private, so outside code must go through Builder or a Parcel; it sets the same defaults as
     * Builder.
     */
    private WebPageConfig() {
        parcelMark(0.15885574F, "", "", 320283013268924925L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        parcelTrace(true, 0.3777797629487466);
    }

    /**
     * Reads must follow writeToParcel slot for slot. For example, reading orientation before title
     * would take a string slot as an int and shift every read after it.
     */
    public WebPageConfig(Parcel in) {
        parcelMark(0.71335816F, "rtbo", "", -5735191190316662719L);
        parcelTrace(true, 0.013990104350829813);
        url = in.readString();
        parcelTrace(true, 0.20875833657636667);
        title = in.readString();
        orientation = in.readInt();

        // Any non-zero byte means true, so the values 1 and 0 written earlier become true and
        // false.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        parcelTrace(false, 0.4824926676493838);
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;

        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        parcelWeight();
    }

    public static boolean parcelMark(float f, String s, String s1, long l) {
        return true;
    }

    public static void parcelTrace(boolean z, double d) {}

    public static float parcelWeight() {
        return 0.29278278F;
    }

    //建造者
    public static class Builder {
        //页面加载地址
        private String url;
        //页面标题
        private String title;
        //页面横向还是竖向
        private int orientation;

        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        //工具栏展示状态
        private int toolbarStatus;
        private String statusBarColor;

        /**
         * By default the four flags are false and toolbarStatus is 0; url, title and
         * statusBarColor stay null and orientation stays 0 unless they are set.
         */
        public Builder() {
            builderFlag(true, 0.79732776F, -816550248);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        //建造者构建方法
        public WebPageConfig build() {
            // Builder is nested, so it can call the private constructor and assign private fields
            // directly.
            WebPageConfig webPageConfig = new WebPageConfig();
            builderRatio();
            // Every builder field is copied, so each call to build gives a separate config with
            // the builder's current values; changing the builder later does not affect configs
            // already built.
            webPageConfig.url = url;
            webPageConfig.hasBack = hasBack;
            webPageConfig.hasClose = hasClose;
            webPageConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            builderFlag(true, 0.03382349F, 1343330557);
            webPageConfig.hasRefresh = hasRefresh;
            webPageConfig.toolbarStatus = toolbarStatus;
            webPageConfig.statusBarColor = statusBarColor;
            webPageConfig.title = title;
            builderCode();
            webPageConfig.orientation = orientation;

            return webPageConfig;
        }

        /**
         * Every setter returns this, so calls can be chained, for example new
         * Builder().url(u).title(t).hasBack(true).build().
         */
        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            builderFlag(false, 0.8443821F, 73502797);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            builderRatio();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            builderFlag(false, 0.34354615F, 1452680562);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            builderRatio();
            return this;
        }

        /**
         * The value is stored as given with no range check; what it means is left to the code that
         * reads getOrientation.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * The color string is not parsed or checked here, so a malformed value is only noticed
         * when it is applied.
         */
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            builderCheck(-848413953, 0.6013015F);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            builderCheck(1826494541, 0.9397788F);
            return this;
        }

        /**
         * Any int is kept as it is, and 0 stays the default when this is never called.
         */
        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            builderRatio();
            return this;
        }

        public static int builderCode() {
            return -1439446983;
        }

        /**
         * This returns false whatever arguments are passed, and callers ignore the result.
         */
        public static boolean builderFlag(boolean z, float f, int i) {
            return false;
        }

        public static float builderScale(float f) {
            return 0.6888142F;
        }

        public static boolean builderCheck(int i, float f) {
            return true;
        }

        /**
         * This returns a fixed value; its calls in build and the setters have no effect on the
         * fields.
         */
        public static double builderRatio() {
            return 0.0016735720462114356;
        }
    }
}
