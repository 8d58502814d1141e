/*
 * setNumberString parses the text as a BigDecimal and runs a ValueAnimator from 0 to 1. Each frame
 * multiplies the target by the animated fraction, truncates the result to the target's scale, and
 * shows it between the prefix and postfix. The duration is read when the number is set, while the
 * prefix and postfix are read on every frame. Only one count runs at a time: a new number, or
 * detaching from the window, cancels the running one.
 */
package app.ads.popup.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Text that counts up from zero to a number, framed by a fixed prefix and postfix
 * (for example "+" and " 金币").
 * <p>
 * The number keeps the decimal places it was given; a string that is no number is shown as it is.
 */
public class AnimatedNumberView extends AppCompatTextView {
    private long duration = 1000L;
    private String prefixString = "";
    private String postfixString = "";
    private ValueAnimator animator;

    public AnimatedNumberView(Context context) {
        super(context);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    /**
     * Shows the number, counting up to it over the duration.
     */
    public void setNumberString(String numberString) {
        // Cancels a running count so that two animators never write the text at once.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            // Surrounding whitespace is ignored. A null string throws NullPointerException, which
            // is a RuntimeException, so the view shows the text null between the prefix and
            // postfix.
            target = new BigDecimal(numberString.trim());
        } catch (RuntimeException e) {
            setText(prefixString + numberString + postfixString);
            return;
        }
        // Negative scales are clamped to 0. For example, 1E+3 has scale -3, so it counts up to
        // 1000 with no exponent and no decimals.
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // For example, a target of 12.50 (scale 2) at fraction 0.5 gives 6.250, which
            // truncates to 6.25. ROUND_DOWN truncates toward zero, so the text never passes the
            // target and reaches it exactly only at fraction 1.
            BigDecimal value = target.multiply(BigDecimal.valueOf(animation.getAnimatedFraction()))
                    .setScale(scale, BigDecimal.ROUND_DOWN);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        // Zero is shown at the final scale straight away, for example "+0.00 金币" for a two-decimal
        // target, so the old text does not linger until the first frame.
        setText(prefixString + BigDecimal.ZERO.setScale(scale).toPlainString() + postfixString);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updates to a view that is no longer attached. The text stays at the value of the
        // last frame.
        if (animator != null) {
            animator.cancel();
        }
    }
}
