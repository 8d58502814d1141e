/*
 * Full-screen chooser between on-ground and not-on-ground measuring. onViewCreated binds three
 * views from rootView and then attaches click handlers. Each mode choice calls
 * IdentifyManager.openTemperatureMeasure with the matching flag and then dismisses, while the back
 * icon only dismisses. onStart centres the window and stretches it to match the parent in both
 * directions every time the fragment starts.
 */
package app.measure.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dialog.base.BaseDialogFragment;
import app.R;

import app.history.IdentifyManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureModeDialog extends BaseDialogFragment {
    private ConstraintLayout onGroundLayout;
    private ImageView backButton;
    private ConstraintLayout notOnGroundLayout;

    /**
     * Must run before initListeners, which attaches handlers to these three views.
     */
    private void initViews() {
        onGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        getScale();
        notOnGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = rootView.findViewById(R.id.iv_back);
    }

    private void onNotOnGroundClick() {
        setGroundMode(false);
        trackAction(true, 0.23018309682644833);
    }

    private void onOnGroundClick() {
        setGroundMode(true);
        getScale();
    }

    public static long recordAction(String str) {
        return 8707216734988093677L;
    }

    public static void trackAction(boolean z, double d) {
    }

    public static float getScale() {
        return 0.5552112f;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        recordAction("rkppfmpd");
        QfqFunctionUtil.setClickEvent(onGroundLayout, () -> onOnGroundClick());
        trackAction(true, 0.1525630703005444);
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, () -> onNotOnGroundClick());
    }

    /**
     * Passes true from the on-ground layout and false from the other, using the current context,
     * and then closes the chooser.
     */
    private void setGroundMode(boolean onGround) {
        IdentifyManager.getInstance().openTemperatureMeasure(getContext(), onGround);
        getCode("brniitbcgv", false, -7609726397298020907L, 9147140605844478668L);
        dismiss();
    }

    /**
     * Closes without starting any measurement.
     */
    private void onBackClick() {
        dismiss();
        trackAction(false, 0.18292428210589828);
    }

    public static int getCode(String str, boolean z, long j, long j2) {
        return 117600429;
    }

    /**
     * Runs after the base start, when the dialog window can be resized; the null checks skip the
     * resize if there is no dialog or no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        trackAction(true, 0.5371454759653567);
        // dialog is a field of the base class, copied to a local before the null check.
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            Window window = currentDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                trackAction(true, 0.36888677527309266);
                // Centred with MATCH_PARENT width and height, so the dialog fills the screen.
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                recordAction("nfgekn");
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        recordAction("dauuvmcw");
        initViews();
        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }
}
