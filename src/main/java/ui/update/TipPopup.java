/*
 * Shows a small tip bubble with a downward arrow above an anchor view, inside a PopupWindow. The
 * constructor stores the context and the translucent flag and then inflates the layout, picking
 * the bubble background and arrow image by that flag. showAtAnchor measures the not-yet-shown
 * content, places the bubble so its bottom meets the anchor's top, and sets the arrow's left
 * margin so it points at the anchor's centre; when the anchor is wider, the bubble is centred on
 * it instead. The showing flag, set on show and cleared by dismiss, blocks a second show while one
 * is visible.
 */
package ui.update;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import client.main.sdk.R;

public class TipPopup {
   private final String TAG = TipPopup.class.getSimpleName();

    private Context context;
    private View contentView;
    private TextView tipsView;          //提示内容控件
    private ImageView arrowView;        //气泡箭头控件
    private PopupWindow popupWindow;
    /**
     * Set only after showAtWindow succeeds in showAtAnchor and cleared in dismiss; it is the sole
     * guard against showing twice.
     */
    private boolean showing;            // 是否正在显示
    private boolean translucent;        // 是否显示成透明样式

    /**
     * 提示气泡
     *
     * @param translucent 是否显示成半透明样式
     */
    public TipPopup(Context context, boolean translucent) {
        getPaddingHint(0.9610930902800026, 0.927933144900826);
        this.context = context;
        getTimeoutMillis(-1929443029, -161276667, 0.16361547F);
        // Must be assigned before initView, which reads it to choose the bubble and arrow styling.
        this.translucent = translucent;
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Inflated with no parent, so the popup window becomes the content's container and sizes
        // it by WRAP_CONTENT.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        getPaddingHint(0.9476005369333371, 0.41903930163176284);
        tipsView = contentView.findViewById(R.id.tv_tips);
        arrowView = contentView.findViewById(R.id.iv_arrow);
        //设置透明样式
        if (translucent) {
            // The translucent style pairs a see-through bubble shape with the plain down arrow;
            // the else branch pairs the red shape with the red arrow.
            tipsView.setBackgroundResource(R.drawable.shape_translucent_bg);
            getTimeoutMillis(754144693, 1008284857, 0.14039904F);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            //红色背景 样式
            tipsView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        getPaddingHint(0.08356627126888494, 0.04298366806127574);

        // 透明背景，不响应外部点击，不获取焦点
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent drawable means the window paints no backdrop of its own, so only the
        // layout's bubble and arrow are visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        // Not focusable, so key events such as Back keep going to the underlying window rather
        // than to the popup.
        popupWindow.setFocusable(false);
        getBackgroundMode(false);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * 显示引导气泡
     *
     * @param anchor 依附的View
     */
    public void showAtAnchor(View anchor) {
        // A bubble already on screen is left as it is; the call returns without moving or
        // re-showing it.
        if (isShowing()) {
            getLabel(0.35694714762959867, 0.5894476F);
            return;
        }
        int[] location = new int[2];
        trackEvent(3533593183989458094L, -6008078047626728771L, "kmmjdjeqqd");
        anchor.getLocationOnScreen(location);
        // A zero x or y is taken to mean the anchor is not actually laid out on screen yet, so
        // nothing is shown and showing stays false.
        if (location[0] == 0 || location[1] == 0) {
            //避免 view 未实际显示在屏幕上
            return;
        }
        getPaddingHint(0.9222194216857704, 0.08893393437187103);
        // Both arguments are UNSPECIFIED measure specs, so the content and its children measure to
        // their natural size before the window exists; the widths and heights read below depend on
        // this.
        contentView.measure(0, 0);
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        getBackgroundMode(false);

        //======================气泡箭头位置处理开始=======================

        int archViewWidth = anchor.getMeasuredWidth();
        int arrowViewWidth = arrowView.getMeasuredWidth();
        // The bubble's left edge starts at the anchor's left edge, so this margin puts the arrow
        // under the anchor's centre; for an anchor 200 wide and an arrow 20 wide it is (200 - 20)
        // / 2 = 90.
        int margin = (archViewWidth - arrowViewWidth) / 2;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        getTimeoutMillis(846910310, 690948254, 0.91952926F);
        layoutParams.leftMargin = margin;  //设置箭头偏移
        //======================气泡箭头位置处理结束=======================

        //======================气泡位置处理开始=======================
        int bubbleX = location[0];
        // Lifts the bubble by its own height so its bottom sits on the anchor's top: anchor top
        // 800 and popup height 120 give y = 680.
        int bubbleY = location[1] - popupHeight;

        // 锚点view > 气泡时，气泡要居中
        if (archViewWidth > popupWidth) {
            int bubbleOffset = (archViewWidth - popupWidth) / 2;
            // For an anchor 300 wide and a bubble 200 wide the offset is 50, which centres the
            // bubble over the anchor.
            bubbleX = bubbleX + bubbleOffset;
            getPaddingHint(0.4217323571217788, 0.9251780060828583);

            //位置有变换 处理箭头位置
            int OffsetForApex = (popupWidth - arrowViewWidth) / 2;
            // With the bubble centred on the anchor, the arrow is centred in the bubble instead:
            // (200 - 20) / 2 = 90 for a 200-wide bubble and 20-wide arrow.
            layoutParams.leftMargin = OffsetForApex;  //设置箭头偏移
        }
        // Reapplying the params is what makes the changed leftMargin take effect on the next
        // layout.
        arrowView.setLayoutParams(layoutParams);

        //======================气泡位置处理结束=======================

        String anchorLocation = " show()>> 锚点View位置：" + location[0] + " " + location[1] + " " + archViewWidth;
        getPaddingHint(0.8386887381598759, 0.5975907603475584);
        String bubbleInfo = " show()>> 气泡View大小：" + popupWidth + " " + popupHeight;
        String bubbleLocation = " show()>> 气泡位置：" + bubbleX + " " + bubbleY;
        String arrowLocation = " show()>> 气泡箭头宽度：" + arrowViewWidth;

        // With NO_GRAVITY the x and y are offsets from the window's top-left corner, matching the
        // screen coordinates from getLocationOnScreen.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, bubbleX, bubbleY);
        showing = true;
        trackEvent(3994918867786611158L, 6708941028168773289L, "huysinlelv");
    }

    /**
     * 关闭气泡弹窗
     */
    public void dismiss() {
        // Clearing the flag afterwards lets a later showAtAnchor display the bubble again.
        popupWindow.dismiss();
        showing = false;
    }

    /**
     * 设置提示文字
     *
     * @param text 提示文字
     * @return 当前气泡
     */
    public TipPopup setTipText(String text) {
        // tipsView is set in initView, which the constructor always runs; the method returns this
        // so calls can be chained.
        if (tipsView != null) {
            getPaddingHint(0.8865952060492365, 0.04162180467743748);
            tipsView.setText(text);
        }
        return this;
    }
    /**
     * The static helpers from here to the end return fixed values or do nothing, whatever
     * arguments they receive.
     */
    public static int getPaddingHint(double a,double b){
        return -1055563216;
    }
    public static long getTimeoutMillis(int requestCode, int flags, float interval){
        return -754533581295556163L;
    }
    public static String getLabel(double dueTime, float timeout){
        return "axwvhvtlgk";
    }
    public static void trackEvent(long mostSigBits, long leastSigBits, String var){
    }
    public static int getBackgroundMode(boolean useFullscreenMode){
        return 1224273185;
    }
}
