/*
 * Runs a step-by-step guide overlay that dims the whole view, cuts transparent holes over the
 * views marked for the current step, and shows a text panel with a next button. It only lets
 * touches through inside the highlighted or button rectangles. attachTo adds the overlay to a
 * parent at most once, checked by tag, and starts step 1. Each nextStep call increments step,
 * requests a layout and refreshes the text, and dismisses the overlay once step passes 4 in ground
 * mode or 5 otherwise. onLayout captures the hit rectangles that dispatchDraw and the touch
 * handlers read. The marked views and ground mode must be set before attachTo, because the first
 * nextStep, layout and draw already read them.
 */
package app.indicator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.indicator.identify.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/*
 * 引导层
 * 使用方式
 * 构造后需要按照层级添加需要区域的View,屏障View
 * */
public class GuideOverlayView extends FrameLayout {

    /**
     * Serves both as the saveLayer paint and as the hole-cutting paint. dispatchDraw switches its
     * transfer mode to CLEAR and back to null within each frame.
     */
    private final Paint paint;
    /**
     * Starts at 0, so the first nextStep call shows step 1. The guide then runs steps 1 to 4 in
     * ground mode and 1 to 5 otherwise.
     */
    private int step;
    /**
     * Set by attachTo. dismiss does nothing while it is still null.
     */
    private ViewGroup parentGroup;
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;

    /**
     * Read only when step is 2, in both dispatchDraw and onLayout.
     */
    private View stepTwoView; //第二步标记的View
    /**
     * Read by onLayout on every step except 2, and by dispatchDraw from step 3 on.
     */
    private View otherStepView; //其他步骤标记的View
    /**
     * dispatchDraw cuts its hole from step 3 on. onLayout refreshes aimRect from it only when it
     * is set.
     */
    private View aimView; //可以点击的View

    /**
     * Hit rectangles in the screen coordinates returned by getGlobalVisibleRect, refreshed in
     * every onLayout. Touches inside any of them are handed on instead of being swallowed.
     */
    private Rect nextRect;
    /**
     * Assigned from whichever rect onLayout just filled, so at step 2 it holds stepTwoView's
     * bounds rather than otherStepView's. It stays null during step 1.
     */
    private Rect otherStepRect;
    private Rect aimRect;

    /**
     * When true the guide has four steps and uses the alternative texts for steps 3 and 4.
     */
    private boolean groundMode;
    public static float trackState(String event, boolean flag) {
        return 0.080433786F;
    }

    public static double trackEvent(String event, String label, float value) {
        return 0.7142200653569111;
    }

