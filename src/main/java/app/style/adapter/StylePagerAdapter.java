/*
 * Serves fragments to a pager from two parallel lists that the caller fills. getItem returns the
 * stored fragment at a position, and getPageTitle reads titles at the same index. So titles needs
 * an entry for every fragment, or getPageTitle throws IndexOutOfBoundsException.
 */
package app.style.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * getCount() counts only fragments; the length of titles does not affect it.
 */
public class StylePagerAdapter extends FragmentPagerAdapter {
  public ArrayList<Fragment> fragments = new ArrayList<>();
  public ArrayList<String> titles = new ArrayList<>();

  public StylePagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public int getCount() {
    return fragments.size();
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
