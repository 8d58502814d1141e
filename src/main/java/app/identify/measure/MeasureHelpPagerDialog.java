/*
 * Presents the two measuring guides, on-ground and not-on-ground, as swipeable pages in a
 * full-screen dialog with a transparent background. onViewCreated finds the ViewPager2 and fills
 * it through a FragmentTabAdapter with two MeasureGuideDialog instances. Both pages share one
 * close listener, so tapping either page's button dismisses this whole dialog. Neighbouring pages
 * show at the edges, scaled and spaced by page transformers. showDialog then tries to select the
 * page that matches the requested mode.
 */
package app.identify.measure;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.pub.identify.R;
import app.base.BaseDialogFragment;
import app.recognition.ui.FragmentTabAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

@Deprecated
public class MeasureHelpPagerDialog extends BaseDialogFragment {

    private ViewPager2 viewPager;
    private FragmentTabAdapter pagerAdapter;
    private MeasureGuideDialog groundHelp;
    private MeasureGuideDialog noGroundHelp;

    private void initViews() {
        viewPager = contentView.findViewById(R.id.vp2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window is available by then; the transparent
        // background leaves only the layout's own drawing visible around the pages.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
        initPager();
    }

    private void setupListeners() {
    }

    private void initPager() {
        // Pages are added after the adapter is attached, and their order fixes the index that
        // showDialog uses: 0 for ground, 1 for not-on-ground.
        pagerAdapter = new FragmentTabAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        //创建要滑动的两个界面
        groundHelp = MeasureGuideDialog.newInstance(true);
        noGroundHelp = MeasureGuideDialog.newInstance(false);
        MeasureGuideDialog.OnCloseListener onCloseListener = new MeasureGuideDialog.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        groundHelp.setCloseListener(onCloseListener);
        noGroundHelp.setCloseListener(onCloseListener);
        pagerAdapter.addFragment(groundHelp);
        pagerAdapter.addFragment(noGroundHelp);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With only two pages, a limit of one keeps both pages alive whichever is selected.
        viewPager.setOffscreenPageLimit(1);
        // ViewPager2's first child is its internal RecyclerView; 30dp of side padding with
        // clipToPadding off lets the neighbouring page show inside those margins.
        View childAt = viewPager.getChildAt(0);
        if (null != childAt && childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            childAt.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            recyclerView.setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        //1、加入缩放transformer
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        //2、加入Margin效果的transformer
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));

        viewPager.setPageTransformer(compositePageTransformer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    public void showDialog(FragmentManager fragmentManager, String tag, boolean groundMode) {
        super.show(fragmentManager, tag);
        // The pager exists only after onViewCreated; if the view is not yet created when show
        // returns, the selection is skipped and the pager stays on page 0.
        if (null != viewPager) {
            viewPager.setCurrentItem(groundMode ? 0 : 1);
        }
    }

}
