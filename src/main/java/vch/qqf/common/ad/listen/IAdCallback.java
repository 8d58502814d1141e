/*
 * Groups the two callback contracts passed with an AdConfig to the ad loader: one for video ads
 * and one for full-screen interaction ads.
 */
package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ad loads that take an AdConfig.
 */
public interface IAdCallback {

    /**
     * Video ad events. onResponse ends the video: success, and the code of the ad shown or an
     * error text.
     */
    interface IVideoCallback {
        void onResponse(boolean success, String message);

        /**
         * Gets the code of the ad being shown.
         */
        void onVideoShow(String adCodeId);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /**
     * Full-screen interaction ad events.
     */
    interface IInteractionAdCallback {
        void onResponse(boolean success);

        void onAdShow();
    }
}
