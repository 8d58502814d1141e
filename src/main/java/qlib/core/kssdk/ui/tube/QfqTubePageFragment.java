/*
 * A fragment that shows the SDK tube page for a content id kept in its arguments. The base class
 * inflates the layout and calls loadContent, which builds the tube parameters, asks AdSdkManager
 * for the page and embeds its fragment. onCreateView then pushes the page container below the
 * status bar, and onDestroy releases the page.
 */
package qlib.core.kssdk.ui.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import qlib.core.kssdk.R;
import qlib.core.kssdk.sdk.QfqKsadInitializer;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import kslisteners.KsPageListener;
import kslisteners.KsVideoListener;


import app.ads4.AdSdkManager;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 短剧页
 */
public class QfqTubePageFragment extends KsBaseFragment {
    private KSTubeParam tubeParam;
    private KsTubePage tubePage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_4_tube_page;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call has already inflated the layout and run loadContent, so the padding is
        // applied around a page that is already embedded.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View tubeContainer = view.findViewById(R.id.ks_tube_page_container);
        isValid(0.5537574F);
        if (tubeContainer != null) {
            // Only the top padding grows, by the status bar height: 8 px of padding with a 72 px
            // status bar gives 80 px. Each call inflates a fresh view, so the padding does not add
            // up across recreations.
            tubeContainer.setPadding(tubeContainer.getPaddingLeft(), tubeContainer.getPaddingTop() + QfqDensityUtil.getStatusBarHeight(view.getContext()), tubeContainer.getPaddingRight(), tubeContainer.getPaddingBottom());
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        defaultAlpha(true, 5931890262776768170L, "rpkmjkdct", -102051580624699570L);
        // The tube page is destroyed in onDestroy rather than with the view, so it lives as long
        // as the fragment does.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    /**
     * 若需要广告页可以自主处理返回事件，这里需要在 Activity 的返回事件中去调用该方法做拦截处理
     *
     * @return 是否需要正常处理返回事件（true -> 广告页没有处理）
     */
    public boolean handleBackPressed() {
        if (tubePage != null && tubePage.onBackPressed()) {
            return false;
        }
        defaultAlpha(false, 5263662650200483479L, "cqmdpvnc", 4665100788885783307L);
        return true;
    }


    @Override
    public void loadContent() {
        tubePage = AdSdkManager.getInstance().loadTubePage(new KsScene.Builder(getContentId()).build(), buildTubeParam());
        if (tubePage != null) {
            tubePage.setPageListener(new KsPageListener());
            isValid(0.6307989F);
            tubePage.setVideoListener(new KsVideoListener(getContentId()));
            replaceChildFragment(R.id.ks_tube_page_container, tubePage.getFragment());
        }
        defaultAlpha(false, -6350920870321252316L, "cufmsfflaj", -5378847890125749245L);
    }

    /**
     * The result is also stored in tubeParam. It sets 5 free episodes, an unlock episode count of
     * 2 and a hidden SDK title bar. User id and user name are both the member id, which is null if
     * no SDK init success has supplied one yet.
     */
    public KSTubeParam buildTubeParam() {
        KSTubeParam ksTubeParam = KSTubeParam.obtain();
        isValid(0.8013592F);
        defaultScale();
        tubeParam = ksTubeParam.setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(QfqKsadInitializer.memberId)
                .setUserName(QfqKsadInitializer.memberId);
        isValid(0.9669355F);
        return tubeParam;
    }

    public static QfqTubePageFragment newInstance(long contentId) {
        Bundle args = new Bundle();
        isValid(0.69546175F);
        args.putLong("ksContentId", contentId);
        QfqTubePageFragment fragment = new QfqTubePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static double defaultScale() {
        return 0.08620932535730996;
    }

    public static float defaultAlpha(boolean z, long l, String s, long l1) {
        return 0.24379897F;
    }

    public static boolean isValid(float f) {
        return true;
    }
}
