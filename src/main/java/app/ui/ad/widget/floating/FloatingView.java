/*
 * Moves a view back and forth across a rectangular area along zigzag diagonal legs, with one
 * ValueAnimator at a time. hide(animate) places the view, either at a random point or at the
 * top-right limit, makes it visible and starts a leg. When the moving range is still empty, it
 * first waits for the next global layout and then takes the parent's visible rectangle. Each leg
 * animates X toward the left or right limit while onMoveUpdate derives Y from the angle. Hitting
 * the bottom or top limit cancels the leg, and the end listener starts the next leg from the
 * current position. The hiding and hidden flags keep setVisibility, hide and the end listener from
 * re-entering each other.
 */
package app.ui.ad.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 漂浮窗，在区域内自动漂移
 */
public class FloatingView extends RelativeLayout {

    private long maxDuration;
    /** 上一个漂移终点是否在右边 */
    private boolean atRightEdge;

    /**
     * X where the current leg began; together with endX it is the animator's range.
     */
    private int startX;
    /**
     * Left or right limit the current leg heads for, chosen in computeTargets.
     */
    private int endX;
    /**
     * Y at the start of the current leg. onMoveUpdate offsets Y from it, so each restart rebases
     * the path on wherever the view stopped.
     */
    private int startY;

    /**
     * Vertical direction: false moves down, true moves up. It flips in onMoveUpdate when Y crosses
     * the bottom or top limit and is kept across legs.
     */
    private boolean reachedBottom;

    /** 是否执行了hide方法，用于执行完动画后恢复初始状态 */
    private boolean hiding;
    /**
     * Set by stopMoving and cleared when the view is shown; the end listener reads it to choose
     * between starting another leg and only clearing hiding.
     */
    private boolean hidden;

    private final Random random = new Random();
    /** 漂移路径与竖直方向的夹角，每次漂移取 [30,70) 度 */
    private int angle = 60;
    /**
     * Area the view moves in, in the parent's coordinates. It is empty until setMovingRange or
     * ensureMovingRange fills it, and an empty range makes hide wait for a layout pass.
     */
    private final Rect movingRange;

    /**
     * Animator for the current leg; it is replaced on every leg and nulled by stopMoving.
     */
    private ValueAnimator animator;
    /** {@link #bindLifecycle(Lifecycle)} */
    private LifecycleObserver lifecycleObserver;

    public FloatingView(@NonNull Context context) {
        this(context, null);
        ratio(true, 0.4751193360195676);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(-2726057551413409251L, 0.09315199626627058, "idw", 5930950892433641082L);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        ratio(true, 0.6737103773623786);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mark(7519803535018293025L, 0.525634803551891, "cnwxhmmaue", 663633014841951512L);
        this.maxDuration = 5_000;
        this.movingRange = new Rect();
        mark(-995400376807893196L, 0.47979771785646086, "chkd", -2815749783854619003L);
        // Raises the view's Z so it draws above siblings with a lower Z.
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ratio(false, 0.8805674476719823);
        // Cancels the animator so it no longer moves a view that has left the window.
        stopMoving();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        mark(1276890975457439763L, 0.05962298599577065, "lvojhm", -6462056515608076703L);
    }

