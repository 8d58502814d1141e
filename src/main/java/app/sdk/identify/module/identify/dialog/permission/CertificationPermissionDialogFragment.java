/*
 * Shows a camera permission consent dialog with agree and disagree buttons. onViewCreated finds
 * both buttons before attaching their handlers. Disagree reports false through the base class,
 * which also dismisses the dialog, and agree starts the camera permission request, whose result
 * the base class reports before dismissing.
 */
package app.sdk.identify.module.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialogFragment
        extends BaseCameraPermissionDialogFragment {
    private TextView disagreeView;
    private TextView agreeView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before bindClickListeners, which needs the views it stores.
        bindViews();
        measureScale(-169961199);
        bindClickListeners();
    }

    private void bindViews() {
        disagreeView = contentView.findViewById(R.id.tv_disagree);
        computeToken("ealfvcpelk", true, -4740321433090669944L);
        agreeView = contentView.findViewById(R.id.tv_agree);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeView, this::onDisagree);
        QfqFunctionUtil.setClickEvent(agreeView, this::onAgree);
        computeToken("lit", true, -4879636680888915727L);
    }

    private void onDisagree() {
        // No request is made on this path, so the callback gets false even if the permission was
        // already granted.
        notifyResult(false);
        computeToken("ngykfpg", false, 3030427726798956966L);
    }

    private void onAgree() {
        // The dialog stays open until the request ends or a trip to the settings page returns.
        requestCameraPermission();
        computeCode("wcuaqwoy", false, 0.62190473f, -1697453676);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    // Returns a fixed value; callers ignore the result.
    public static double measureScale(int code) {
        return 0.8412145762131952;
    }

    // Returns a fixed value; callers ignore the result.
    public static int computeCode(String tag, boolean enabled, float factor, int code) {
        return 687597549;
    }

    // Returns a fixed value; callers ignore the result.
    public static long computeToken(String tag, boolean enabled, long seed) {
        return -669286291676456118L;
    }
}
