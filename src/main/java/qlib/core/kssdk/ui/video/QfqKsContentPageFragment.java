/*
 * A fragment that shows the SDK content page for the content id in its arguments. The base class
 * calls loadContent on view creation, which asks AdSdkManager for the page, attaches the page and
 * video listeners, and embeds the page's fragment in its container.
 */
package qlib.core.kssdk.ui.video;

import android.os.Bundle;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import kslisteners.KsPageListener;
import kslisteners.KsVideoListener;

import app.ads4.AdSdkManager;

public class QfqKsContentPageFragment extends KsBaseFragment {
    private KsContentPage contentPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_content_page;
    }


    /**
     * 若需要广告页可以自主处理返回事件，这里需要在 Activity 的返回事件中去调用该方法做拦截处理
     *
     * @return 是否需要正常处理返回事件（true -> 广告页没有处理）
     */
    public boolean handleBackPressed() {
        // The short-circuit keeps onBackPressed off a null page. With no page the result is true;
        // otherwise it is true only when the page did not handle the press.
        return contentPage == null || !contentPage.onBackPressed();
    }


    @Override
    public void loadContent() {
        // A null result leaves contentPage null, so nothing is embedded and handleBackPressed
        // returns true.
        contentPage = AdSdkManager.getInstance().loadContentPage(new KsScene.Builder(getContentId()).build());
        isEnabled(-6736867891218165018L, false, true, false);
        if (contentPage != null) {
            contentPage.setPageListener(new KsPageListener());
            contentPage.setVideoListener(new KsVideoListener(getContentId()));
            defaultFlags(8747425699493579346L, -8588775120210476671L, 1296591968);
            replaceChildFragment(R.id.ks_content_page_container, contentPage.getFragment());
        }
    }

    public static QfqKsContentPageFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        isEnabled(4532309037410728591L, true, true, false);
        args.putLong("ksContentId", contentId);
        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fragment.setArguments(args);
        defaultFlags(1936220615555980011L, -3311250003719885162L, 2070504061);
        return fragment;
    }

    public static boolean isEnabled(long l, boolean z, boolean z1, boolean z2) {
        return false;
    }

    public static int defaultFlags(long l, long l1, int i) {
        return 1913661212;
    }
}
