/*
 * Pages meme source fragments, one per entry in CATEGORIES, and passes each fragment its category
 * through its arguments. getItemIndex maps a fragment back to its page by its category field.
 * getFragment returns an already-held fragment by position, or null.
 */
package mobi.garlavel.studio.meme;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.views.pager.FragmentStatePagerAdapterLimited;

import java.util.Arrays;
import java.util.List;

public class MemeSearchPagerAdapter extends FragmentStatePagerAdapterLimited {
	/**
	 * Page positions follow this list's order; the third page's category is null, and indexOf
	 * still finds null at index 2.
	 */
	public static final List<String> CATEGORIES = Arrays.asList("new", "popular", null);

	public MemeSearchPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	protected int getItemIndex(Object object) {
		if (object instanceof MemeSourceFragment) {
			return CATEGORIES.indexOf(((MemeSourceFragment) object).category);
		} else {
			return -1;
		}
	}

	@Override
	public int getCount() {
		return CATEGORIES.size();
	}

	public MemeSourceFragment getFragment(int position) {
		// Positions outside the held fragments list return null instead of throwing.
		if (position >= 0 && position < getFragments().size()) {
			return (MemeSourceFragment) getFragments().get(position);
		}
		return null;
	}

	@Override
	public Fragment getItem(int position) {
		MemeSourceFragment fragment = new MemeSourceFragment();
		Bundle args = new Bundle();
		// For position 2 the stored category is null.
		args.putString("arg.category", CATEGORIES.get(position));

		fragment.setArguments(args);

		return fragment;
	}
}
