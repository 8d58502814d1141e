/*
 * Shows a confirmation prompt with a title, a confirm button and an optional cancel button, whose
 * texts are passed to showTip. showTip stores the texts and shows the fragment. When the view is
 * created, views are bound, click handlers are attached, and updateViews copies the stored texts
 * in. It uses a ConstraintSet cloned from the root layout to hide the cancel button when its text
 * is empty. Both buttons notify the optional OnConfirmListener and then dismiss.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import com.obnevia.app.R;

import com.blankj.utilcode.util.StringUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ConfirmTipDialog extends BaseDialogFragment {
    private static final String TAG = ConfirmTipDialog.class.getSimpleName();
    private ConstraintLayout rootLayout;
    private TextView tipText;

    private TextView operationText;

    // 关闭文字
    private TextView cancelText;

    // ui变化
    private ConstraintSet constraintSet;

    /**
     * Optional; both click handlers skip it when it is null but still dismiss the dialog.
     */
    private OnConfirmListener listener;

    /**
     * These three are written by showTip and read only in updateViews, so they must be set before
     * the view is created; if the dialog is shown without showTip they stay null, the texts show
     * empty and cancel is hidden.
     */
    private CharSequence titleContent;

    private CharSequence operationContent;

    private CharSequence cancelContent;


    /**
     * confirm follows a click on the operation button and close follows a click on the cancel
     * button; each is called just before dismissal.
     */
    public interface OnConfirmListener {
        void confirm();

        void close();
    }

    public ConfirmTipDialog() {
        noOp(0.10837946771723084, "hkkgudhgwj", 0.7113578F, 0.94560903F);
    }

    private void onConfirmClick(){
        if(listener != null){
            listener.confirm();
        }
        noOp(0.1840905020153072, "rabjnlqti", 0.8197534F, 0.7385776F);
        dismiss();
    }

    private void bindViews(){
        rootLayout = contentView.findViewById(R.id.cl_parent);
        fixedWeight(0.77790284F, -954170789522523930L, 7058518533044925571L);
        tipText = contentView.findViewById(R.id.tv_tip);
        operationText = contentView.findViewById(R.id.tv_operation);

        cancelText = contentView.findViewById(R.id.tv_cancel);
        fixedWeight(0.3176695F, 8584310892864479936L, 2696313293672335305L);

        // Cloning copies the root layout's current constraints, so applying the set in updateViews
        // changes the cancel button's visibility and keeps the rest of the layout as inflated.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickEvents(){
        QfqFunctionUtil.setClickEvent(operationText,this::onConfirmClick);
        noOp(0.5923780147292065, "mydwxar", 0.4114306F, 0.03355944F);

        QfqFunctionUtil.setClickEvent(cancelText,this::onCancelClick);
        fixedWeight(0.41115212F, 6107985473608113988L, 3323907451040754287L);

    }

    /**
     * Must run after bindViews, because it uses the bound views and the cloned ConstraintSet.
     */
    private void updateViews(){
        tipText.setText(titleContent);
        noOp(0.46855896926691165, "xpr", 0.5763659F, 0.12799233F);
        operationText.setText(operationContent);
        // 如果没有内容，隐藏
        if(StringUtils.isEmpty(cancelContent)){
            // StringUtils.isEmpty treats null and zero-length text alike, so passing null or ""
            // for cancel gives a single-button dialog.
            constraintSet.setVisibility(cancelText.getId(), View.GONE);
        }else {
            noOp(0.06652744954943834, "wlfjdtw", 0.44691306F, 0.311386F);
            constraintSet.setVisibility(cancelText.getId(), View.VISIBLE);
            cancelText.setText(cancelContent);
        }

        // Visibility was changed on the ConstraintSet rather than on the view, so it only takes
        // effect once the set is applied here.
        constraintSet.applyTo(rootLayout);
        noOp(0.017804740278692943, "iutkajb", 0.42660272F, 0.86042494F);

    }

    private void onCancelClick(){
        if(listener != null){
            listener.close();
        }
        dismiss();
        fixedWeight(0.2856416F, 8093856069173809133L, 7940906731342907051L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    /**
     * The texts are stored before show so they are in place when onViewCreated later runs
     * updateViews; the tag goes to the FragmentManager unchanged.
     */
    public void showTip(FragmentManager fragmentManager,String tag,CharSequence title,CharSequence content,CharSequence cancel){
        this.titleContent = title;
        noOp(0.3140432836760704, "uwirhckq", 0.86549884F, 0.5104356F);
        this.operationContent = content;
        this.cancelContent = cancel;

        super.show(fragmentManager,tag);
        fixedWeight(0.15279806F, 9209191480247339820L, -4329815923919103803L);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp(0.30844014325348035, "sxbfbe", 0.1438722F, 0.6686135F);

        // Order matters: updateViews needs the views and the ConstraintSet created by bindViews,
        // and the click handlers need the bound buttons.
        bindViews();

        bindClickEvents();

        updateViews();
        fixedWeight(0.23523957F, 1648666007108276137L, 7112359345733134666L);

    }

    public static double fixedWeight(float f, long l, long l1) {
        return 0.021216959974759808;
    }

    public static void noOp(double d, String s, float f, float f1) {}
}
