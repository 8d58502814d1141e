/*
 * Adapts the ad SDK's video callback to the tip dialog. Only onResponse does any work; the show,
 * bar-click and skip events are ignored.
 */
package callback;

import java.lang.ref.WeakReference;

import ad.bridge.AdCallbacks;
import identify.dialog.IdentifyTipDialog;

/**
 * The reward-video answer for the identify tip: once the video has answered, the tip goes on to
 * the function it was opened for. The tip is held weakly, so a closed tip is not kept alive.
 */
public class RewardCallback implements AdCallbacks.VideoCallback {

    private final WeakReference<IdentifyTipDialog> dialogRef;

    public RewardCallback(IdentifyTipDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onVideoShow(String adSource) {
    }

    @Override
    public void onResponse(boolean loaded, String adSource) {
        IdentifyTipDialog dialog = dialogRef.get();
        // Nothing happens once the dialog has been collected or is finishing, so no result reaches
        // a closing screen.
        if (dialog != null && !dialog.isFinishing()) {
            dialog.onRewardFinished(loaded, adSource);
        }
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }
}
