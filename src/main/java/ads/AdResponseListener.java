/*
 * Callback pair: one method receives a skip-display flag with the response, the other announces
 * that the ad was shown.
 */
package ads;

public interface AdResponseListener {

    void onResponse(boolean isShowSkip);

    void onAdShow();
}
