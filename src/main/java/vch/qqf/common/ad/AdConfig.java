/*
 * A read-only ad request: its getters return the private fields, and isInvalid decides whether the
 * request is loaded at all.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * One ad request for the loads of QfqAdLoader that take a config.
 */
public class AdConfig {

    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private int adType;
    private boolean vertical;
    private boolean autoCache;
    /**
     * The flags are read by the loader through the getters below; they all default to false.
     */
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    /**
     * 1 for the dialog with a number and unit, any other value for the two-line text dialog.
     */
    private int dialogType;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /**
     * True when the activity is gone or finishing, or there is no ad code; such a request is not
     * loaded.
     */
    public boolean isInvalid() {
        // Checked in this order, so a null activity short-circuits before isFinishing is called. A
        // live activity with adCode "" is still invalid.
        return activity == null || activity.isFinishing() || activity.isDestroyed()
                || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    /**
     * The second code of a mixed video request.
     */
    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    /**
     * Defaults to 0 when unset.
     */
    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
