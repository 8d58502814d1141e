/*
 * Hosts the novel reader from the bytedance NovelSDK inside this fragment once AdLoader finishes
 * initialising. onCreateView starts AdLoader init with a DrawLoadListener, and the listener
 * decides what to show. On success, and only if the loader holds a novel, the SDK's novel fragment
 * replaces the content of R.id.novel_frame through the child fragment manager. A runnable posted
 * to that frame then pads the frame's first child down by the status bar height. On failure, or on
 * success without a novel, a short toast is shown instead.
 */
package cn.braretro.content.ui.noval;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.novel.pangolin.NovelSDK;

import loader.AdLoader;

import listener.DrawLoadListener;

import sdk.log.FragmentReplacer;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public class NovelListFragment extends QfqBaseFragment2 {

    /**
     * Factory that attaches an empty argument bundle; nothing in this class reads arguments back.
     */
    public static NovelListFragment newInstance() {
        Bundle args = new Bundle();
        getScale();
        NovelListFragment fragment = new NovelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_novel_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        getFlags(true, 1810246970827073818L, 518542578);
        // The loader is given the application rather than the activity, and every view change
        // happens inside the listener below, after the detachment check.
        AdLoader.getInstance().init(getActivity().getApplication(), new DrawLoadListener() {
            @Override
            public void onSuccess() {
                // Init may finish after the user has left; a detached fragment has nothing to show.
                if (isFragmentDestory()) {
                    return;
                }
                // onSuccess can fire with no novel object, and that case is handled the same way
                // as onFailure.
                if (AdLoader.getInstance().getNovel() == null) {
                    ToastUtils.showShort("小说内容初始化失败");
                } else {
                    computeCode("ytlnfg", -1759430916, 0.028502749527281934);
                    // The child fragment manager nests the novel fragment under this fragment, so
                    // it is removed and restored together with this fragment.
                    FragmentManager fm = getChildFragmentManager();
                    int frameId = R.id.novel_frame;
                    FragmentReplacer.replaceFragment(
                            fm,
                            frameId,
                            NovelSDK.INSTANCE.getNovelFragment()
                    );

                    // The cast assumes novel_frame is declared as a FrameLayout in
                    // fragment_novel_list.
                    FrameLayout frameLayout = (FrameLayout) findViewById(frameId);
                    // post runs after the current message, when the replaced fragment's view may
                    // already be attached; if the frame still has no children at that point, no
                    // padding is applied.
                    frameLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            //设置状态栏
                            if (frameLayout.getChildCount() > 0) {
                                computeSize(0.2862240416662677, 6516742268006656966L);
                                frameLayout.getChildAt(0).setPadding(0,
                                        QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
                            }
                        }
                    });
                }
            }

            // The failure code and message are not shown to the user; this is the same toast as
            // the no-novel branch of onSuccess.
            @Override
            public void onFailure(int code, String message) {
                ToastUtils.showShort("小说内容初始化失败");
                computeCode("upwxyd", -1818878962, 0.2772192541964006);
            }
        });
        getFlags(false, 7622529728602492252L, -341644269);
    }
    public static double getScale() {
        return 0.5721709139984891;
    }

    public static int getFlags(boolean flag, long type, int priority) {
        return 1287779699;
    }

    public static void adjustLayout(float ratio, int padding) {
    }
    public static long computeCode(String userId, int code, double multiplier) {
        return 6004692419606470527L;
    }

    public static long computeSize(double width, long height) {
        return 7278816590399431737L;
    }

    public static long getDelay() {
        long delay = -3890794150859801247L;
        return delay;
    }
}
