package app.style.adapter;

import androidx.fragment.app.Fragment;

import b.n.b.r;
import b.n.b.w;

import java.util.ArrayList;

/**
 * c() counts only fragments; the length of titles does not affect it.
 */
public class StylePagerAdapter extends w {
  public ArrayList<Fragment> fragments = new ArrayList<>();
  public ArrayList<String> titles = new ArrayList<>();

  public StylePagerAdapter(r fm) {
    super(fm);
  }

  @Override public int c() {
    return fragments.size();
  }
}
