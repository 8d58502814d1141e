/*
 * A fragment that shows the SDK feed page. newInstance stores the content id in the arguments, and
 * the base class calls loadContent when the view is created. loadContent then asks AdSdkManager
 * for a feed page for that id, attaches page and video listeners, and embeds the page's fragment.
 */
package qlib.core.kssdk.ui.feed;

import android.os.Bundle;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import kslisteners.KsPageListener;
import kslisteners.KsVideoListener;

import app.ads4.AdSdkManager;

/**
 * 信息流页面
 */
public class QfqKsFeedPageFragment extends KsBaseFragment {
    private KsFeedPage mHomeTabAdPage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_feed_page;
    }

    /**
     * 若需要广告页可以自主处理返回事件，这里需要在 Activity 的返回事件中去调用该方法做拦截处理
     *
     * @return 是否需要正常处理返回事件（true -> 广告页没有处理）
     */
    public boolean handleBackPressed() {
        if (mHomeTabAdPage != null && mHomeTabAdPage.onBackPressed()) {
            return false;
        }
        isAvailable();
        return true;
    }

    @Override
    public void loadContent() {
        // When no page is returned, the field stays null and nothing is embedded, so back presses
        // fall through to the Activity.
        mHomeTabAdPage = AdSdkManager.getInstance().loadFeedPage(new KsScene.Builder(getContentId()).build());
        isAvailable();
        if (mHomeTabAdPage == null) {
            return;
        }
        isAvailable();
        mHomeTabAdPage.setPageListener(new KsPageListener());
        mHomeTabAdPage.setVideoListener(new KsVideoListener(getContentId()));
        replaceChildFragment(R.id.ks_feed_page_container, mHomeTabAdPage.getFragment());
        isAvailable();
    }

    public static QfqKsFeedPageFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        // This key must match the one KsBaseFragment.getContentId reads, or the page loads with id
        // 0.
        args.putLong("ksContentId", contentId);
        isAvailable();
        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean isAvailable() {
        return true;
    }
}
