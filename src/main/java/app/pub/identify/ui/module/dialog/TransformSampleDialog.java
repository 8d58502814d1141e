/*
 * Plays a Lottie sample animation chosen by a numeric type and offers a try button and a close
 * icon. showWithType stores the type before showing the dialog. onViewCreated binds the views and
 * clicks, then checks the type and schedules playback. Type 9 loads the change_age assets and type
 * 10 the cartoon assets. Try notifies the CloseListener and dismisses, close only dismisses, and
 * dismissal stops the animation view.
 */
package app.pub.identify.ui.module.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import app.pub.identify.R;

import com.airbnb.lottie.LottieAnimationView;

import listener.CloseListener;


import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformSampleDialog extends BaseDialogFragment {

    private TextView tryView;
    private LottieAnimationView animationView;
    private ImageView closeView;
    /**
     * Only 9 and 10 have assets; the value stays 0 if the dialog is shown without showWithType.
     */
    private int animationType;
    private CloseListener closeListener;

    private void bindViews() {
        animationView = contentView.findViewById(R.id.lottie_view);
        tryView = contentView.findViewById(R.id.tv_try);
        closeView = contentView.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(tryView, () -> onTryClick());
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        validateAndPlay();
    }


    private void validateAndPlay() {
        switch (animationType) {
            // Any type other than 9 or 10 dismisses the dialog.
            case 10:
            case 9:
                break;
            default:
                dismiss();
                break;
        }

        // post defers playAnimation to a later turn of the UI thread instead of running it inside
        // onViewCreated.
        animationView.post(this::playAnimation);

    }

    private void playAnimation() {
        switch (animationType) {
            case 9:
                // The image folder is set alongside the JSON so the animation can resolve the
                // bitmaps it references.
                animationView.setImageAssetsFolder("lottie/transform/change_age/images");
                animationView.setAnimation("lottie/transform/change_age/data.json");
                break;
            case 10:
                animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
                animationView.setAnimation("lottie/transform/cartoon/data.json");
                break;

        }
        animationView.㹶();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check covers a dismissal that happens before bindViews has run.
        if (animationView != null) {
            animationView.ᣛ();
            animationView.clearAnimation();
        }
    }
    private void onTryClick() {
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();

    }
    private void onCloseClick() {
        dismiss();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void showWithType(FragmentManager fragmentManager, int type) {
        this.animationType = type;
        super.showDialog(fragmentManager);
    }
}
