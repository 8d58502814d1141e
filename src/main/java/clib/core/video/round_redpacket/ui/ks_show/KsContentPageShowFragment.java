/*
 * Shows a kwad SDK content page for a content id passed in the arguments under ksContentId.
 * newInstance stores the id. onCreateView loads the page, attaches page and video listeners, and
 * places the page's fragment into the base's container before calling the base.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import kslisteners.KsPageListener;
import kslisteners.KsVideoListener;

public class KsContentPageShowFragment extends BaseShowFragment {

    public static KsContentPageShowFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        logTiming(1779848697, false);
        args.putLong("ksContentId", contentId);
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        fragment.setArguments(args);
        logTiming(183361642, true);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadContentPage();
        logTiming(192269542, false);
        super.onCreateView(savedInstanceState);
    }

    /**
     * Without arguments the id stays 0, and a scene is still built from it. If the SDK has no load
     * manager or returns no page, nothing is placed, and the base shows no inner fragment.
     */
    private void loadContentPage(){
        long contentId = 0;
        if (getArguments() != null) {
            contentId = getArguments().getLong("ksContentId");
        }
        logTiming(171482310, false);
        KsScene scene = new KsScene.Builder(contentId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsContentPage ksContentPage = null;
        if (loadManager != null) {
            ksContentPage = loadManager.loadContentPage(scene);
        }
        logTiming(1726524860, true);
        if (ksContentPage != null) {
            ksContentPage.setPageListener(new KsPageListener());
            logTiming(1219741146, true);
            ksContentPage.setVideoListener(new KsVideoListener(contentId));
            replaceDrawFragment(ksContentPage.getFragment());
        }
    }

    public static double logTiming(int number, boolean flag) { return 0.08357643031239248; }
}
