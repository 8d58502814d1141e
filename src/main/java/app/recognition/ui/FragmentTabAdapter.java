/*
 * Supplies ViewPager2 with pages from a list of Fragment instances that callers fill through
 * addFragment. The page count is the list size, and each position returns the fragment stored at
 * that index.
 */
package app.recognition.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 列表适配器
 */
public class FragmentTabAdapter extends FragmentStateAdapter
{
    private List<Fragment> fragments;

    public FragmentTabAdapter(@NonNull FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);

        // The field has no initializer, so this branch always runs and the list is never null
        // afterwards.
        if (fragments == null)
        {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position)
    {
        try
        {
            return fragments.get(position);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getItemCount()
    {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * No change notification is sent, so pages added after ViewPager2 has read the count do not
     * show until a notify call is made.
     */
    public void addFragment(Fragment fragment)
    {
        if (fragments != null)
        {
            fragments.add(fragment);
        }
    }
}
