/*
 * Shows a step-by-step guide overlay above a host ViewGroup: a translucent mask with holes cut
 * over the views being explained, a text block, and a "next" button. Callers set the views to
 * expose and the mode, then call show, which adds the overlay and enters step 1. Each nextStep
 * call advances the step counter, rewrites the text and requests a layout. Layout then positions
 * the text block and records the touch rectangles. Drawing cuts holes for the current step, and
 * the touch handlers let events through only inside the recorded rectangles.
 */
package app.indicator.preview;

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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {
    /**
     * Used both as the paint of the offscreen layer and, with a CLEAR transfer mode, to punch the
     * holes; dispatchDraw resets its mode each frame.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearLayout contentLayout;
    private TextView contentText;
    private TextView nextButton;
    private Rect nextRect;

    private View otherStepView; // 第二步以外的其他View，需要挖空
    private View aimView;
    private View stepTwoView;
    /**
     * Starts at 0 and is raised by nextStep only, so show's first call moves it to 1; every branch
     * in layout, drawing and text reads it.
     */
    private int step;

    // 当前引导的按钮可点击范围
    private Rect stepRect;
    /**
     * Bounds of aimView, created on the first layout after step 2 and then kept and refreshed, so
     * it stays a touch pass-through area for the rest of the guide.
     */
    private Rect aimRect;
    /**
     * Selects the 4-step flow when true and the 5-step flow when false, and changes the texts used
     * from step 3 on; it must be set before show to take effect from the start.
     */
    private boolean groundMode;

    private ViewGroup parentView; // 把GuideView盖在什么控件上



    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        bindNextClick();
    }



    /**
     * 是否落地模式
     * @param groundMode true:落地模式
     */
    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }


    /**
     * 初始化引导公共控件
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout directly to this FrameLayout, so
        // the children found below are its own children.
        View rootView = inflater.inflate(R.layout.pub_identify_4_view_guide, this);

        contentLayout = rootView.findViewById(R.id.ll_content);
        contentText = rootView.findViewById(R.id.tv_content);
        nextButton = rootView.findViewById(R.id.tv_next);
    }

    /**
     * 下一步按钮点击逻辑
     */
    private void bindNextClick() {
        // The button's click runs nextStep; its touches reach it because the intercept and touch
        // handlers let events inside nextRect pass to the children.
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    private void onNextClicked() {
        nextStep();
    }

    /**
     * 设置第二步需要挖空的View
     */
    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * 设置其他步骤需要挖空的View
     */
    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    /**
     * 设置第三步及以后需要挖空的View
     */
    public void setAimView(View aimView) {
        this.aimView = aimView;
    }

    /**
     * 显示操作引导
     */
    public void show(ViewGroup parent) {
        // A null host leaves the overlay unattached and the step at 0.
        if (parent == null)
            return;

        parentView = parent;
        // The tag is set before the lookup, and the lookup searches the host and its descendants.
        // Because this instance is not attached yet, a match means another guide is already shown
        // there, and this one is not added. parentView is still recorded in that case.
        setTag("guideView");
        if (parent.findViewWithTag("guideView") instanceof GuideView)
            return;

        // The overlay is added as the host's last child, so it draws above and receives touches
        // before the host's earlier children.
        parent.addView(this);
        nextStep();
    }

    /**
     * 销毁可能存在的蒙板和引导
     */
    public void dismiss() {
        if (parentView != null) {
            try {
                // Clears the backgrounds of the exposed views as the overlay is removed; any
                // exception is only printed, so dismiss never throws to the caller.
                if (otherStepView != null)
                    otherStepView.setBackground(null);
                if (aimView != null)
                    aimView.setBackground(null);
                parentView.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置下一步的引导页面
     */
    public void nextStep() {
        step++;
        // 根据是否落地模式和总步数判断是否需要销毁图层
        int guideStepCount = groundMode ? 4 : 5;
        if (step > guideStepCount) {
            dismiss();
        } else {
            // The layout request makes onLayout reposition the text block and re-record the touch
            // rectangles for the new step before the next draw.
            requestLayout();
            setGuideContent();
        }
    }

    /**
     * 设置引导要显示的文本
     */
    public void setGuideContent() {
        SpannableString content = null;
        String text = null;
        String nextText = null;
        switch (step) {
            case 1:
                text = getContext().getResources().getString(R.string.pub_identify_operation_guide_one);
                content = new SpannableString(text);
                // Each step searches its loaded string for a fixed phrase and colors it. The
                // number added to the index is that phrase's character count, so the span covers
                // the whole phrase. If the phrase is absent, indexOf returns -1 and no span is
                // set.
                int chestIndex = text.indexOf("胸前");
                if (chestIndex != -1) {
                    content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                            chestIndex, chestIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // Only steps 1 and 2 set nextText; from step 3 on it stays null, so the button is
                // hidden below and the guide advances only through another nextStep call.
                nextText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 2:
                text = getContext().getResources().getString(R.string.pub_identify_operation_guide_two);
                content = new SpannableString(text);
                int objStateIndex = text.indexOf("物体状态");
                if (objStateIndex != -1) {
                    content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                            objStateIndex, objStateIndex + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                nextText = getContext().getResources().getString(R.string.pub_identify_next_step);
                break;
            case 3:
                if (groundMode) {
                    text = getContext().getResources().getString(R.string.pub_identify_operation_guide_three);
                } else {
                    text = getContext().getResources().getString(R.string.pub_identify_operation_guide_three_not_fall_the_ground);
                }
                content = new SpannableString(text);
                if (groundMode) {
                    int bottomIndex = text.indexOf("底部");
                    if (bottomIndex != -1) {
                        content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                bottomIndex, bottomIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int bottomIndex = text.indexOf("底部正下方地面");
                    if (bottomIndex != -1) {
                        content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                bottomIndex, bottomIndex + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // In ground mode step 4 is the last one and uses the shared "last" format
                    // filled with the step-four word; the other mode reaches the same format only
                    // at step 5.
                    text = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last),
                            getContext().getResources().getString(R.string.pub_identify_four));
                } else {
                    text = getContext().getResources().getString(R.string.pub_identify_operation_guide_four);
                }
                content = new SpannableString(text);
                if (groundMode) {
                    int topIndex = text.indexOf("顶部");
                    if (topIndex != -1) {
                        content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                topIndex, topIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int bottomIndex = text.indexOf("底部");
                    if (bottomIndex != -1) {
                        content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                bottomIndex, bottomIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // In ground mode the switch leaves text null here, which would hide the text
                // block, but nextStep already dismisses before step 5 in that mode.
                if (!groundMode) {
                    text = String.format(getContext().getResources().getString(R.string.pub_identify_operation_guide_last),
                            getContext().getResources().getString(R.string.pub_identify_five));
                    content = new SpannableString(text);
                    int topIndex = text.indexOf("顶部");
                    if (topIndex != -1) {
                        content.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pub_identify_ffef2626)),
                                topIndex, topIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            default:
        }

        // StringUtils.isEmpty treats null as empty, so a step without a button label or text hides
        // the matching view instead of showing stale content.
        if (StringUtils.isEmpty(nextText)) {
            if (nextButton != null) {
                nextButton.setVisibility(GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(nextText);
                nextButton.setVisibility(VISIBLE);
            }
        }

        if (StringUtils.isEmpty(text)) {
            if (contentText != null) {
                contentText.setVisibility(GONE);
            }
        } else {
            if (contentText != null) {
                if (content != null) {
                    // In every case that sets text, content is also built, so the plain-text
                    // branch below runs only if a future case sets text alone.
                    contentText.setText(content); // 有需要设置颜色的情况时，使用content
                } else {
                    contentText.setText(text);
                }
                contentText.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 计算提示文本的位置和各可点击区域
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The layout pass runs first, and then the text block is moved by hand, overriding where
        // FrameLayout placed it.
        super.onLayout(changed, left, top, right, bottom);

        // Global visible rects are compared directly with this view's touch coordinates, so the
        // math assumes the overlay's own origin coincides with the global one.
        Rect otherStepRect = new Rect();

        // 设置页头提示文本的显示范围，在页面蒙板下
        if (step == 2) {
            // 获取第二步View的下边缘
            stepTwoView.getGlobalVisibleRect(otherStepRect);
            // The text block is placed 100 px below the exposed view, with its measured height
            // kept. Example: a view bottom of 400 gives a top of 500 and a bottom of 500 plus the
            // height.
            contentLayout.setTop(100 + otherStepRect.bottom);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            // 获取其他步骤View的上边缘
            otherStepView.getGlobalVisibleRect(otherStepRect);
            // For other steps the text block sits 100 px above the exposed view. Example: a view
            // top of 900 gives a bottom of 800 and a top of 800 minus the height.
            contentLayout.setBottom(otherStepRect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        // 记录当前步骤View的可点击范围
        if (step != 1) {
            // From step 2 on, the same rectangle used for placing the text becomes a touch
            // pass-through area. At step 1 stepRect is left as it was, which is null on a first
            // run, so only the button is reachable.
            stepRect = otherStepRect;
        }

        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();
            }

            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        // 记录下一步按钮的可点击范围
        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Refreshed on every layout because the button moves with the text block and is hidden
        // after step 2.
        nextButton.getGlobalVisibleRect(nextRect);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 绘制蒙板和挖孔
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // 生成一个图层（离屏缓存），在之后的图层上进行绘制
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);
        // The layer is filled with the dim color first, so the holes below have something to clear.
        canvas.drawColor(getResources().getColor(R.color.pub_identify_80000000));

        // 模式：凡是前景色和背景色重合的地方皆变为透明色
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 挖出需要暴露出来的地方，每次进入需要绘制对应的部分
        if (step == 2) {
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);

            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(26), SizeUtils.dp2px(26), maskPaint);
        } else if (step != 1) {
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect,maskPaint);

            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect,maskPaint);
        }

        // The mode is reset so the next saveLayer uses maskPaint as a normal compositing paint
        // rather than as an eraser.
        maskPaint.setXfermode(null);

        // 将在图层上绘制的效果合并到之前的同一图层上
        canvas.restoreToCount(layerId);

        // Children, meaning the text block and button, are drawn after the mask is merged, so they
        // stay fully visible on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true steals the gesture from the children and routes it to onTouchEvent;
        // returning the FrameLayout default lets children such as the button see it. There is no
        // break after the ACTION_UP checks, so an UP outside every area falls through to the
        // identical DOWN and MOVE checks before reaching the final return true.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // 下一步按钮和引导区域放行，蒙板部分都拦截
                if (nextRect != null) {
                    // Bounds are inclusive on all four edges, unlike Rect.contains, which excludes
                    // the right and bottom edges.
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right &&
                            ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (stepRect != null) {
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right &&
                            ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right &&
                            ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (nextRect != null) {
                    if (ev.getX() >= nextRect.left && ev.getX() <= nextRect.right &&
                            ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (stepRect != null) {
                    if (ev.getX() >= stepRect.left && ev.getX() <= stepRect.right &&
                            ev.getY() >= stepRect.top && ev.getY() <= stepRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }

                if (aimRect != null) {
                    if (ev.getX() >= aimRect.left && ev.getX() <= aimRect.right &&
                            ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                        return super.onInterceptTouchEvent(ev);
                    }
                }
        }

        // Any other action, such as a cancel, is also intercepted.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN or UP outside every recorded area is consumed with true, so views under the mask
        // never receive it. Inside an area, the FrameLayout default is returned, which does not
        // consume the event unless this view is clickable. That lets the host offer a DOWN to the
        // exposed views beneath the overlay. Other actions are consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 下一步按钮和引导区域放行，蒙板部分都拦截
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right &&
                            event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (stepRect != null) {
                    if (event.getX() >= stepRect.left && event.getX() <= stepRect.right &&
                            event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right &&
                            event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (nextRect != null) {
                    if (event.getX() >= nextRect.left && event.getX() <= nextRect.right &&
                            event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (stepRect != null) {
                    if (event.getX() >= stepRect.left && event.getX() <= stepRect.right &&
                            event.getY() >= stepRect.top && event.getY() <= stepRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

                if (aimRect != null) {
                    if (event.getX() >= aimRect.left && event.getX() <= aimRect.right &&
                            event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                        return super.onTouchEvent(event);
                    }
                }

        }

        return true;
    }
}