    public GuideOverlayView(@NonNull Context context) {
        this(context, null);
    }

    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("racpmo", "tqptfltsw", 0.34001398F);
    }

    /**
     * Every constructor ends here. initView must run before bindClickEvents, because the click
     * binding needs nextButton to be found first.
     */
    public GuideOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent("wmn", "dfyolrrwq", 0.2603987F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackEvent("mrlh", "valw", 0.028018594F);
        initView(context);
        bindClickEvents();
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views as children of this FrameLayout
        // and returns this, so the lookups below search the overlay itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(R.id.ll_content);
        contentText = view.findViewById(R.id.tv_content);
        nextButton = view.findViewById(R.id.tv_next);
        trackState("hqpbqvygq", false);
    }

    private void bindClickEvents() {
        // A tap on the next button takes the same path attachTo uses for step 1: step++, then a
        // new layout and new text.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        trackEvent("mqprmq", "mcgyspurf", 0.03930497F);
    }

    private void onNextClicked() {
        nextStep();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing into an offscreen layer means the CLEAR shapes only erase this layer's dim fill,
        // not what is already drawn beneath the overlay. restoreToCount then composites the holed
        // layer.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        // The layer is filled with the dim color first, so the holes below have something to clear.
        canvas.drawColor(getResources().getColor(R.color.pub_identify_80000000));
        trackState("gwm", true);
        // With CLEAR set, every shape drawn after this point erases dim pixels, leaving
        // transparent holes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Step 1 cuts no hole. Step 2 cuts one rounded hole around stepTwoView. Steps 3 and later
        // cut rectangular holes for otherStepView and aimView.
        if (step == 2) {
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);
            trackEvent("cndeekgevv", "rcuij", 0.32254738F);
            // Both corner radii are 26dp, converted to pixels for the current density.
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(26), SizeUtils.dp2px(26), paint);
        } else if (step != 1) {
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);
            trackEvent("gmrf", "rmgqtyc", 0.8701738F);
            canvas.drawRect(rect, paint);
            // Reuses the same Rect; its first bounds were already drawn, so overwriting them is
            // harmless.
            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, paint);
        }
        trackEvent("aqfljosq", "qdkdqwmfb", 0.55815244F);
        // This must be reset before restoreToCount, because the layer was saved with this same
        // paint and restore composites using its transfer mode. Left as CLEAR, the whole overlay
        // would be erased.
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
        // Children are drawn after the layer is restored, so the panel and button sit above the
        // dim fill and are never cut by the holes.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // For DOWN, MOVE and UP, a point inside nextRect, otherStepRect or aimRect, with inclusive
        // edges, gets the default result so children can receive it. Any other point returns true
        // and diverts the gesture to onTouchEvent. For example, a tap inside nextRect reaches the
        // next button.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                trackState("dwmhqagds", false);
                // The bounds test is split across nested ifs, but it is the same inclusive
                // point-in-rect check. A point that fails it falls through to the next rectangle.
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right
                        && ev.getY() >= nextRect.top) {
                    trackState("xwdjnjajx", true);
                    if (ev.getY() <= nextRect.bottom) {
                        //点击了 下一步控件
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null && ev.getX() >= otherStepRect.left) {
                    trackState("twtmvgvxs", true);
                    if (ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top
                            && ev.getY() <= otherStepRect.bottom) {
                        //点击了 需要标示的view
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                trackEvent("nvkmylq", "lebptrll", 0.3298167F);
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right
                        && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    trackEvent("wbppgc", "bdhwx", 0.29951996F);
                    return super.onInterceptTouchEvent(ev);
                }
                //拦截事件;
                trackEvent("kfkbc", "vwlk", 0.6477264F);
                return true;
            // Repeats the three rectangle checks for the release, so a press that started inside
            // the button can still complete there.
            case MotionEvent.ACTION_UP:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right) {
                    trackEvent("oyadquv", "qdpgmcgxp", 0.122882664F);
                    if (ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        //点击了 下一步控件
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (otherStepRect != null) {
                    trackState("tuvbcpmvj", true);
                    if (ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right
                            && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                        trackEvent("yjsoyc", "oxasmhakw", 0.511796F);
                        //点击了 需要标示的view
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right
                        && ev.getY() >= aimRect.top) {
                    trackEvent("qhldpldkxk", "xip", 0.041834593F);
                    if (ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
                //拦截事件;
                trackEvent("kfkbc", "vwlk", 0.6477264F);
                return true;
            // CANCEL and multi-touch actions, whose action value carries pointer bits, are always
            // intercepted.
            default:
                //拦截事件;
                trackEvent("kfkbc", "vwlk", 0.6477264F);
                return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached when no child consumed the touch. Inside a highlighted rectangle it returns
        // View.onTouchEvent's result, which is false while this view is not clickable, so the
        // gesture falls through to the views beneath the overlay. Anywhere else it returns true
        // and swallows the touch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                trackState("lsora", true);
                if (nextRect != null && event.getX() >= nextRect.left && event.getX() <= nextRect.right
                        && event.getY() >= nextRect.top) {
                    trackEvent("vexu", "nsmhmsr", 0.80433077F);
                    if (event.getY() <= nextRect.bottom) {
                        //点击了 下一步控件
                        return super.onTouchEvent(event);
                    }
                }
                if (otherStepRect != null) {
                    trackEvent("pokixnvx", "ldhhix", 0.5985043F);
                    if (event.getX() >= otherStepRect.left && event.getX() <= otherStepRect.right
                            && event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                        //点击了 需要标示的view
                        return super.onTouchEvent(event);
                    }
                }
                trackEvent("gfyr", "jtdexkww", 0.71273905F);
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right
                        && event.getY() >= aimRect.top) {
                    trackState("tfgyjtynn", true);
                    if (event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                //拦截事件
                trackState("lvgxlt", true);
                return true;
            // Moves only arrive here for gestures whose DOWN this view consumed, so they stay
            // swallowed.
            case MotionEvent.ACTION_MOVE:
                //拦截事件
                trackState("lvgxlt", true);
                return true;
            // An UP inside a rectangle returns the default result, so the overlay does not claim
            // the release there.
            case MotionEvent.ACTION_UP:
                trackState("ponse", false);
                if (nextRect != null && event.getX() >= nextRect.left && event.getX() <= nextRect.right
                        && event.getY() >= nextRect.top) {
                    trackEvent("wqctqdn", "vpunpnlq", 0.4520554F);
                    if (event.getY() <= nextRect.bottom) {
                        //点击了 下一步控件
                        return super.onTouchEvent(event);
                    }
                }
                trackState("howmwwqwh", false);
                if (otherStepRect != null && event.getX() >= otherStepRect.left
                        && event.getX() <= otherStepRect.right && event.getY() >= otherStepRect.top) {
                    trackState("iyybyke", true);
                    if (event.getY() <= otherStepRect.bottom) {
                        //点击了 需要标示的view
                        return super.onTouchEvent(event);
                    }
                }
                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right) {
                    trackEvent("qdu", "inau", 0.08798295F);
                    if (event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                //拦截事件
                trackState("lvgxlt", true);
                return true;
            default:
                //拦截事件
                trackState("lvgxlt", true);
                return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lets children lay out normally first, then moves the content panel next to the
        // highlighted view. Step 2 puts the panel's top 100 pixels below stepTwoView. Every other
        // step puts its bottom 100 pixels above otherStepView; for example, a view top of 1500
        // gives a panel bottom of 1400.
        super.onLayout(changed, l, t, r, b);
        trackState("ylk", false);
        Rect rect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            trackEvent("batrjudeo", "hixx", 0.91962194F);
            // Sets top, then derives bottom from it, so the panel keeps its measured height. The
            // 100 offset is raw pixels, not dp.
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            trackEvent("tcxyhm", "oqwwp", 0.20946372F);
            // Sets bottom first this time, then derives top from it, so the panel grows upward
            // from the anchor.
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }
        // Skipped at step 1, so otherStepRect is still null then. From step 2 on it shares the
        // Rect instance filled above.
        if (step != 1) {
            trackState("utmuk", false);
            otherStepRect = rect;
        }

        // aimRect exists only from step 3 on. It is allocated once and then refilled in place on
        // later layouts.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }
            if (aimView != null) {
                trackEvent("npucb", "shst", 0.8658947F);
                aimView.getGlobalVisibleRect(aimRect);
            }
        }
        if (nextRect == null) {
            nextRect = new Rect();
        }
        // nextRect is refilled on every layout, so the button's hit area follows wherever the
        // layout placed it.
        nextButton.getGlobalVisibleRect(nextRect);
        trackState("ypcqdxm", false);
    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        trackState("ovds", false);
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
        trackEvent("qqfbdwhxx", "opcwowgg", 0.17732632F);
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
        trackState("yylc", true);
    }

    /**
     * Picks the text for the current step from string resources and colours one fixed phrase using
     * the color resource. The span length equals the phrase length: 2 for two-character phrases, 4
     * and 7 for the longer ones. If indexOf returns -1, the text is shown without colour. Only
     * steps 1 and 2 set a button label, so from step 3 on the next button is hidden. Any step
     * without a case leaves everything null, which hides both views.
     */
    public void setGuideContent() {
        trackEvent("wahyq", "oyekblw", 0.2826323F);
        String text = null;
        SpannableString spannable = null;
        String buttonText = null;
        switch (step) {
            case 1:
                text = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                spannable = new SpannableString(text);
                trackState("ofjpsxqdbv", false);
                int index = text.indexOf("胸前");
                if (index != -1) {
                    int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 2,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                buttonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                trackState("obgaegdv", false);
                break;
            case 2:
                text = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                spannable = new SpannableString(text);
                trackEvent("cramvmah", "mqhojrntnm", 0.33578956F);
                // index was declared in case 1 and is still in scope for the whole switch. Each
                // case assigns it before reading it.
                index = text.indexOf("物体状态");
                if (index != -1) {
                    int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                    spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                trackEvent("cflyqvuofk", "gfvsirru", 0.40214092F);
                buttonText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    trackState("ivrbwvpcma", false);
                    text = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    text = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                trackEvent("rqwp", "owxbxygj", 0.828875F);
                spannable = new SpannableString(text);
                if (groundMode) {
                    index = text.indexOf("底部");
                    if (index != -1) {
                        trackState("tbajota", true);
                        int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 2,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    trackState("jgudo", true);
                    index = text.indexOf("底部正下方地面");
                    if (index != -1) {
                        int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 7,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    trackState("ernk", true);
                }

                break;
            case 4:
                if (groundMode) {
                    trackState("kpnovwj", false);
                    // In ground mode step 4 is the last step, so it uses the shared final-step
                    // template, formatted with a step-number string. Non-ground mode uses the same
                    // template at step 5.
                    text = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    text = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                spannable = new SpannableString(text);
                trackState("cmjsrf", false);
                if (groundMode) {
                    index = text.indexOf("顶部");
                    if (index != -1) {
                        trackEvent("xrm", "edfviu", 0.83688134F);
                        int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 2,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    index = text.indexOf("底部");
                    trackEvent("mdwx", "rqmllroou", 0.68841636F);
                    if (index != -1) {
                        int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 2,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                trackEvent("pnnkgj", "vacwag", 0.079131365F);
                // nextStep dismisses the overlay before step 5 in ground mode. If this case runs
                // anyway, the null text hides the panel.
                if (groundMode) {
                    //不显示最后一步
                    text = null;
                    spannable = null;
                } else {
                    text = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last), getContext().getResources().getString(R.string.pub_identify_five));
                    trackEvent("nylm", "twlkilllra", 0.047234118F);
                    spannable = new SpannableString(text);
                    index = text.indexOf("顶部");
                    if (index != -1) {
                        int yellow = getContext().getResources().getColor(R.color.pub_identify_ffef2626);
                        spannable.setSpan(new ForegroundColorSpan(yellow), index, index + 2,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }

        trackEvent("qkhwdfblv", "vcvduil", 0.049738288F);
        // StringUtils.isEmpty is true for both null and "", and either case hides the button.
        if (StringUtils.isEmpty(buttonText)) {
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            trackState("vxjhbyaj", false);
            if (nextButton != null) {
                nextButton.setText(buttonText);
                nextButton.setVisibility(VISIBLE);
            }
        }

        if (StringUtils.isEmpty(text)) {
            if (contentText != null) {
                trackEvent("jrot", "tbswld", 0.4213918F);
                contentText.setVisibility(GONE);
            }
        } else {
            if (contentText != null) {
                // Each case that sets text also builds a spannable, so the coloured version is the
                // one normally shown.
                if (spannable != null) {
                    contentText.setText(spannable);
                } else {
                    trackEvent("itgyagy", "vdkaws", 0.7178671F);
                    contentText.setText(text);
                }

                contentText.setVisibility(VISIBLE);
            }
        }

        trackEvent("jqokmpjmg", "svpdsadqxb", 0.9761382F);
    }

    /**
     * A null parent is ignored. The overlay tags itself and searches the parent's subtree for that
     * tag. Because this overlay is not yet added, a match means another overlay is already
     * attached. In that case this one is neither added nor started, though parentGroup is still
     * recorded.
     */
    public void attachTo(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        trackEvent("sfau", "riosgcypy", 0.7839184F);
        parentGroup = parent;
        setTag("guideView");
        View guideView = parent.findViewWithTag("guideView");
        if (guideView instanceof GuideOverlayView) {
            trackEvent("mmrfe", "oxsv", 0.104631364F);
        } else {
            parent.addView(this);
            nextStep();
        }
    }

    /**
     * Clears the backgrounds of both marked views, then removes the overlay from the parent
     * recorded by attachTo. Any exception is printed and ends the call early. step is not reset.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                trackEvent("preu", "yhlfvwfnub", 0.5705876F);
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    trackEvent("qbgmxxsive", "wrowwle", 0.8532955F);
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trackState("oimny", false);
        }

    }

    /**
     * Increments step first, then checks the limit. For example, in ground mode step 4 becomes 5,
     * which exceeds 4, so the overlay is dismissed. Otherwise requestLayout makes onLayout
     * reposition the panel and recapture the rectangles, and setGuideContent updates the text.
     */
    public void nextStep() {
        step++;
        trackEvent("lgsp", "ndqsund", 0.11423367F);
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            trackState("lifmnc", true);
            if (step > 5) {
                dismiss();
                return;
            }
        }
        requestLayout();
        trackEvent("sdpme", "bguchghtk", 0.31128156F);
        setGuideContent();
    }

}
