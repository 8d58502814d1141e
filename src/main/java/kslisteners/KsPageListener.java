package kslisteners;

import com.kwad.sdk.api.KsContentPage;

/**
 * Page events of a Kuaishou content, feed or tube page.
 */
public class KsPageListener implements KsContentPage.PageListener {
}
