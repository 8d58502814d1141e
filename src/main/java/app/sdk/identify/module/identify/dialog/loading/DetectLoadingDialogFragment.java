/*
 * Shows a detection loading dialog: onCreate applies a no-title transparent style, getLayoutId
 * names the layout for the base class to inflate, and isBackPressEnabled always returns false, so
 * the base class sees back press as disabled.
 */
package app.sdk.identify.module.identify.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.identify.R;
import app.base.BaseDialogFragment;

public class DetectLoadingDialogFragment extends BaseDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale("nxkmk", 1797835552, "gxla");
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    // Returns a fixed value; callers ignore the result.
    public static float computeScale(String name, int code, String tag) {
        return 0.18150479F;
    }

    public static float defaultScale() {
        return 0.37681234F;
    }

    @Override
    public boolean isBackPressEnabled() {
        // Fixed at false, unlike LoadingDialogFragment, whose answer follows its cancelable flag.
        return false;
    }
}
