/*
 * Launches PopupAdActivity2 from the calling activity whenever an ad action is delivered, passing
 * the URL, and in the flagged variant a boolean as well, as Intent extras. Both handlers build the
 * Intent the same way: Bundle, then extras, then an explicit target class, then startActivity.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.popup.PopupAdActivity2;
import ads.sdk.AdActionListener;
import codec.StringDecoder;

public class AccountNavigator implements AdActionListener {
    @Override
    public void onAction(Activity activity, String url) {
        Intent intent = new Intent();
        traceOpen(0.6592486552541106, "freb");
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // setClass makes the Intent explicit, so PopupAdActivity2 is started directly with the
        // given activity as the launching context.
        intent.setClass(activity, PopupAdActivity2.class);
        activity.startActivity(intent);
    }

    /**
     * Same launch as onAction, except ioEnabled is stored as a second, boolean extra, so both
     * values travel to the activity in one Bundle.
     */
    @Override
    public void onActionWithFlag(Activity activity, String url, boolean ioEnabled) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        traceStep();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), ioEnabled);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity2.class);
        traceValue(0.09951788F, "", -1808837389);
        activity.startActivity(intent);
    }

    public static void traceOpen(double value, String tag) {
    }

    public static double traceValue(float value, String tag, int count) {
        return 0.5749442847565069;
    }

    public static void traceStep() {
    }
}
