/*
 * Describes how a web page should be shown: url, title, orientation, four title-bar button flags,
 * a toolbar status and a status bar color. It is carried across Android components as a
 * Parcelable. Instances come from Builder.build, which copies the builder's fields into a new
 * object through the private constructor, or from CREATOR, which rebuilds one from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order and types, because a
 * Parcel is read back strictly in write order. The class has getters but no setters.
 */
package ads.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WebConfig implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: two strings, an int, four
     * bytes, an int, then a string. Each boolean was written as 1 or 0 and is read back as byte !=
     * 0. The reads overwrite every default assigned first.
     */
    public WebConfig(Parcel in) {
        ensureInit();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        ensureInit();
        toolbarStatus = 0;
        ensureInit();
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        ensureInit();
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        ensureInit();
        statusBarColor = in.readString();
    }

    /**
     * Returns a constant and changes no field, so the calls in the constructors and writeToParcel
     * do not affect what is read or written.
     */
    public static int ensureInit() {
        return -1730121218;
    }

    /**
     * Android reads this static field to rebuild WebConfig objects from a Parcel. newArray returns
     * an array of the requested size with every element null.
     */
    public static final Creator<WebConfig> CREATOR = new Creator<WebConfig>() {
        @Override
        public WebConfig createFromParcel(Parcel in) {
            return new WebConfig(in);
        }

        @Override
        public WebConfig[] newArray(int size) {
            return new WebConfig[size];
        }

        public static String formatTag(double value, String key, boolean flag) {
            return "geeiekm";
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each flag is sent as a single byte, 1 for true and 0 for false, matching the != 0 checks
        // on the read side.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        ensureInit();
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        ensureInit();
        // always written, since the Parcel constructor always reads it
        dest.writeString(this.statusBarColor);
    }

    /**
     * Collects page settings through chained setters that each return this, then produces a
     * WebConfig from build. Unset values stay at their defaults: false for the flags, 0 for
     * toolbarStatus and orientation, and null for the strings.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;

        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;

        public Builder() {
            scaleFactor(0.008752968324189148, "pcsbwdwmf", 1022603449, -1751255677338464043L);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            scaleFactor(0.722534373026111, "oxfkeebti", -272758064, -8501706633670885402L);
            toolbarStatus = 0;
        }

        public static float scaleFactor(double threshold, String tag, int level, long timeout) {
            return 0.55393475F;
        }

        public static double computeDelay(boolean retry, int attempt, long base, int backoff) {
            return 0.6672877363399067;
        }

        public static int hashKey(long code, String salt, long nonce, float threshold) {
            return 1579112056;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeDelay(true, 734527039, 7633675737155518750L, 2044685687);
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            scaleFactor(0.12838976394287382, "hwkdbin", -527202042, 5786866209393393167L);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /**
         * Each call makes a new WebConfig from the builder's current values, so one builder can
         * produce several configs, and later builder changes do not reach configs already built.
         * Example: url("a").build() followed by url("b").build() gives two configs whose urls are
         * "a" and "b".
         */
        public WebConfig build() {
            WebConfig config = new WebConfig();
            config.url = url;
            hashKey(3282027063822530533L, "kyl", 4961100032921549203L, 0.38130963F);
            config.hasBack = hasBack;
            config.hasClose = hasClose;
            config.hasInterceptBackBtn = hasInterceptBackBtn;
            config.hasRefresh = hasRefresh;
            computeDelay(true, 1198491285, 1974778878580904727L, -325267453);
            config.toolbarStatus = toolbarStatus;
            config.statusBarColor = statusBarColor;
            config.title = title;
            config.orientation = orientation;

            return config;
        }


    }

    /**
     * Private, so outside code gets instances only through Builder or the Parcel constructor. The
     * defaults here match the Builder's defaults.
     */
    private WebConfig() {
        ensureInit();
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        ensureInit();
        toolbarStatus = 0;
    }

    private String url;
    private int orientation;

    public String getUrl() {
        return url;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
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

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

}
