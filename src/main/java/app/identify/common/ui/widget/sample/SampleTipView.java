/*
 * Shows a sample-image tip card that, on demand, slides sideways while shrinking its image,
 * cross-fading its two captions and pulling the close icon into its corner, all in one 750ms
 * animation set. The host wires a SampleTipListener for the close icon, taps on the card and the
 * end of the expansion. playExpandAnimation runs at most once until reset restores the collapsed
 * layout, using the finished flag shared between them. A tap anywhere on the card sends a
 * statistics event before the picture callback fires.
 */
package app.identify.common.ui.widget.sample;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.identify.common.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleTipView extends FrameLayout {

    /**
     * Defaults to the bundled rebar sample; setSampleImg replaces it and getResId reports
     * whichever id was last accepted.
     */
    private int resId = R.drawable.pub_identify_4_sample_rebar;
    private ImageView sampleImage;
    private ImageView closeView;
    private TextView tryText;
    private TextView descText;
    private AnimatorSet animatorSet;
    /**
     * Horizontal slide distance in pixels, computed on each playExpandAnimation run and zero until
     * the first run.
     */
    private int diff;

    private ImageView triangleView;
    private LinearLayout imgLayout;

    private SampleTipListener listener;
    /**
     * Set when the expand animation ends and cleared only by reset, so the expansion plays at most
     * once between resets.
     */
    private boolean finished = false;

    public interface SampleTipListener {
        void close();
        void onPicClick();
        void onExpandEnd();
    }

    public SampleTipView(@NonNull Context context) {
        this(context, null);
    }

    public SampleTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void init() {
        findViews();
        bindClicks();
    }

    private void onPicClicked() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic").send();
        if (listener != null) {
            listener.onPicClick();
        }
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
    }

    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);
        closeView = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleView = findViewById(R.id.iv_triangle);
        imgLayout = findViewById(R.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });
        // The whole card is the click target for the picture callback, while the close icon has
        // its own handler.
        QfqFunctionUtil.setClickEvent(this, () -> {
            onPicClicked();
        });
    }

    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleTipListener listener) {
        this.listener = listener;
    }

    public void setSampleImg(int res) {
        // A zero id is ignored, leaving the image and resId unchanged; resId is stored before
        // setImageResource, so it keeps the new id even if loading the drawable throws.
        if (res == 0) return;
        try {
            this.resId = res;
            sampleImage.setImageResource(res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the collapsed state playExpandAnimation starts from: full 123dp image width, try
     * caption shown, 20dp close margins, no slide and the triangle visible; clearing finished lets
     * the expansion run again.
     */
    public void reset() {
        clearAnimation();
        tryText.setAlpha(1);
        descText.setAlpha(0);
        ConstraintLayout.LayoutParams imgLp = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        imgLp.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(imgLp);
        ConstraintLayout.LayoutParams closeLp = (ConstraintLayout.LayoutParams) closeView.getLayoutParams();
        closeLp.topMargin = SizeUtils.dp2px(20);
        closeLp.rightMargin = SizeUtils.dp2px(20);
        closeView.setLayoutParams(closeLp);
        setTranslationX(0);
        triangleView.setVisibility(View.VISIBLE);
        finished = false;
    }

    public void playExpandAnimation() {
        // The three guards skip the animation when the card is hidden, while a previous set is
        // still running, or once it has completed since the last reset.
        if (getVisibility() != View.VISIBLE) return;
        if (animatorSet != null && animatorSet.isRunning()) return;
        if (finished) return;
        ConstraintLayout.LayoutParams llParams = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        // wideW sums the horizontal margins and padding of the image row, so the slide accounts
        // for the space around the shrunken image and not only its 67dp width.
        int wideW = llParams.leftMargin + llParams.rightMargin;
        wideW += imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        // translationX まで動く diff
        diff = (int) ((ScreenUtils.getScreenWidth() / 2F) - (SizeUtils.dp2px(67) + wideW) / 2F);
        // Example at density 3 on a 1080px screen with wideW 30: 540 - (201 + 30) / 2 = 424.5,
        // truncated to 424, minus 27 gives a 397px slide.
        diff -= SizeUtils.dp2px(9);
        ObjectAnimator m1 = ObjectAnimator.ofFloat(this, "translationX", 0f, diff);
        ObjectAnimator m2 = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        ObjectAnimator m3 = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);
        // Shrinks the image from 123dp to 67dp by rewriting its layout width on every frame, which
        // triggers a relayout rather than a scale.
        ValueAnimator m4 = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        m4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int width = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    lp.width = width;
                    sampleImage.setLayoutParams(lp);
                }
            }
        });
        ConstraintLayout.LayoutParams closeLp = (ConstraintLayout.LayoutParams) closeView.getLayoutParams();
        // Start margins are captured once so each frame scales from the original values; at 0.5 a
        // 60px top margin becomes 30px, and both reach 0 at the end.
        int topMargin = closeLp.topMargin;
        int rightMargin = closeLp.rightMargin;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams closeLp = (ConstraintLayout.LayoutParams) closeView.getLayoutParams();
                closeLp.topMargin = (int) (topMargin * currentValue);
                closeLp.rightMargin = (int) (rightMargin * currentValue);
                closeView.setLayoutParams(closeLp);
            }
        });

        animatorSet = new AnimatorSet();
        // All five animators share this duration and linear timing, so slide, fades, shrink and
        // margin collapse stay in step.
        animatorSet.setDuration(750L);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(m2, m3, m4, m1, valueAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Replays are blocked and the triangle hidden before the listener is told, so the
                // listener sees the final state.
                finished = true;
                if (triangleView != null) {
                    triangleView.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    listener.onExpandEnd();
                }
            }
        });
        animatorSet.start();
    }
}
