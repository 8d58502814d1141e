/*
 * Opens PopAdActivity from the given activity with an explicit Intent. The Intent's Bundle carries
 * the request source, plus a boolean in the flagged variant. The extra keys come from
 * StringDecoder.decode, so the activity that reads them must use the same decoded keys.
 */
package ad.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import codec.StringDecoder;

import ads.Permissions;

import ad.popup.PopAdActivity;

public class AdPageLauncher implements Permissions {


    /**
     * 启动广告页面
     */
    @Override
    public void startPage(Activity adCode, String requestSource) {
        Intent i = new Intent();
        markStep();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), requestSource);
        i.putExtras(bundle);
        // setClass takes the caller's activity as the Context, so the intent targets PopAdActivity
        // inside this app.
        i.setClass(adCode, PopAdActivity.class);
        markStep();
        // Starting from an Activity context keeps the new page on the caller's task, which is why
        // no new-task flag is set.
        adCode.startActivity(i);
    }

    @Override
    public void startPageWithFlag(Activity adCode, String requestSource, boolean isDemo) {
        Intent i = new Intent();
        emptyLabel();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), requestSource);
        // The flag extra carries the caller's isDemo
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isDemo);
        i.putExtras(bundle);
        defaultAlpha();
        i.setClass(adCode, PopAdActivity.class);
        // As above, the caller's activity is both the Context and the starter, so no task flag is
        // needed.
        adCode.startActivity(i);
    }

    public static void markStep() {
    }

    public static String emptyLabel() {
        return "";
    }

    public static float defaultAlpha() {
        return 0.6062776F;
    }
}
