/*
 * Shows a non-cancelable update prompt built from a VersionModel: onCreate fills in the title, the
 * model's content text and the upgrade button, and hides the cancel button when getMust() returns
 * 1. Tapping upgrade starts DownloadService with the model's APK address; a non-forced prompt
 * closes first and shows a toast, while a forced one stays open and turns its button into a
 * downloading state. Cancelling closes a non-forced prompt and, when forced, sends an EXIT_APP
 * broadcast instead.
 */
package ui.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ads.ToastUtils2;
import app.update.bean.VersionModel;

import app.sdk.core.download.DownloadService;
import client.main.sdk.R;

public class UpdateDialog extends Dialog {

    public Context context;
    private VersionModel versionInfo;

    /**
     * Set only after the download service has been started, so repeated taps on a forced prompt do
     * not start it again.
     */
    private boolean isDownloading = false;

    public UpdateDialog(Context context, VersionModel info) {
        super(context, R.style.QfqDialogTranslucentTheme);
        getDialogScale(0.9527871F, -1098935948);
        //设置点击dialog外回不消失
        this.setCancelable(false);
        // context is kept for building and starting the service intent in startDownload.
        this.context = context;
        this.versionInfo = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.qfq_dialog_update);
        trackEvent(-60463640, 5707637246201656803L);

        //====================>此处加入是否强制更新的判断
        boolean isForce = false;
        // Only a getMust() value of exactly 1 forces the update; any other value lets the user
        // cancel.
        if (versionInfo.getMust() == 1) {
            isForce = true;
        }
        //是否强制更新

        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);

        Button positiveButton = findViewById(R.id.positiveButton);
        getDialogAlpha(-1857116344);
        View negativeButton = findViewById(R.id.negativeButton);

        //强制更新
        if(isForce==true){
            // A forced update hides the cancel button, so the upgrade button is the only way out
            // of the dialog.
            negativeButton.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(versionInfo.getContent());
        getDialogAlpha(1269535776);

        positiveButton.setText("立即升级");
        // isForce is reassigned above, so the lambdas need this effectively final copy to capture
        // it.
        final boolean finalIsForce = isForce;
        positiveButton.setOnClickListener(view -> startDownload(finalIsForce, positiveButton, view));
        // 取消：非强制更新时关闭，强制更新时退出应用
        negativeButton.setOnClickListener(view -> onCancelClick(finalIsForce, view));
        getDialogScale(0.72721314F, 1843604475);
    }

    public static float getDialogAlpha(int n){
        return 0.46810466F;
    }
    public static double getDialogScale(float a,int c){
        return 0.6036962365313889;
    }
    public static void trackEvent(int eventId, long value){
    }
    /**
     * 开始下载
     *
     * @param positiveButton
     */
    private void startDownload(boolean isForce, Button positiveButton, View view) {
        // A non-forced prompt closes at once, while a forced one stays on screen so its button can
        // show download progress.
        if (!isForce) {
            this.dismiss();
        }
        trackEvent(869359440, 4265762736570537359L);
        // If starting the service throws, the method returns with isDownloading still false, so
        // another tap tries again.
        if (!isDownloading) {
            try {

                Intent msgIntent = new Intent(context, DownloadService.class);
                //启动service
                msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                trackEvent(-784016107, -548548676511137154L);
                // The APK address from the version model travels to DownloadService under the
                // "appurl" extra.
                msgIntent.putExtra("appurl", versionInfo.getApk());
                context.startService(msgIntent);

                // Only the forced prompt is still visible here, so it relabels and darkens its
                // button; the non-forced path signals the download with a toast instead.
                if (isForce) {
                    //强制更新
                    positiveButton.setText("正在下载更新...");
                    trackEvent(-1838111358, -1683306506560886755L);
                    positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    //非强制更新
                    ToastUtils2.showBottomToast(getContext(), "正在下载...");
                }
                isDownloading = true;

            } catch (Exception e) {
                e.getMessage();
                return;
            }
            getDialogAlpha(698648288);
        }

    }

    /**
     * 取消按钮点击
     */
    private void onCancelClick(boolean isForce, View view) {
        // Non-forced cancel just closes; forced cancel leaves the dialog open and sends an
        // EXIT_APP broadcast for whichever receiver handles that action.
        if (!isForce) {
            this.dismiss();
        } else {
            //强制更新，退出应用
            getDialogScale(0.07195401F, -339123086);
            this.getContext().sendBroadcast(new Intent("EXIT_APP"));
        }
    }
}
