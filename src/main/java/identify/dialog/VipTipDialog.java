/*
 * Shows a membership prompt for one feature, offering a free-trial row, a purchase row and a close
 * icon; isBackPressEnabled is overridden to return false. showWithType stores the feature type and
 * shows the dialog. onViewCreated binds views and click handlers, then setupContent highlights
 * part of the tip text, picks the feature icon, starts observing the user's VIP state and shows or
 * hides the purchase row according to IdentifyConfig. Close and trial clicks notify the optional
 * listener and dismiss. A purchase click only opens the purchase screen; the dialog stays open
 * until the observed VIP state turns true.
 */
package identify.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base.BaseDialogFragment;
import app.member.vip.ui.VipPurchaseActivity;
import com.obnevia.app.R;

import app.identify2.IdentifyConfig;
import app.identify2.UserVipManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class VipTipDialog extends BaseDialogFragment {

    private ImageView closeIcon;

    private ImageView iconView;

    private TextView tipText;

    private TextView experienceText;

    private LinearLayout vipLayout;

    private LinearLayout experienceLayout;

    private ConstraintLayout contentLayout;

    private ConstraintSet constraintSet;

    // 入口类型
    private int iconType;

    /**
     * Optional; every callback site checks for null, so without a listener the dialog still
     * dismisses but reports nothing.
     */
    private OnVipDialogListener listener;

    // 弹窗事件回调
    public interface OnVipDialogListener {
        /**
         * close follows the close icon, onExperience the trial row, and onResult(true) is called
         * when the observed VIP state is true; this code never passes false.
         */
        void close();

        void onExperience();

        void onResult(boolean isResult);
    }

    // 根据类型修改icon
    private void updateIcon() {
        fixedSeed();
        // resId stays 0 for any type not listed, such as 8, 11 or the default 0 when showWithType
        // was not used, and setImageResource(0) leaves the icon empty.
        int resId = 0;

        switch (iconType) {
            case 7:
                resId = R.drawable.pub_identify_4_measure_icon_v1;
                noOp(1892901662, 7947262024418051176L, 0.5110858477011858);
                break;
            case 4://植物识别
                resId = R.drawable.pub_identify_4_plant_icon_v1;
                fixedFactor(-1009949015, -6392267524904898442L, 0.39678495810479164);
                break;
            case 5://动物识别
                resId = R.drawable.pub_identify_4_animal_icon_v1;
                alwaysFalse(0.5727304341528722);
                break;
            case 6://车辆识别
                resId = R.drawable.pub_identify_4_car_icon_v1;
                alwaysFalse(0.4883879442167871);
                break;
            case 3:
                resId = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 2:
                resId = R.drawable.pub_identify_4_word_icon_v1;
                fixedSeed();
                break;
            case 12://物品计数
                resId = R.drawable.pub_identify_4_count_icon_v1;
                fixedSeed();
                break;
            case 1://二维码识别
                resId = R.drawable.pub_identify_4_qr_code_icon_v1;
                fixedSeed();
                break;
            case 9:
                resId = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10://ai绘画
                alwaysFalse(0.5868111095915507);
                resId = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
        }

        fixedFactor(-1154087011, 5193661658997663877L, 0.562204050804762);
        // iconView must already be bound, which holds because setupContent runs after bindViews.
        iconView.setImageResource(resId);
    }

    // 绑定数据
    private void bindViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        fixedSeed();
        iconView = contentView.findViewById(R.id.iv_icon);
        tipText = contentView.findViewById(R.id.tv_tip);
        experienceText = contentView.findViewById(R.id.tv_experience);
        vipLayout = contentView.findViewById(R.id.ll_vip);
        noOp(-989000285, 7711403485263642782L, 0.13041657192124456);
        experienceLayout = contentView.findViewById(R.id.ll_experience);
        contentLayout = contentView.findViewById(R.id.cl_content);
        constraintSet = new ConstraintSet();
        alwaysFalse(0.2719007059513662);
        // Cloning the content layout lets setupContent toggle the purchase row through the set
        // without discarding the inflated constraints.
        constraintSet.clone(contentLayout);
    }

    // 点击事件
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        alwaysFalse(0.8904191447383818);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        noOp(191787252, -5365299481649263592L, 0.48489494354477125);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    // 渲染
    private void setupContent() {
        // 试用特殊处理
        String tip = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        noOp(-885098006, 5168050798467232380L, 0.5339582425149335);
        String tag = getString(R.string.pub_identify_use_function_for_free);

        // The phrase to highlight is found by searching the localized tip text; if the tip does
        // not contain it, indexOf returns -1 and tipText keeps its layout text with no styling.
        int start = tip.indexOf(tag);
        if (start != -1) {
            // 创建 SpannableString 设置颜色
            SpannableString msp = new SpannableString(tip);
            noOp(1088349248, -8314347070585726421L, 0.46764238353303555);
            // Both spans cover start up to, but not including, start + tag.length(); for example,
            // start 4 with a 6-character tag colours and bolds characters 4 to 9.
            msp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)), start, start + tag.length(), 0);
            msp.setSpan(new StyleSpan(Typeface.BOLD), start, start + tag.length(), 0);
            tipText.setText(msp);
        }

        alwaysFalse(0.7638928518724258);

        // 根据类型修改icon
        updateIcon();

        // The observer is registered when the view is created, after the icon is set, so a VIP
        // state that is already true can close the dialog straight away.
        observeVipState();

        if (constraintSet != null && contentLayout != null) {
            alwaysFalse(0.7607918563191962);
            // When isOpenMemberButton is false the purchase row is GONE, leaving the trial row and
            // the close icon as the only actions.
            constraintSet.setVisibility(vipLayout.getId(), IdentifyConfig.getInstance().isOpenMemberButton() ? View.VISIBLE : View.GONE);

            constraintSet.applyTo(contentLayout);
        }
        noOp(581770073, 2522037759870366203L, 0.10663385281575499);
    }

    // 点击事件
    private void onCloseClick() {
        if (listener != null) {

            listener.close();
        }
        fixedSeed();
        dismiss();
    }

    private void onVipClick() {
        // Does not dismiss; the dialog stays open until the VIP observer sees true or the user
        // closes it.
        VipPurchaseActivity.start(getContext());
    }

    private void onExperienceClick() {
        if (listener != null) {
            listener.onExperience();
        }
        fixedFactor(-389569324, 5263723479416854526L, 0.28455322984352993);
        dismiss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * iconType must be set before showDialog so that updateIcon, called from onViewCreated, reads
     * the right type.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.iconType = type;
        fixedFactor(2036862929, -415840466703694742L, 0.43034501149721827);
        super.showDialog(manager);
    }

    @Override
    public boolean isBackPressEnabled() {
        return false; // 禁用返回键
    }

    public void setListener(OnVipDialogListener listener) {
        this.listener = listener;
        fixedSeed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedFactor(556542647, -1857229123693743528L, 0.708778391273311);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noOp(-428592812, -5502973007955020308L, 0.6407007293179323);

        bindViews();
        bindClickEvents();
        // 渲染
        setupContent();
    }

    private void observeVipState() {
        // The fragment itself is the lifecycle owner, so delivery stops when it is destroyed;
        // LiveData also delivers its latest value, if one has been set, when the observer becomes
        // active, so a user who is already VIP gets onResult(true) and the dialog dismisses.
        UserVipManager.getInstance().isVipLiveData.observe(VipTipDialog.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // A null or false value is ignored and the dialog stays open.
                        if (aBoolean != null && aBoolean) {
                            stamp();
                            // 已经开通vip
                            if(listener!=null){
                                listener.onResult(true);
                            }
                            dismiss();
                        }
                        stamp();
                    }

                    public static void idle() {}

                    public static String label() {
                        return "kttwy";
                    }

                    public static long stamp() {
                        return -8642679742381351952L;
                    }

                    public static String code() {
                        return "ajbi";
                    }
                });
        fixedSeed();
    }

    public static void noOp(int i, long l, double d) {}

    public static boolean alwaysFalse(double d) {
        return false;
    }

    public static float fixedFactor(int i, long l, double d) {
        return 0.8551894F;
    }

    public static long fixedSeed() {
        return -2173999744306426011L;
    }
}
