/*
 * Lets the JS bridge work with a hosting fragment through three getters, without knowing the
 * fragment's concrete class. The web view is Tencent's X5 WebView.
 */
package app.webview;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * A fragment showing a web page whose JS bridge reaches back into it: the bridge uses its
 * activity, its web view (to run script and reload) and its pull-to-refresh layout.
 */
public interface WebFragment {

    FragmentActivity getActivity();

    WebView getWebView();

    SwipeRefreshLayout getRefreshLayout();
}
