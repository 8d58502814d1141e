package callback;

import java.lang.ref.WeakReference;

import ad.bridge.AdCallbacks;
import identify.dialog.IdentifySaveDialog;

/**
 * The reward-video answer for the save/copy gate: once the video has answered, the gate finishes
 * with its result. The gate is held weakly, so a closed gate is not kept alive.
 */
public class AdCallback implements AdCallbacks.VideoCallback {

    private final WeakReference<IdentifySaveDialog> dialogRef;

    public AdCallback(IdentifySaveDialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void onVideoShow(String adSource) {
    }

    @Override
    public void onResponse(boolean loaded, String adSource) {
        IdentifySaveDialog dialog = dialogRef.get();
        if (dialog != null && !dialog.isFinishing()) {
            dialog.onRewardResult(loaded, adSource);
        }
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }
}