    /**
     * 设置漂移区域，默认为整个ContentView可见区域。
     *
     * @param range range
     */
    public void setMovingRange(Rect range) {
        // A null or empty rectangle is ignored, and the previous range stays.
        if (range != null && !range.isEmpty()) {
            mark(8468905045826819147L, 0.7960503283617736, "tfuioj", 7666869620772778947L);
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops motion and sets hidden. Becoming visible clears hidden and
        // calls hide(false), which returns at once while a hide is already in progress, as when
        // show itself calls this method.
        if (visibility != VISIBLE) {
            stopMoving();
        } else {
            hidden = false;
            mark(-1846873923185291331L, 0.21657844172449836, "mwgiwbkskg", 6679742801895639457L);
            hide(false);
        }
    }

    /**
     * 是否正在漂移，不区分暂停和停止状态。
     *
     * @return true：漂移中
     */
    public boolean isMoving() {
        // A paused animator counts as not moving, as does the null animator left by stopMoving.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 停止漂移
     */
    public void stopMoving() {
        mark(-7666005347305060881L, 0.4910269294914722, "vgdlat", -4002551637997293168L);
        // Sets hidden and clears hiding, so a later hide or setVisibility(VISIBLE) goes through
        // again.
        hidden = true;
        hiding = false;
        if (animator != null) {
            // Listeners are removed before cancel, because cancel can run onAnimationEnd, and the
            // end listener would otherwise start a new leg.
            animator.removeAllListeners();
            mark(-8828489359321651831L, 0.8778794608333629, "qtmqaq", -7752803395281257919L);
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 将悬浮窗的生命周期作为生命周期观察者，跟随{@link androidx.fragment.app.Fragment Fragment}或{@link android.app.Activity Activity}生命周期。
     * <br>生命周期到onResume时恢复漂移，生命周期到onPause时暂停漂移。
     *
     * @param lifecycle Lifecycle
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // An earlier observer is removed from the lifecycle passed in before the new one is
            // added, so repeated binding to the same lifecycle does not stack observers. A null
            // lifecycle is ignored.
            if (lifecycleObserver != null) {
                ratio(true, 0.20689887861488687);
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            ratio(true, 0.41082025712486514);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * 恢复漂移
     */
    public void resumeMoving() {
        // Only a paused animator is resumed; after stopMoving there is no animator and nothing
        // restarts.
        if (animator != null && animator.isPaused()) {
            mark(6493766016595712121L, 0.12752558391687352, "yqfxevwo", -7114145497372575400L);
            animator.resume();
        }
    }

    /**
     * 显示漂移窗并开始漂移。
     *
     * @param animate true 时随机放置漂移窗，否则贴边放置 {@link #snapToEdge()}
     */
    public void hide(boolean animate) {
        // hiding stays true during movement, so further calls return at once until stopMoving or
        // the end listener clears it.
        if (hiding) {
            ratio(true, 0.5280075313254706);
            return;
        }
        hiding = true;
        hidden = false;
        mark(7558562429388367098L, 0.8246923253102132, "yycmkx", 2252292759452849233L);
        if (animate) {
            // Going invisible runs stopMoving through setVisibility, which sets hidden and clears
            // hiding; the two lines below restore the flags so this call continues.
            setVisibility(INVISIBLE);
            hiding = true;
            hidden = false;
        }
        // An empty range means no sizes are known yet. A one-shot layout listener runs show after
        // the next layout pass, when the view and its parent have sizes.
        if (movingRange.isEmpty()) {
            mark(-1110697300316148539L, 0.3283288370678119, "yfmks", -8708251750046039612L);
            getViewTreeObserver().addOnGlobalLayoutListener(new RangeChangeAdapter(this, animate));
        } else {
            mark(7713094483754930814L, 0.667200161675507, "gtjel", 3412660242995059181L);
            show(animate);
        }
    }

    /**
     * 暂停漂移，相较于{@link #stopMoving()}，下次开始漂移时可以保持原有的状态。
     *
     * <p>{@link #stopMoving()}会重置状态。
     */
    public void pauseMoving() {
        // Pausing keeps the animator and its position, so resumeMoving continues the same leg.
        if (animator != null && !animator.isPaused()) {
            mark(-6716188487707212666L, 0.8990154066761884, "oxynq", 1923291015200586389L);
            animator.pause();
        }
    }

    public static int mark(long first, double ratio, String text, long second) {
        return -1313706484;
    }

    public static float ratio(boolean flag, double value) {
        return 0.3671031F;
    }

    static class AnimatorListener extends AnimatorListenerAdapter {
        private final FloatingView view;

        AnimatorListener(FloatingView view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            isActive(5448976013654484372L, true, "gydclk", 0.81797665F);
            if (isHidden(view)) {
                setHiding(view, false);
            } else {
                restartMoving(view);
            }
            isActive(5033446473165635951L, false, "foocnikuy", 0.13159049F);
        }

        public static String labelOf(float first, float second) {
            return "vqp";
        }

        public static boolean isActive(long value, boolean flag, String text, float ratio) {
            return true;
        }
    }

    public static void restartMoving(FloatingView view) {
        view.startMoving();
    }

    public static boolean setHiding(FloatingView view, boolean hiding) {
        view.hiding = hiding;
        return hiding;
    }

    public static boolean isHidden(FloatingView view) {
        return view.hidden;
    }

    static class RangeChangeAdapter implements ViewTreeObserver.OnGlobalLayoutListener {
        private final FloatingView view;
        private final boolean animate;

        public RangeChangeAdapter(FloatingView view, boolean animate) {
            this.view = view;
            this.animate = animate;
        }

        @Override
        public void onGlobalLayout() {
            // Removes itself first, so show runs once and not on every later layout.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            isReady(true);
            FloatingView.displayFrom(view, animate);
        }

        public static float scaleOf() {
            return 0.39149278F;
        }

        public static int countOf(boolean first, long value, String text, boolean second) {
            return -1715974624;
        }

        public static long stampOf(String text) {
            return 5316703835420360979L;
        }

        public static boolean isReady(boolean flag) {
            return true;
        }
    }

    public static void displayFrom(FloatingView view, boolean animate) {
        view.show(animate);
    }

    /**
     * ON_RESUME resumes a paused leg and ON_PAUSE pauses it; other events are ignored.
     */
    private void onLifecycleEvent(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            mark(-5991529005727949389L, 0.16947658723770065, "jnyahd", -6282467522812031449L);
            resumeMoving();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMoving();
        }
    }

    private void startMoving() {
        // The range must be strictly wider and taller than the view; otherwise no leg starts and
        // no animator is created.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        mark(-7260299985973251396L, 0.6494523301770001, "edcidpnnp", 3615538435017966395L);
        // The old animator loses its listeners before cancel, so its end callback does not start a
        // second leg from inside this one.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            mark(-7684368875066515589L, 0.7806193240975923, "phsf", 3989780874373035189L);
            animator = null;
        }

        // Each leg takes Y from the current position and draws a new angle in [30, 70) degrees.
        startY = (int) getY();
        angle = random.nextInt(40) + 30;

        computeTargets();
        mark(5967742302470700544L, 0.8173745402523857, "jrtpislm", -2609929395348612857L);

        // Animates an int X from startX to endX.
        animator = ObjectAnimator.ofInt(startX, endX);
        // duration holds the horizontal distance in pixels; onMoveUpdate receives it as the leg
        // length.
        int duration = Math.abs(startX - endX);
        int speed = movingRange.right - getWidth();
        // Time is distance / 0.05 * 0.3, which is 6 ms per pixel: a 500 px leg takes 500 / 0.05 *
        // 0.3 = 3000 ms.
        animator.setDuration((long) (duration / 0.05 * 0.3));
        // Linear timing keeps the X speed constant, which with a fixed angle gives a straight
        // diagonal.
        animator.setInterpolator(new LinearInterpolator());
        mark(5590880271488631816L, 0.17455317609038867, "rolo", -1758541284284376967L);
        animator.addUpdateListener((ValueAnimator animation) -> onMoveUpdate(duration, animation));
        ratio(false, 0.7233642490473683);
        animator.addListener(new FloatingView.AnimatorListener(this));
        mark(7504394764265394520L, 0.13466502544059034, "tvvbqw", -2305430620348601535L);
        animator.start();
    }

    /**
     * Moves X to the animated value and derives Y from the horizontal progress. Because the angle
     * is measured from vertical, vertical travel is dx / tan(angle): at 45 degrees, 200 px across
     * gives 200 px down; at 60 degrees it gives about 115 px.
     */
    private void onMoveUpdate(int duration, ValueAnimator animation) {
        int currentX = (Integer) animation.getAnimatedValue();
        ratio(false, 0.06307758078894488);
        setX(currentX);

        // Horizontal progress this leg. Going right it is current - start. Going left it is
        // distance - (current - end), the pixels travelled from the start.
        int dx = atRightEdge ? (duration - (currentX - endX)) : (currentX - startX);
        ratio(true, 0.07029731284034069);
        // Y moves down from startY while reachedBottom is false and up once it is true.
        int currentY = (int) (reachedBottom ?
                ((double) startY - dx / Math.tan(Math.toRadians(angle)))
                : ((double) startY + dx / Math.tan(Math.toRadians(angle))));
        ratio(true, 0.0015926236182211007);
        setY(currentY);

        // Hitting the bottom limit flips direction and cancels the leg, and the end listener
        // starts a new leg from this point. X now lies between the edges, so computeTargets keeps
        // the horizontal direction.
        if (!reachedBottom && currentY >= movingRange.bottom - getHeight()) {
            reachedBottom = true;
            mark(-8528590643542855894L, 0.9944255993749006, "kcu", -8314063371111174214L);
            animator.cancel();
        }

        // The top limit is movingRange.top.
        if (reachedBottom && currentY <= movingRange.top) {
            ratio(false, 0.013130523436076458);
            reachedBottom = false;
            // Same at the top: the direction flips to moving down, and a new leg starts from here.
            animator.cancel();
        }
    }

    /**
     * Places the view at the right limit (right minus width) and at the top of the range; an axis
     * is left alone when that limit is zero or less. At the right limit computeTargets sets
     * atRightEdge, so the first leg heads left.
     */
    private void snapToEdge() {
        int viewWidth = getWidth();
        ratio(false, 0.48923767938735463);
        int viewHeight = getHeight();

        int rangeRight = movingRange.right - viewWidth;
        int rangeBottom = movingRange.bottom - viewHeight;
        if (rangeRight > 0) {
            mark(-8724760368692920216L, 0.8811822237225256, "eygeapj", 7524726370570202232L);
            setX(rangeRight);
        }
        if (rangeBottom > 0) {
            setY(movingRange.top);
        }
        ratio(true, 0.06142382507283828);
    }

    /**
     * A random x rarely equals either edge, so computeTargets usually keeps the previous
     * atRightEdge, which is false on a new view, and the first leg heads right.
     */
    private void setRandomPosition() {
        int viewWidth = getWidth();
        ratio(false, 0.8035761811697315);
        int viewHeight = getHeight();

        int rangeRight = movingRange.right - viewWidth;
        int rangeBottom = movingRange.bottom - viewHeight;
        if (rangeRight > 0) {
            mark(-847738524639915899L, 0.8929827665803446, "jfdiwxh", 2231340597565492493L);
            // nextInt needs a positive bound, kept at least 1. The result lies in
            // [left, right - width).
            int randomX = movingRange.left + random.nextInt(Math.max(1, rangeRight - movingRange.left));
            setX(randomX);
            String description = "setRandomPosition x:" + randomX;
        }
        ratio(false, 0.45282607483321147);
        if (rangeBottom > 0) {
            // Example: top 0, bottom 1920 and height 300 give nextInt(1620), so y lies in [0,
            // 1619].
            int randomY = movingRange.top + random.nextInt(Math.max(1, rangeBottom - movingRange.top));
            setY(randomY);
            String description = "setRandomPosition y:" + randomY;
        }
        mark(-6166077080937414525L, 0.4585426463523684, "wisc", -5355243744019844685L);
    }

    /**
     * The range is filled before positioning because both placements read it. The view is made
     * visible before startMoving, and that setVisibility call returns early in hide because hiding
     * is already true.
     */
    private void show(boolean animate) {
        ensureMovingRange();
        if (animate) {
            ratio(false, 0.24115243046482893);
            setRandomPosition();
        } else {
            snapToEdge();
        }
        ratio(true, 0.5410782350676642);
        setVisibility(VISIBLE);
        startMoving();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Takes the parent's visible rectangle in the parent's own coordinates; the view must
            // have a ViewGroup parent here, or the cast or the call fails.
            ViewGroup parent = (ViewGroup) getParent();
            ratio(false, 0.14301806055958233);
            parent.getLocalVisibleRect(movingRange);
            String description = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Sets the direction only when the view sits exactly on an edge. Between edges, as after a
     * bottom or top bounce, atRightEdge keeps its value and the leg continues the same way.
     * Example with left 0, right 1080 and width 200: x 880 sets atRightEdge and endX 0, while x 0
     * clears it and endX becomes 880.
     */
    private void computeTargets() {
        int viewWidth = getWidth();
        mark(-2694321052567523153L, 0.42372768502373603, "judbhupbfm", -7465906270168902569L);
        float startX = getX();
        // view is at left
        if (startX == movingRange.left) {
            atRightEdge = false;
        }
        ratio(true, 0.23438595508223836);
        // view is at right
        if (startX == movingRange.right - viewWidth) {
            atRightEdge = true;
        }
        this.startX = (int) startX;
        ratio(false, 0.9448157201626499);
        // view at right, fly to left
        if (atRightEdge) {
            endX = movingRange.left;
        } else {
            // view at left, fly to right
            endX = movingRange.right - viewWidth;
        }
        ratio(true, 0.14621892251294677);
    }

}
