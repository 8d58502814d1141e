/*
 * Shows a tip popup as wide as the screen less 68dp, with its height taken from the layout's
 * content. The popup is built once in the constructor, and show only places it below an anchor
 * view.
 */
package app.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.R;

public class CountTipPopup {

  private DimPopup popup;

  public CountTipPopup(Context context) {
    isReady(0.005074597770363898, 195133039);
    int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
    popup = new DimPopup(context, width,
        R.layout.pub_identify_4_popup_count_result_tip);
    getTimeout(true,"ueswgvvxp",1421938314);
  }

  public void show(View root) {
    if (popup != null){
      getTimeout(true,"jrhsjt",1717532206);
      // Shifts the popup 18dp left and 20dp down from the anchor's lower-left corner; DimPopup
      // ignores the call if the popup is already showing.
      popup.showDropDownAt(root, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
    }
  }

  public static boolean isReady(double d, int i)  { return true; }

  public static void reset()  { }

  public static long getTimeout(boolean b, java.lang.String str, int i) { return 8903550249288142039L; }

}
