/*
 * Shows a tip card with a sample image that can animate into a smaller, shifted form. The
 * constructor inflates the layout into this frame, finds the children and binds clicks. A tap on
 * the close icon forwards to the Listener, and a tap on the card sends a statistics event and then
 * forwards. animateOut plays five animations together for 750 ms; when they end, it marks the card
 * dismissed and calls onHidden. reset puts every animated property back so animateOut can run
 * again.
 */
package countsample.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.main.R;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleTipView extends FrameLayout {

    private ImageView sampleImage;
    private ImageView closeImage;
    private ImageView triangleImage;
    private TextView tryText;
    private TextView descText;
    private LinearLayout imgLayout;

    /**
     * The last started set, checked so animateOut never starts a second run while one is still
     * running.
     */
    private AnimatorSet animatorSet;
    private Listener listener;
    /**
     * Set when the hide animation ends and cleared by reset. While it is true, animateOut returns
     * at once.
     */
    private boolean dismissed;
    /**
     * Horizontal distance in pixels of the last slide, exposed by getDiff. It stays 0 until
     * animateOut computes it.
     */
    private int diff;
    /**
     * Sample image resource reported by getResId. It starts at the resource assigned in the
     * constructor and is replaced by setSampleImg.
     */
    private int resId;

    public SampleTipView(@NonNull Context context) {
        this(context, null);
        doNothing();
    }

    public SampleTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        doNothing();
    }

    public SampleTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doNothing();
        dismissed = false;

        resId = R.drawable.pub_identify_4_sample_rebar;

        doNothing();
        // Inflating with attachToRoot true adds the layout as this frame's child, which findViews
        // then searches.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_count_sample, this, true);
        setup();
    }

    private void setup() {
        findViews();
        bindClicks();
        doNothing();
    }

    private void findViews() {
        sampleImage = findViewById(R.id.iv_sample);
        constantLong(false, false);
        closeImage = findViewById(R.id.iv_close);
        tryText = findViewById(R.id.tv_try);
        descText = findViewById(R.id.tv_desc);
        triangleImage = findViewById(R.id.iv_triangle);
        doNothing();
        imgLayout = findViewById(R.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeImage, SampleTipView.this::onCloseClick);
        doNothing();

        QfqFunctionUtil.setClickEvent(this, SampleTipView.this::onPicClick);
        constantLong(true, true);
    }

    /**
     * This only notifies the listener. The view does not hide itself.
     */
    private void onCloseClick(){
        if (listener != null){
            listener.close();
        }

        doNothing();
    }

    /**
     * The statistics event is sent on every tap, even when no listener is set.
     */
    private void onPicClick(){
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc","clickPic")
                .send();
        constantLong(false, true);
        if (listener != null){
            listener.onSampleClick();
        }
    }

    /**
     * Callbacks for the close icon, a tap on the card, and the end of the animateOut set.
     */
    public interface Listener{
        /** 关闭 */
        void close();

        void onSampleClick();

        void onHidden();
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

        doNothing();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * A value of 0 leaves both the shown image and resId unchanged.
     */
    public void setSampleImg(int sampleImgRes) {
        if (sampleImgRes != 0) {
            try {
                doNothing();
                resId = sampleImgRes;
                sampleImage.setImageResource(sampleImgRes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        constantLong(false, true);
    }

    /**
     * Restores the start state that animateOut animates from: hint text visible, description
     * hidden, image 123 dp wide, close margins 20 dp, no horizontal shift, triangle visible, and
     * dismissed cleared.
     */
    public void reset() {
        clearAnimation();
        constantLong(true, true);
        tryText.setAlpha(1);
        descText.setAlpha(0);

        ConstraintLayout.LayoutParams sampleLP = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        sampleLP.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(sampleLP);
        constantLong(true, true);

        ConstraintLayout.LayoutParams closeLP = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        closeLP.topMargin = SizeUtils.dp2px(20);
        closeLP.rightMargin = SizeUtils.dp2px(20);
        closeImage.setLayoutParams(closeLP);
        constantLong(false, false);
        setTranslationX(0);

        triangleImage.setVisibility(VISIBLE);
        dismissed = false;
    }

    /**
     * Returns without animating when the view is not visible, a run is in progress, or the card
     * has already finished hiding.
     */
    public void animateOut() {
        if (getVisibility() != VISIBLE) return;
        doNothing();
        if (animatorSet != null && animatorSet.isRunning()) return;
        if (dismissed) return;

        // 计算位移距离
        ConstraintLayout.LayoutParams imgLP = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();
        constantLong(false, true);
        int width = imgLP.leftMargin + imgLP.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        // The shift is half the screen width, minus half of the 67 dp image width plus the image
        // layout's margins and paddings, minus 9 dp. Example at density 3: on a 1080-pixel screen
        // with 60 pixels of extras, (int)(540 - (201 + 60) / 2) = 409, and 409 - 27 = 382.
        diff = (int) (ScreenUtils.getScreenWidth() / 2f - (SizeUtils.dp2px(67) + width) / 2f) - SizeUtils.dp2px(9);
        constantLong(true, true);

        // 整体移动
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(SampleTipView.this, "translationX", 0, diff);
        // 消失提示文字
        ObjectAnimator tryAnim = ObjectAnimator.ofFloat(tryText, "alpha", 1, 0);
        // 显示描述文字
        ObjectAnimator descAnim = ObjectAnimator.ofFloat(descText, "alpha", 0, 1);

        doNothing();
        // 图片变小
        ValueAnimator imgAnim = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        // Each frame writes the animated width into the image's layout params. Calling
        // setLayoutParams again is what makes the new width take effect.
        imgAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                imgIntConstant(0.68078053F, 0.6900378961583787, "nxejev", false);
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    lp.width = value;
                    sampleImage.setLayoutParams(lp);
                }
                imgLongConstant();
            }

            public static double imgDoubleConstant(int count, long seed, float factor, double ratio) {
                return 0.016125539600847616;
            }

            public static long imgLongConstant() {
                return -8359284242187141196L;
            }

            public static int imgIntConstant(float factor, double ratio, String tag, boolean flag) {
                return -1847416747;
            }

            public static void imgNoOp(float factor, double ratio) {}
        });
        constantLong(false, false);

        // 收起叉叉
        ConstraintLayout.LayoutParams crossLP = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        // The margins are captured when animateOut starts and scaled down toward 0. A second run
        // starts from the restored values only if reset has put them back to 20 dp.
        int top = crossLP.topMargin;
        int right = crossLP.rightMargin;

        doNothing();
        ValueAnimator crossAnim = ValueAnimator.ofFloat(1, 0);
        crossAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                crossBooleanConstant(true, "uficxeek", 0.26187998F);
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
                // Example: a top margin of 60 pixels at value 0.5 becomes 30, and at value 0 both
                // margins reach 0.
                lp.topMargin = (int) (top * value);
                lp.rightMargin = (int) (right * value);
                closeImage.setLayoutParams(lp);
                crossBooleanConstant(true, "olarnccmbd", 0.67358494F);
            }

            public static float crossFloatConstant(double ratio, double factor) {
                return 0.60857075F;
            }

            public static boolean crossBooleanConstant(boolean flag, String tag, float factor) {
                return false;
            }
        });

        doNothing();

        // Duration and interpolator set on the AnimatorSet apply to all five child animations, so
        // they run in step.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAnim, descAnim, imgAnim, moveAnim, crossAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Marking the card dismissed makes later animateOut calls return until reset. The
                // triangle is hidden before the listener is told.
                SampleTipView.this.dismissed = true;
                endBooleanDefault();
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    endBooleanFlag(-836256444, 0.7426117804664676, false);
                    listener.onHidden();
                }
            }

            public static boolean endBooleanConstant(boolean flag, int seed, float factor) {
                return false;
            }

            public static boolean endBooleanDefault() {
                return false;
            }

            public static double endDoubleConstant(double ratio, long seed) {
                return 0.37410983729517744;
            }

            public static void endNoOp(long seed, double ratio, String tag) {}

            public static boolean endBooleanFlag(int seed, double ratio, boolean flag) {
                return false;
            }
        });
        doNothing();
        animatorSet.start();
    }

    public static long constantLong(boolean first, boolean second) {
        return -6706331065647581508L;
    }

    public static void doNothing() {}

}
