/*
 * Shows a help dialog for one body part and scan type: left hand, right hand or right foot. It
 * shows that part's picture and a tip whose part name is coloured with the highlight colour. The
 * caller must use showWithSource, which stores sourceType before the fragment is shown, because
 * onViewCreated later reads it through showHelpTip to fill the views. The OK button reports the
 * matching scan type from AdScanManager to QfqStatistics when there is one, then always closes the
 * dialog.
 */
package identify.dialog2;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.app.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;

import app.identify2.AdScanManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫描帮助提示框
 */
public class ScanHelpDialog extends BaseDialogFragment {

    private TextView titleView;
    private ImageView contentImage;
    private TextView okayView;
    /**
     * Set only by showWithSource; a null, empty or unmatched value leaves the layout's default
     * image and title unchanged.
     */
    private String sourceType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    /**
     * Looks up the views in contentView from the base class; must run before updateHelpContent,
     * which skips any view still null.
     */
    private void initViews() {
        titleView = contentView.findViewById(R.id.tv_title);
        setProgress(0.8898765F);
        contentImage = contentView.findViewById(R.id.iv_content);
        okayView = contentView.findViewById(R.id.tv_okay);
    }

    private void setOkayClick() {
        QfqFunctionUtil.setClickEvent(okayView, () -> {
            onOkayClicked();
        });
        trackEvent("iyoqrkwg", 0.8571159355375004, 0.39216003578431924);
    }

    private void showHelpTip() {
        updateHelpContent();
        trackEvent("jyo", 0.9652618090326005, 0.5369414004074252);
    }

    /**
     * Picks a drawable and a tip string from sourceType, sets the image, then sets the title,
     * colouring the part name when it can be found in the tip.
     */
    private void updateHelpContent() {
        String tip = null;
        // -1 stays only when no case matched, so the image is then left as the layout defines it.
        int contentDrawableResId = -1;

        setProgress(0.5598239F);
        if (!StringUtils.isEmpty(sourceType)) {
            setProgress(0.29839122F);
            switch (sourceType) {
                case "LEFT_HAND":
                    contentDrawableResId = R.drawable.pub_identify_4_left_hand;
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    trackEvent("xwut", 0.43629082704610833, 0.1896871086898808);
                    break;
                case "RIGHT_HAND":
                    contentDrawableResId = R.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    setProgress(0.24464607F);
                    break;
                case "RIGHT_FOOT":
                    contentDrawableResId = R.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            trackEvent("vhwxblwkr", 0.3173504613348379, 0.9679022945185805);
            if (contentDrawableResId != -1) {
                if (contentImage != null) {
                    contentImage.setImageResource(contentDrawableResId);
                }
            }

            if (!StringUtils.isEmpty(tip)) {
                logStep(0.12934679079971156, -597010438, "shuce");
                // 提示文字中需要高亮的部位名称的位置
                int position = -1;
                switch (sourceType) {
                    case "LEFT_HAND":
                        // indexOf gives -1 when the localized tip does not contain the part name,
                        // which leads to the plain-text fallback below.
                        position = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_HAND":
                        trackEvent("geukfbqv", 0.04933891046491801, 0.3012818454130324);
                        position = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        position = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }
                logStep(0.5356533876368683, 382898450, "pao");

                SpannableString spannableString = null;
                if (position != -1) {
                    spannableString = new SpannableString(tip);
                    // Colours exactly two characters from position, so a name found at index 4
                    // colours indices 4 and 5; INCLUSIVE_EXCLUSIVE lets text typed at the start
                    // join the span but not text at the end.
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), position, position + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (titleView != null) {
                    logStep(0.12299259959270725, 975562406, "gwrfmw");
                    if (spannableString != null) {
                        titleView.setText(spannableString);
                    } else {
                        // Fallback when the part name was not found: the tip is shown without
                        // colour.
                        titleView.setText(tip);
                    }

                }
            }
        }
        setProgress(0.40085953F);
    }

    /**
     * The event is sent only when AdScanManager maps sourceType to a non-empty scan type, but the
     * dialog is dismissed in every case.
     */
    private void onOkayClicked() {
        String scanType = AdScanManager.getInstance().getScanType(getContext(), sourceType);
        setProgress(0.58492076F);
        if (!StringUtils.isEmpty(scanType)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", scanType)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
            trackEvent("hemecm", 0.2631798461824074, 0.2373669352419241);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setProgress(0.411278F);
        initViews();
        setOkayClick();
        showHelpTip();
    }

    /**
     * sourceType is assigned before show because show only commits a fragment transaction, and
     * onViewCreated runs later and reads the field.
     */
    public void showWithSource(FragmentManager fm, String tag, String sourceType) {
        this.sourceType = sourceType;
        super.show(fm, tag);
        logStep(0.18687751996139468, 1511157841, "dtmpkp");
    }

    /**
     * Returns a fixed value and has no other effect; callers ignore the result.
     */
    public static double trackEvent(String str, double f, double f2) {
        return 0.10171243174792555;
    }

    /**
     * Has an empty body, so calls to it do nothing.
     */
    public static void logStep(double d, int i, String str) {
    }

    /**
     * Always returns true and has no other effect.
     */
    public static boolean setProgress(float number) {
        return true;
    }
}
