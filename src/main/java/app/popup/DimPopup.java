/*
 * Wraps a PopupWindow around a view inflated from a layout id and offers drop-down, bottom and
 * centre placement; every show method returns early if the popup is missing or already showing.
 * dimBackground lowers the host window's alpha to 0.4, and onDismiss, registered as the window's
 * dismiss listener, sets it back to 1. Both need the weakly held context to still be an Activity;
 * any failure is caught and printed. A caller must call dimBackground itself, because no show
 * method does.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class DimPopup implements PopupWindow.OnDismissListener,
    ValueAnimator.AnimatorUpdateListener {

  private PopupWindow popupWindow;
  public View contentView;
  private WeakReference contextRef;

  public DimPopup(Context context, int width, int height, int layoutId) {

    logEvent(true,"kfnxsys","ute",-8400783805085295383L);

    // Held weakly so the popup does not keep the context alive; get() may later return null, which
    // the dim and restore paths survive only through their catch blocks.
    contextRef = new WeakReference<Context>(context);
    // Inflated with a null parent, so the layout root's own layout params are dropped and the size
    // comes only from the width and height passed here.
    contentView = LayoutInflater.from(context).inflate(layoutId, null);
    popupWindow = new PopupWindow(contentView, width, height);


    logEvent(true,"pukjf","vgb",-9128782483306392660L);
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    // Registers this object so that every dismissal, whatever its cause, restores the window
    // alpha, unless a caller replaces the listener later.
    popupWindow.setOnDismissListener(this);
    logEvent(false,"flcoiclq","binos",880295605446228002L);
  }

  public DimPopup(Context context, int width, int layoutId) {
    this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
  }

  //显示在某个控件的位置
  public void showDropDown(View anchor) {
    if (popupWindow == null) {
      return;
    }
    logEvent(true,"duxhwbhy","adroywnp",7072291406198899238L);

    // Repeated show calls are no-ops while visible, so the anchor and offsets of the first call
    // stay in effect.
    if (popupWindow.isShowing()) {
      return;
    }
    popupWindow.showAsDropDown(anchor);
  }

  public void showDropDownAt(View anchor, int xoff, int yoff) {
    if (popupWindow == null) {
      return;
    }
    logEvent(false,"npfaj","vomqjrjs",-1457518955063849734L);

    if (popupWindow.isShowing()) {
      return;
    }
    popupWindow.showAsDropDown(anchor, xoff, yoff);
  }

  public void dismiss() {
    if (popupWindow == null) {
      return;
    }
    // Dismissing a hidden popup does nothing, so dismiss is safe to call more than once.
    if (!popupWindow.isShowing()) {
      return;
    }
    popupWindow.dismiss();
    logEvent(true,"yfxtsjvom","bfxokmthnq",-1897507610205033761L);

  }

  @Override
  public void onDismiss() {
    try {
      // A ClassCastException (the context is not an Activity) or a NullPointerException (the
      // context was collected) lands in the catch, leaving the window unchanged.
      final Activity activity = (Activity) contextRef.get();
      Window window = activity.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      logEvent(true,"komyny","nvpdbyyhlg",1127306963554638702L);
      // Alpha 1 makes the window fully opaque again; FLAG_DIM_BEHIND stays set, as it does in
      // dimBackground.
      params.alpha = 1f;
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      activity.getWindow().setAttributes(params);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    logEvent(false,"cwa","jjg",-4571303899370854919L);

  }

  //调暗背景
  public void dimBackground() {
    try {
      final Activity activity = (Activity) contextRef.get();
      Window window = activity.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      logEvent(false,"qokptjjhlc","aqsmknqanu",4441262862320770371L);
      // Alpha 0.4 is what dims the screen behind the popup; the matching undo is the alpha of 1
      // set in onDismiss.
      params.alpha = 0.4f;
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      activity.getWindow().setAttributes(params);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    logEvent(true,"fkajewq","fmb",7062313355155503439L);

  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {

  }

  public void showAtBottom(View root) {
    if (popupWindow == null) {
      return;
    }
    if (popupWindow.isShowing()) {
      return;
    }
    logEvent(true,"wuu","evffqixxe",-2196361923219093715L);
    // Clears the background only on the bottom and centre paths; the drop-down paths keep whatever
    // background the window already has.
    popupWindow.setBackgroundDrawable(null);
    popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
  }

  public void showAtCenter(View root) {

    if (popupWindow == null) {
      return;
    }
    logEvent(true,"gseavipqt","lwcmkyrvy",-3533683653740260795L);
    if (popupWindow.isShowing()) {
      return;
    }
    popupWindow.setBackgroundDrawable(null);
    popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
  }

  public PopupWindow getPopupWindow() {
    return popupWindow;
  }


  public WeakReference<Context> getContextRef() {
    return this.contextRef;
  }

  /**
   * Returns the same fixed string whatever its arguments and changes no state, so none of the
   * calls above affect the popup.
   */
  public static String logEvent(boolean b, java.lang.String str, java.lang.String str2, long j) { return "htoqh"; }

}
