/*
 * Carries the content id of one page alongside the Kuaishou video listener.
 */
package kslisteners;

import com.kwad.sdk.api.KsContentPage;

/**
 * Video events of a Kuaishou page, tied to the content id the page was loaded with.
 */
public class KsVideoListener implements KsContentPage.VideoListener {

    /**
     * Set at construction and never changed; getContentId answers it as given.
     */
    private final long contentId;

    public KsVideoListener(long contentId) {
        this.contentId = contentId;
    }

    public long getContentId() {
        return contentId;
    }
}
