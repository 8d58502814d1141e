/*
 * Shows a measuring guide whose cover image depends on ground mode, with a coloured span in the
 * description text. newInstance or showDialog stores the mode in a field before the dialog is
 * shown. onViewCreated then finds the views, wires the acknowledge button and builds the content
 * from that field. Tapping the button notifies the optional OnCloseListener, logs a statistics
 * event and dismisses; back press is switched off through the base class flag. The pager dialog
 * reuses two of these as pages, with ground mode on page 0.
 */
package app.identify.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.pub.identify.R;
import app.base.BaseDialogFragment;
import app.recognition.ui.MeasureHelpAdapter;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureGuideDialog extends BaseDialogFragment {

    private static final String TAG = MeasureGuideDialog.class.getSimpleName();

    /**
     * Defaults to false, so a dialog shown with plain show() gets the not-on-ground cover.
     */
    private boolean groundMode; // 是否为地面模式

    private List<String> items;

    private ImageView ivCover;
    private TextView tvDesc;
    private TextView tvKnow;

    private OnCloseListener closeListener;

    private MeasureHelpAdapter statsHelper;

    @Deprecated
    public static MeasureGuideDialog newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", groundMode);
        MeasureGuideDialog fragment = new MeasureGuideDialog();
        fragment.groundMode = groundMode;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        setupContent();
    }

    private void initViews() {
        tvKnow = contentView.findViewById(R.id.tv_know);

        ivCover = contentView.findViewById(R.id.iv_cover);
        tvDesc = contentView.findViewById(R.id.tv_desc);
    }

    /**
     * 更新封面
     */
    private void updateCover() {
        // groundMode must already be assigned here, because this runs from onViewCreated.
        // newInstance or showDialog sets it before show.
        if (groundMode) {
            ivCover.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            ivCover.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        if (getContext() != null) {
            String desc = getString(R.string.pub_identify_measure_guide_desc);
            // If the literal is absent from the resource text, no span is made and tvDesc keeps
            // whatever text the layout gave it.
            int index = desc.indexOf("胸前");
            if (index != -1) {
                SpannableString spannableString = new SpannableString(desc);
                // The span covers exactly two characters from the match, the length of the
                // searched literal; a match at index 5 colours characters 5 and 6.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvDesc.setText(spannableString);
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvKnow, () -> {
            onCloseClicked();
        });
    }

    private void setupContent() {
        updateCover();
    }

    private void onCloseClicked() {
        // The listener runs first; in the pager dialog it dismisses the whole pager, and this
        // method then still logs the event and calls dismiss.
        if (null != closeListener) {
            closeListener.close();
        }
        QfqStatistics.create("measure_function")
                .params("measure_function", "closeguidepopu")
                .send();

        dismiss();
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    public void showDialog(FragmentManager fragmentManager, String tag, boolean groundMode) {
        // Assigned before super.show so the value is in place when onViewCreated builds the cover.
        this.groundMode = groundMode;
        super.show(fragmentManager, tag);
    }


    /**
     * 测量帮助页面关闭回调
     */
    public interface OnCloseListener {

        /**
         * 关闭
         */
        void close();
    }

}
