/*
 * Serves pages from two parallel lists, fragments and titles, that callers fill directly. Both
 * must be filled in the same order and to the same size, or getPageTitle goes out of bounds.
 */
package app.dashboard.leads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
	
	public final List<Fragment> fragments = new ArrayList<Fragment>();
	public final List<String> titles = new ArrayList<String>();
	
	public TabPagerAdapter(FragmentManager manager) {
		super(manager);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
