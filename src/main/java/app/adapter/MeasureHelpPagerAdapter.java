/*
 * Feeds ViewPager2 pages from a list of prebuilt Fragment instances that callers append with
 * addFragment. Each page is returned by its position, and the page count follows the list size.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;


public class MeasureHelpPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments;

    public MeasureHelpPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        try {
            // Returns the stored instance itself rather than creating one; an out-of-range
            // position is caught, printed and returns null.
            return fragments.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        // Adding calls no notify method, so an attached pager only sees new pages after a later
        // refresh.
        if (fragments != null) {
            fragments.add(fragment);
        }
    }
}
