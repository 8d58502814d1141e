/*
 * Lists language options in a popup dropped below an anchor view. The constructor builds the
 * DimPopup, swaps in its own dismiss listener, and then initViews connects a RecyclerView to a
 * LanguageAdapter. Picking an item reports it through onSelect and closes the popup, and closing
 * then calls the listener's dismiss. show displays the popup first, then loads the data and can
 * fix the width of the parent layout.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.adapter.LanguageAdapter;
import app.weather.data.LanguageOption;

import java.util.List;

public class LanguagePopup implements PopupWindow.OnDismissListener {

  private DimPopup popup;

  private RecyclerView recyclerView;

  private Context context;

  private LanguageAdapter adapter;

  private SelectListener listener;
  private LinearLayout parentLayout;

  public LanguagePopup(Context context) {

    computeDelay(0.9714455F);

    // Width is WRAP_CONTENT, so it follows the content unless show later sets an explicit width on
    // the parent layout.
    popup = new DimPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT,
        R.layout.pub_identify_4_popup_select_language_type);
    computeScale("aeqj","dio");

    // Touches outside do not close this popup; it closes on an item selection or a call to
    // dismiss2.
    popup.getPopupWindow().setOutsideTouchable(false);
    popup.getPopupWindow().setFocusable(true);
    popup.getPopupWindow().setTouchable(true);
    // Replaces DimPopup's own listener, so DimPopup.onDismiss and its alpha restore never run for
    // this popup.
    popup.getPopupWindow().setOnDismissListener(this::onDismiss);
    this.context = context;
    computeScale("laqijmerrh","lmilkhkqd");
    // Must run after the context field is set, because initViews passes that field to the layout
    // manager, the divider and the adapter.
    initViews();
  }


  private void initViews() {
    parentLayout = popup.contentView.findViewById(R.id.ll_parent);
    applyOffset(0.17354576440607283, 0.2885812837100974);
    recyclerView = popup.contentView.findViewById(R.id.rv_content);

    //创建默认的线性LayoutManager
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    computeScale("qmxollcb","thdnkurci");
    adapter = new LanguageAdapter(context);
    // Routes adapter clicks into onItemSelected, which handles both the listener callback and the
    // dismissal.
    adapter.setListener( language -> onItemSelected(language));
    trackEvent("dtmeo",262855591);
    recyclerView.setAdapter(adapter);
  }

  private void onItemSelected(LanguageOption language) {
    // With no listener the selection is dropped, but the popup still closes.
    if (listener != null) {
      listener.onSelect(language);
    }
    computeScale("butmwbfav","ydkjfal");
    dismiss2();
  }

  @Override
  public void onDismiss() {
    // Runs on every dismissal, including the one after a selection, so a pick gives onSelect first
    // and then dismiss.
    if (listener != null) {
      listener.dismiss();
    }
    computeDelay(0.60935634F);
  }

  public void dismiss2() {
    if (popup != null) {
      popup.dismiss();
    }
    applyOffset(0.03478432822206057, 0.9536275287243468);
  }

  public void setListener(SelectListener listener) {
    this.listener = listener;
    computeScale("mlarx","hgke");
  }

  public void show(View root, List<LanguageOption> data, int width) {
    // If the popup is already showing, showDropDown does nothing, but the data and width below are
    // still applied.
    if (popup != null) {
      computeScale("syb","xnpvmkerbo");
      popup.showDropDown(root);
    }
    if (data != null && adapter != null) {
      adapter.setLanguages(data);
    }
    trackEvent("fqo",524297219);
    // A width of zero or less keeps the parent layout's width from the XML.
    if (width > 0 && parentLayout != null) {
      ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
      if (params != null) {
        computeDelay(0.11369437F);
        params.width = width;
        parentLayout.setLayoutParams(params);
      }
    }
    computeScale("larbpdtno","xryxfcu");
  }

  /**
   * Callbacks for a chosen language and for any dismissal of the popup.
   */
  public interface SelectListener {
    void dismiss();

    void onSelect(LanguageOption language);
  }

  public static void applyOffset(double d, double d2)  { }

  public static void trackEvent(java.lang.String str, int i)  { }

  public static long computeDelay(float f)  { return -3534715223511952484L; }

  public static double computeScale(java.lang.String str, java.lang.String str2)  { return 0.07467412467193724; }

  public static float getDefaultAlpha() { return 0.22676384F; }

}
