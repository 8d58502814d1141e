/*
 * Shows an image loaded from a URL in a full-width dialog with a transparent background and a
 * close icon. showWithUrl stores the URL and shows the fragment. onViewCreated then binds views,
 * attaches the close handler and starts a Glide load into the content image. onStart adjusts the
 * dialog window each time the fragment starts: it centres the dialog, stretches it across the
 * screen width and lets the height follow the content.
 */
package identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import com.obnevia.app.R;

import com.blankj.utilcode.util.StringUtils;

import com.bumptech.glide.Glide;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultDialog extends BaseDialogFragment {

    private ImageView closeIcon;

    private ImageView contentImage;

    private ConstraintLayout rootLayout;

    private ConstraintSet constraintSet;

    /**
     * Set by showWithUrl before showing; if it is null or empty, no image is loaded and the
     * content view keeps whatever the layout defines.
     */
    private String imageUrl;

    private void onCloseClick(){

        dismiss();
        alwaysFalse(8018817984334096627L, false);
    }

    private void bindViews(){
        closeIcon = contentView.findViewById(R.id.iv_close);
        contentImage = contentView.findViewById(R.id.iv_content);
        fixedCode("qqiog", -9112212795544412108L, 0.096675456F);
        rootLayout = contentView.findViewById(R.id.cl_parent);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

    }

    /**
     * Returns early when there is no URL or the fragment has no Context, because Glide.with needs
     * one. Glide loads asynchronously and puts the result into contentImage, which bindViews must
     * already have set.
     */
    private void loadImage(){
        if(StringUtils.isEmpty(imageUrl) || getContext() == null){
            return ;
        }
        alwaysFalse(1003811548373919779L, false);
        Glide.with(getContext()).load(imageUrl).into(contentImage);
    }

    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(closeIcon,this::onCloseClick);
        fixedCode("eidqljohlo", 8030763723808778217L, 0.41591787F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    /**
     * Runs each time the fragment starts; if the base class's dialog or its window is null, the
     * window keeps its default size and background.
     */
    @Override
    public void onStart() {
        super.onStart();
        alwaysFalse(954246740187388111L, true);

        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window == null) return;
        // 获取当前 LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        label(1364219227, "vojc", 0.20146954F, "nwypfyg");
        // 设置居中
        params.gravity = Gravity.CENTER;
        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width while
        // its height follows the image.
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满
        params.height =  WindowManager.LayoutParams.WRAP_CONTENT; // 根据内容撑开
        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The changed params take effect only when they are passed back through setAttributes
        // below.
        fixedCode("kgdmddlv", 4464901656741002452L, 0.90016407F);
        // 应用参数
        window.setAttributes(params);
        alwaysFalse(-5493366523727482694L, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alwaysFalse(-5955729921699953544L, true);
        bindViews();
        bindClickEvents();

        loadImage();
    }

    /**
     * The URL must be stored before show, because loadImage reads it only after the fragment
     * transaction runs and the view is created.
     */
    public void showWithUrl(FragmentManager fragmentManager,String tag ,String url){
        this.imageUrl = url;
        fixedCode("qlqihnavbg", -4110170596163382917L, 0.9425567F);
        super.show(fragmentManager,tag);

    }

    public static boolean alwaysFalse(long l, boolean z) {
        return false;
    }

    public static String label(int i, String s, float f, String s1) {
        return "wlfm";
    }

    public static int fixedCode(String s, long l, float f) {
        return 1998478244;
    }

    public static double fixedWeight(float f, long l, long l1) {
        return 0.3890770643384397;
    }

}
