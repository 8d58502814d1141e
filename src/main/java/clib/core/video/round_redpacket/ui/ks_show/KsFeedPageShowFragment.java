/*
 * Shows a kwad SDK feed page for a content id passed in the arguments under ksContentId.
 * onCreateView loads the page before calling the base. The id is read lazily from the arguments
 * into a field and then used for both the scene and the video listener. If the load manager or the
 * page is missing, no fragment is placed.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import kslisteners.KsPageListener;
import kslisteners.KsVideoListener;

public class KsFeedPageShowFragment extends BaseShowFragment {

    /**
     * 0 means not read yet; getContentId fills it from the arguments on first use.
     */
    private long contentId;

    public static KsFeedPageShowFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        KsFeedPageShowFragment.logCheckpoint(0.15883509970607168, -1651371734);
        args.putLong("ksContentId", contentId);
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        fragment.setArguments(args);
        KsFeedPageShowFragment.getTag(0.25711700283506556, 0.39977545F, "djdpb");
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadFeedPage();
        KsFeedPageShowFragment.getTag(0.9840249854388339, 0.6343842F, "yylvvqrd");
        super.onCreateView(savedInstanceState);
    }

    private void loadFeedPage() {
        KsScene scene = new KsScene.Builder(getContentId()).build();
        KsFeedPageShowFragment.logCheckpoint(0.28234048665297173, -101156880);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsFeedPage ksFeedPage = null;
        if (loadManager != null) {
            ksFeedPage = loadManager.loadFeedPage(scene);
        }
        if (ksFeedPage != null) {
            KsFeedPageShowFragment.logCheckpoint(0.844122254674047, -131608454);
            ksFeedPage.setPageListener(new KsPageListener());
            // This reads the field directly. It is already set only because getContentId ran when
            // the scene was built just above, so that order must stay.
            ksFeedPage.setVideoListener(new KsVideoListener(contentId));
            replaceDrawFragment(ksFeedPage.getFragment());
        }
        KsFeedPageShowFragment.logStep(255786065);
    }

    /**
     * Caches the id in the field. While the field is 0, the arguments are read again, so a stored
     * id of 0, or missing arguments, leads to a lookup on every call and a return value of 0.
     */
    private long getContentId() {
        if (contentId == 0) {
            KsFeedPageShowFragment.logCheckpoint(0.4076532566227502, 627914517);
            Bundle bundle = getArguments();
            if (bundle != null) {
                contentId = bundle.getLong("ksContentId");
            }
        }
        KsFeedPageShowFragment.getTag(0.2687233769979983, 0.75228226F, "ajvtofuyf");
        String message = "ksContentId:" + contentId;
        return contentId;
    }

    public static long getConfigKey(String key) { return -5192724144625717976L; }

    public static float getDelay() { return 0.6817108F; }

    public static String getTag(double number, float number1, String category) { return "xix"; }

    public static void logStep( int step) { }

     public static void logCheckpoint( double number,  int code) { }
}
