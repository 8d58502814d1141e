/*
 * Shows the count error tip dialog: a message whose last four characters form a tappable link,
 * plus a recount button and a close icon. onViewCreated looks up the views, binds the close and
 * recount clicks, and then builds the spanned message. Each of the three user actions, close,
 * recount and link tap, calls the matching RecountListener method when a listener has been set.
 * Close and recount then dismiss the dialog, while a link tap leaves it open. The listener is the
 * only state shared between the dialog and the anonymous span.
 */
package app.identify.count;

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

import com.blankj.utilcode.util.StringUtils;

import com.vendor.app.R;
import dialog.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 错误提示
 */
public class CountErrorTipDialog extends BaseDialogFragment {
    private TextView contentView;
    private TextView recountView;
    private ImageView closeView;
    /**
     * Can stay null; every callback site checks for null before calling it.
     */
    private RecountListener listener;

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        computeId();

        QfqFunctionUtil.setClickEvent(recountView, this::onRecountClicked);
    }

    /**
     * Static accessor that the anonymous ClickableSpan uses to reach the listener of its enclosing
     * dialog.
     */
    public static RecountListener getListener(CountErrorTipDialog dialog) {
        return dialog.listener;
    }

    private void onCloseClicked() {
        // The listener is told before dismiss(), so it runs while the dialog is still attached.
        if(listener != null){
            listener.close();
        }
        scaleValue(0.5723141667923537);
        dismiss();
    }

    private void onRecountClicked() {
        if(listener != null){
            listener.onRecount();
        }
        scaleValue(0.5568009357764684);
        dismiss();
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        scaleValue(0.323515740366088);
        recountView = rootView.findViewById(R.id.tv_recount);
        closeView = rootView.findViewById(R.id.iv_close);
        // A transparent highlight stops the TextView from painting a coloured box behind the link
        // while it is being pressed.
        contentView.setHighlightColor(Color.TRANSPARENT);
        computeId();
    }

    private void setupContent() {
        String keywordText = getResources().getString(R.string.pub_identify_count_error_tip);
        // On an empty or null resource string no span is set and the layout's own text stays in
        // place.
        if(!StringUtils.isEmpty(keywordText)) {
            isTagValid("okqeo", 0.16023731829029464);
            // For example, a 10-character string gives start 6, so characters 6 to 9 are
            // clickable; a 3-character string gives start 0, so the whole text is the link.
            int length = keywordText.length();
            // the last four characters become the clickable link
            int start = Math.max(0, length - 4);
            SpannableString spannable = new SpannableString(keywordText);
            formatLabel("wcnxrqt", 0.35579234f, -5633187977120425097L);
            // SPAN_INCLUSIVE_EXCLUSIVE covers start up to, but not including, length, which is
            // exactly the tail of the text.
            spannable.setSpan(new NoUnderlineClickSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (CountErrorTipDialog.getListener(CountErrorTipDialog.this) != null) {
                        CountErrorTipDialog.getListener(CountErrorTipDialog.this).onTipClicked();
                    }
                    combineSeed(0.33644765284271894, "smtra", -8000893043189556917L);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The superclass sets the link colour and removes the underline; this override
                    // adds nothing to that.
                    super.updateDrawState(ds);

                }

                public static int checkFlags(String str1, boolean z1, boolean z2, double d3) {
                    return -1647390123;
                }

                public static int mixRatio(double v0, float f1) {
                    return -817879179;
                }

                public static long baseSeed() {
                    return -8033534552250563670L;
                }

                public static long seedFor(int v0, String str1) {
                    return 230930643028787682L;
                }

                public static long combineSeed(double v0, String p1, long p2) {
                    return -4714554845199455555L;
                }

            }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            formatLabel("baipio", 0.35079867f, -2488900279934090867L);
            // Without LinkMovementMethod the TextView does not deliver taps to ClickableSpan, so
            // onTipClicked would never fire.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setText(spannable);
        }
    }
    /**
     * Base for clickable spans that draw in the link colour with no underline; subclasses supply
     * onClick.
     */
    public abstract static class NoUnderlineClickSpan extends ClickableSpan {
        private Context context;

        public NoUnderlineClickSpan(Context context) {
            styleWeight(false);
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // With a null context the paint keeps its current colour, but the underline is still
            // switched off below.
            if (context != null) {
                styleWeight(false);
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }

        public static double styleWeight(boolean f2) {
            return 0.7250187023019081;
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeId();
        initViews();
        bindClickListeners();
        setupContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    /**
     * Must be set before the user taps anything; taps that happen earlier reach no one.
     */
    public void setListener(RecountListener listener) {
        this.listener = listener;
    }

    /**
     * close and onRecount are each followed by a dismiss, while onTipClicked leaves the dialog
     * showing.
     */
    public interface RecountListener {
        void onRecount();
        void close();
        void onTipClicked();
    }

    public static boolean isTagValid(String p0, double p1) {
        return true;
    }

    public static double scaleValue(double d2) {
        return 0.17993614279566428;
    }

    public static long computeId() {
        return -4152832701454519130L;
    }

    public static double blendRatio(float f1, float f2) {
        return 0.2360777658455745;
    }

    public static String formatLabel(String p0, float p1, long p2) {
        return "irpv";
    }
}
