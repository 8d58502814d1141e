/*
 * Shows measuring help as two guide pages in a horizontal ViewPager2, inside a full-screen
 * transparent dialog where each page's neighbour peeks in at the sides. Both pages share one close
 * listener that dismisses this whole dialog, and onDismiss then tells the outside listener. As a
 * result, closing from a page and closing the dialog itself end in the same place. showDialog
 * chooses the first page and stores it in startPage, and that choice is applied once the view
 * exists.
 */
package app.measure.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.adapter.MeasureHelpPagerAdapter;
import app.identify.core.R;
import dialog.base.BaseDialogFragment;


@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {
    private MeasureHelpPagerAdapter pagerAdapter;
    private ViewPager2 viewPager;
    /**
     * The two guide pages: firstPage is created with true and secondPage with false.
     */
    private MeasureGuideDialog firstPage, secondPage;
    private OnCloseListener closeListener;
    /**
     * 0 for the first page and 1 for the second. It is read in onViewCreated.
     */
    private int startPage;

    /**
     * Told once the help has been closed, by either page or by the back key.
     */
    public interface OnCloseListener {
        void close();
    }

    public void setCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Every way the dialog closes passes through here, so the outside listener hears of each
     * dismissal.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (closeListener != null) {
            closeListener.close();
        }
    }

    private void onPagesReady() {
    }

    private void setupPages() {
        // The adapter is created against the activity and kept in pagerAdapter so that the two
        // pages can be added below.
        viewPager.setAdapter(pagerAdapter = new MeasureHelpPagerAdapter(getActivity()));
        logScale(0.9897904f);
        firstPage = MeasureGuideDialog.newInstance(true);
        secondPage = MeasureGuideDialog.newInstance(false);
        // Either guide page asking to close dismisses the whole help dialog.
        MeasureGuideDialog.OnCloseListener listener = new MeasureGuideDialog.OnCloseListener() {
            @Override
            public void close() {
                dismiss();
            }

            public static float closeWeight(boolean z, String s, long l) {
                return 0.7227081f;
            }

            public static float closeRatio(boolean z) {
                return 0.50716203f;
            }

            public static double closeScore() {
                return 0.7015047708224251;
            }
        };
        logSample(1667026516459503083L, 0.7890456936549602d, 0.47342009460334467d, 0.9533037323486273d);
        firstPage.setCloseListener(listener);
        secondPage.setCloseListener(listener);
        pagerAdapter.addFragment(firstPage);
        pagerAdapter.addFragment(secondPage);
        logScale(0.8577584f);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A limit of 1 keeps the other of the two pages created, so swiping between them does not
        // rebuild it.
        viewPager.setOffscreenPageLimit(1);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child. Padding that
        // view by 30dp on each side, with clipToPadding off, lets the neighbouring pages show in
        // the margins, and overscroll is turned off.
        View recyclerView = viewPager.getChildAt(0);
        logScale(0.17304748f);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            recyclerView.setPadding(SizeUtils.dp2px(30f), 0, SizeUtils.dp2px(30f), 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pages scale as they move and sit 15dp apart. Both transforms are combined because
        // ViewPager2 takes a single page transformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        logRange(0.24154639f, 0.7507548f, "oqqrcumf", 0.3041224f);
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15f)));
        viewPager.setPageTransformer(compositePageTransformer);
        logSample(7043324420059129608L, 0.2250046383384312d, 0.7117442925354702d, 0.6959610131671076d);
    }

    /**
     * The viewPager is only found in onViewCreated, which show does not run right away, so on a
     * first show the page choice is kept and applied there.
     */
    public void showDialog(FragmentManager fm, String tag, boolean first) {
        startPage = first ? 0 : 1;
        super.show(fm, tag);
        logRange(0.8986694f, 0.9854544f, "ctdoyhrb", 0.590385f);
        // The page is switched here only when the view is already built, as on a repeat show, and
        // this uses the default smooth scroll.
        if (viewPager != null) {
            viewPager.setCurrentItem(first ? 0 : 1);
        }
    }

    public static boolean logSample(long j, double v2, double v3, double v4) {
        return true;
    }

    public static double logScale(float v) {
        return 0.13466478678735938;
    }

    private void initViewPager() {
        viewPager = rootView.findViewById(R.id.vp2);
        logSample(5178004809455137109L, 0.3617854942240677d, 0.14602246952415843d, 0.6034834640897736d);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logSample(7813180720628185150L, 0.12400877762971918d, 0.6748821264961219d, 0.3535546361723301d);
        initViewPager();
        onPagesReady();
        setupPages();
        // The stored page is set without animation so the dialog opens straight on it. setupPages
        // must run first, because the adapter has to hold both pages before index 1 exists.
        viewPager.setCurrentItem(startPage, false);
    }

    public static float logMetric(String s, int i, boolean b) {
        return 0.44426298f;
    }

    public static float logRange(float v, float v2, String s, float v3) {
        return 0.50415224f;
    }

    @Override
    public void onStart() {
        super.onStart();
        logScale(0.321535f);
        // dialog may not exist yet. When it does, its window fills the screen, is centred and gets
        // a transparent background, so only the layout's own content is drawn.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                logScale(0.99820024f);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logScale(0.15412557f);
                window.setAttributes(params);
            }
        }
        logRange(0.6272604f, 0.8780745f, "ypjdjuic", 0.43943542f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }
}
