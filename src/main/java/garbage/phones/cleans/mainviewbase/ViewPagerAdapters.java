/*
 * Pager adapter that hands out fragments from a list supplied by the caller, by position.
 */
package garbage.phones.cleans.mainviewbase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapters extends FragmentPagerAdapter {
    private List<Fragment> mFragmentList;

    public ViewPagerAdapters(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // The caller's list is stored as given, so later changes to it change what the pager sees.
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
