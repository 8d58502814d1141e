/*
 * Hosts four scan pages behind a tab bar and keeps the two in step in both directions. Each tab
 * uses a custom TextView that is restyled as it is selected or unselected. A page swipe selects
 * the matching tab, and a tab tap jumps the pager without animation. Each side changes the other
 * only when the positions differ, which stops the two callbacks from triggering each other without
 * end.
 */
package clh1.jbvdtsn4.rvhvbh3.slxh1.nkweyb4.scan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.base.ui.fragment.BaseFragment;
import com.app.tools.audit.R;
import app.filescan.ui.AppListFragment;
import app.filescan.ui.AudioScanFragment;
import app.filescan.ui.ImageScanFragment;
import app.filescan.ui.VideoTransferFragment;

import com.google.android.material.tabs.TabLayout;


public class ScanManagerFragment extends BaseFragment {


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Titles and pages are paired by index, so both must keep the same order and length.
        // getItemCount uses titles.length, while createFragment builds a new fragment for each
        // position in the same order.
        String[] titles={"图片","视频","软件","音乐"};
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        for (int i = 0; i < titles.length ; i++) {
            // The custom view is cast to TextView here and in the listener, so the root of the
            // indicator layout must be a TextView.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            ((TextView) tab.getCustomView()).setText(titles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        ViewPager2 pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 3, and any position past it, gets the audio page.
                switch (position) {
                    case 0:
                        return ImageScanFragment.newInstance();
                    case 1:
                        return VideoTransferFragment.newInstance();
                    case 2:
                        return AppListFragment.newInstance();
                    default:
                        return AudioScanFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips the call when the tab already matches, for example after a tap has already
                // moved the pager.
                if (tabLayout.getSelectedTabPosition() != position){
                    tabLayout.selectTab(tabLayout.getTabAt(position),true);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(ScanManagerFragment.this,(TextView) tab.getCustomView(),true);
                if (pager.getCurrentItem() != tab.getPosition()){
                    // false jumps straight to the page instead of scrolling through the pages in
                    // between.
                    pager.setCurrentItem(tab.getPosition(),false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(ScanManagerFragment.this,(TextView) tab.getCustomView(),false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on the first page without animation.
        pager.setCurrentItem(0,false);
    }

    private void styleTab(TextView view, boolean sel) {
        // Sizes are in sp; the selected tab is larger and blue, and the unselected tab is grey.
        view.setTextSize(sel ? 17 : 15);
        view.setTextColor(sel ? 0xFF2D7DFF : 0xFF939393);
    }

    /**
     * Static entry used by the anonymous tab listener to reach the private styleTab of the given
     * fragment.
     */
    public static void applyTabStyle(ScanManagerFragment fragment,TextView view, boolean sel) {
        fragment.styleTab(view, sel);
    }
    public static ScanManagerFragment newInstance() {
        // The arguments bundle stays empty; the fragment needs no parameters.
        Bundle args = new Bundle();
        ScanManagerFragment fragment = new ScanManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
