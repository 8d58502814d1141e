/*
 * Shows a loading transition as a dialog fragment that reports the back key as disabled, using a
 * transparent no-title theme and a layout that it hands to the base class through getLayoutId.
 */
package app.identify.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.main.identify.R;
import dialog.base.BaseDialogFragment;

/**
 * 统一过渡页面
 */
public class DetectLoadingDialog extends BaseDialogFragment {

    /**
     * Returning false tells the base class that the back key is disabled for this dialog.
     */
    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoading();
        // setStyle is called in onCreate, before the dialog is built, so that the no-title
        // transparent theme is in place when the window is created.
        setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    public static int loadingCode(double d, double d1, double d2) {
        return -1614422502;
    }

    public static double loadingRatio() {
        return 0.15852832475105616;
    }

    public static void loadingHint(boolean z, double d, String s, float f) {
    }

    public static long loadingStamp(long l, long l1, double d, int i) {
        return 5343683579727799887L;
    }

    public static void initLoading() {
    }
}
