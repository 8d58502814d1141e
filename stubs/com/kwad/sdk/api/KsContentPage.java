// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a content page whose fragment is an empty placeholder.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private final Fragment fragment = new KsPlaceholderFragment();

    KsContentPage() {
    }

    /** The placeholder reports no page or video events, so neither listener is called. */
    public void setPageListener(PageListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The placeholder has nothing to go back to, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    /** Page events of a content page. The empty placeholder reports none. */
    public interface PageListener {
    }

    /** Video events of a content page. The empty placeholder plays no video. */
    public interface VideoListener {
    }
}
