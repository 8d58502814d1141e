// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): a feed page whose fragment is an empty placeholder.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsFeedPage {
    private final Fragment fragment = new KsPlaceholderFragment();

    KsFeedPage() {
    }

    /** The placeholder reports no page or video events, so neither listener is called. */
    public void setPageListener(KsContentPage.PageListener listener) {
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The placeholder has nothing to go back to, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }
}
