/*
 * Shows a dialog that offers a recount, with body text that ends in a tappable link. After the
 * view exists, onViewCreated finds the views, binds the close and recount buttons, and then styles
 * the tip text. Every user action is reported through an optional RecountCallback set with
 * setListener. The close and recount buttons notify it before dismissing, while tapping the link
 * only notifies it and leaves the dialog open.
 */
package com.app.identify.module.identify.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {
    private TextView tvContent;
    private TextView tvRecount;
    private ImageView ivClose;
    private RecountCallback listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        showCountErrorTip();
    }

    private void showCountErrorTip() {
        String content = getResources().getString(R.string.pub_identify_count_error_tip);
        if (!StringUtils.isEmpty(content)) {
            // Example: a 20-character tip gives start 16, so indices 16 to 19 become the link; a
            // tip shorter than four characters is clamped to start 0 and becomes clickable as a
            // whole.
            int contentLength = content.length();
            // The last four characters are the clickable link
            int start = Math.max(0, contentLength - 4);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ColoredLinkSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onTipClicked();
                    }
                }
            }, start, contentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
            // onTipClicked would never fire.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setText(spannableString);
        }
    }

    private void initViews() {
        tvContent = contentView.findViewById(R.id.tv_content);
        tvRecount = contentView.findViewById(R.id.tv_recount);
        ivClose = contentView.findViewById(R.id.iv_close);
        // A transparent highlight stops the pressed link from being painted with a background tint
        // when it is tapped.
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvRecount, this::onRecountClicked);
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onRecountClicked() {
        if (listener != null) {
            listener.onRecount();
        }
        dismiss();
    }

    public void setListener(RecountCallback listener) {
        this.listener = listener;
    }

    public interface RecountCallback {
        void close();

        void onRecount();

        void onTipClicked();
    }

    /**
     * Link style for the tip: it paints the span in the app's link color resource and removes the
     * default underline; when context is null, the paint color is left as it was.
     */
    public abstract static class ColoredLinkSpan extends ClickableSpan {

        private Context context;

        public ColoredLinkSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));//设置文字颜色
            }
            ds.setUnderlineText(false);

        }

    }
}
