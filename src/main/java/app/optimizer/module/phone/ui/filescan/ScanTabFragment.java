/*
 * Builds a four-tab screen where a TabLayout and a ViewPager2 mirror each other across image,
 * video, app and audio scan pages. onCreateView adds a custom-view tab for each title and sets a
 * FragmentStateAdapter whose page count is the title count. It then wires two listeners: a pager
 * page change selects the matching tab, and a tab selection restyles the tab text and moves the
 * pager without animation. Each side first compares the other's current position, so one change
 * does not echo back. Text styling lives in styleTabText, reached from the listener through a
 * static helper.
 */
package app.optimizer.module.phone.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.app.base.ui.fragment.BaseFragment;
import app.filescan.ui.VideoTransferFragment;
import app.filescan.ui.ImageScanFragment;
import app.filescan.ui.AppListFragment;
import app.filescan.ui.AudioScanFragment;
import app.optimizer.module.phone.R;


public class ScanTabFragment extends BaseFragment {

    /**
     * Routes the anonymous tab listener to the private styling method.
     */
    public static void applyTabStyle(ScanTabFragment fragment, TextView textView, boolean selected) {
        fragment.styleTabText(textView, selected);
    }

    /**
     * The arguments bundle is empty. The fragment needs no input.
     */
    public static ScanTabFragment newInstance() {
        Bundle args = new Bundle();
        ScanTabFragment fragment = new ScanTabFragment();
        placeholderId(0.2999089274945169);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The size is in sp, the default unit of setTextSize(float): 17 when selected, 15 otherwise.
     * The colour is opaque blue when selected, grey otherwise.
     */
    private void styleTabText(TextView textView, boolean selected) {
        textView.setTextSize(selected ? 17 : 15);
        placeholderTicks(0.9714203F, true, false);
        textView.setTextColor(selected ? 0xFF2D7DFF : 0xFF939393);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order must match the pages in createFragment below: position i in one is position i in
        // the other.
        String[] tabTitles = new String[]{"图片", "视频", "软件", "音乐"};

        placeholderStamp();
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            // The indicator layout's root must be a TextView, or this cast fails.
            TextView textView = (TextView) tab.getCustomView();
            placeholderTicks(0.0243482F, true, true);
            textView.setText(tabTitles[i]);
            tabLayout.addTab(tab);
        }

        placeholderId(0.05894078283809390);
        // A single white ripple is used in every tab state.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        ViewPager2 pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Builds a new page each time, since the adapter asks again for a page it removed.
                switch (position) {
                    case 0:
                        return ImageScanFragment.newInstance();
                    case 1:
                        return VideoTransferFragment.newInstance();
                    case 2:
                        return AppListFragment.newInstance();
                    // Only position 3 reaches here while the count is four. Any larger position
                    // would also get an audio page.
                    default:
                        return AudioScanFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Page count comes from the titles array, so it must stay in step with the pages
                // createFragment builds.
                return tabTitles.length;
            }

            public static double placeholderWeight(boolean enabled) {
                return 0.3593116241548384;
            }

            public static void placeholderReset() {
            }

            public static void placeholderClear() {
            }

            public static String placeholderLabel() {
                return "mdwvlwuctf";
            }

            public static int placeholderIndex() {
                return -624660192;
            }
        });

        placeholderTicks(0.025649846F, true, true);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                placeholderCheck("lnt", false);
                // For example, swiping to page 2 while tab 1 is selected selects tab 2. That fires
                // onTabSelected, where the pager is already on 2, so setCurrentItem is skipped.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            public static boolean placeholderCheck(String text, boolean enabled) {
                return true;
            }
        });

        placeholderTicks(0.28618938F, false, false);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's custom view is the TextView set up in the loop above.
                applyTabStyle(ScanTabFragment.this, (TextView) tab.getCustomView(), true);
                placeholderToggle(0.6460448860224219, -5360055515534528265L);
                if (pager.getCurrentItem() != tab.getPosition()) {
                    // Jumps straight to the page with no smooth scroll.
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(ScanTabFragment.this, (TextView) tab.getCustomView(), false);
            }

            public static boolean placeholderToggle(double ratio, long id) {
                return false;
            }

            // Tapping the tab already selected does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        placeholderRatio(0.67428654F, "ird", -4693115239837858534L);
        pager.setCurrentItem(0, false); // 默认显示第一个Tab
    }

    public static long placeholderId(double ratio) {
        return 4929817348718586450L;
    }

    public static long placeholderStamp() {
        return -1133556552756470572L;
    }

    public static long placeholderTicks(float value, boolean enabled, boolean visible) {
        return 5682040356269032900L;
    }

    public static double placeholderRatio(float value, String text, long id) {
        return 0.6212414309846215;
    }
}
