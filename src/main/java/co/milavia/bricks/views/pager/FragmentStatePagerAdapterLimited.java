package co.milavia.bricks.views.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of {@link PagerAdapter} that
 * uses a {@link Fragment} to manage each page.
 * <p>
 * {@link #saveState()} stores fragment states and fragments only for pages around the current position
 * (half of the limit before and half after it) to keep the saved instance state small.
 * <p/>
 * Default limit value equals to 5, which means only current, 2 before and 2 after pages are saved.
 */
public abstract class FragmentStatePagerAdapterLimited extends PagerAdapter {

    /**
     * Same value as PagerAdapter's own constant, so getItemPosition can return it directly. It
     * also marks "no change" in the three change fields below.
     */
    public static final int POSITION_UNCHANGED = -1;
    private final FragmentManager fragmentManager;
    /**
     * Saved fragment states restored by {@link #restoreState(Parcelable, ClassLoader)}. Indices in {@link #fragments} and {@link #savedStates} are related.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * Array with already created/restored fragments.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentTransaction currentTransaction = null;
    /**
     * The change fields are set only while notifyPagesChanged runs and are reset right after, so
     * getItemPosition and destroyItem see them only during that update.
     */
    private int changedFromPosition = POSITION_UNCHANGED;
    private boolean allChanged = false;
    private int changedPosition = POSITION_UNCHANGED;

    private Fragment currentPrimary = null;

    /**
     * How many pages around the current one (including it) are stored by {@link #saveState()}.
     */
    private int limit = 5;

    /**
     * When {@code true} then {@link #restoreState(Parcelable, ClassLoader)} does nothing.
     */
    private boolean ignoreRestore;

    /**
     * Last primary page position. saveState and restoreState center their saved window on it.
     */
    private int position;

    /**
     * Initialize with default size of neighboring pages that are kept into memory.
     */
    public FragmentStatePagerAdapterLimited(FragmentManager fragmentManager) {
        // Same default as the field: the current page plus two on each side.
        this(fragmentManager, 5);
    }

    /**
     * Initialize with given {@code limit} for number of neighboring pages that are kept into memory.
     */
    public FragmentStatePagerAdapterLimited(FragmentManager fragmentManager, int limit) {
        this.fragmentManager = fragmentManager;
        this.limit = limit;
    }

    protected abstract int getItemIndex(Object object);

    /**
     * Precedence is changeFromPosition, then changeAll, then changePosition. Only one mode is
     * active during the update; with all three unset, every page keeps its position.
     */
    protected void notifyPagesChanged(int changePosition, int changeFromPosition, boolean changeAll) {
        if(changeFromPosition != POSITION_UNCHANGED) {
            this.changedFromPosition = changeFromPosition;
            this.allChanged = false;
            this.changedPosition = POSITION_UNCHANGED;
        } else {
            if(changeAll) {
                this.changedFromPosition = POSITION_UNCHANGED;
                this.allChanged = changeAll;
                this.changedPosition = POSITION_UNCHANGED;
            } else {
                if(changePosition != POSITION_UNCHANGED) {
                    this.changedFromPosition = POSITION_UNCHANGED;
                    this.allChanged = false;
                    this.changedPosition = changePosition;
                } else {
                    this.changedFromPosition = POSITION_UNCHANGED;
                    this.allChanged = false;
                    this.changedPosition = POSITION_UNCHANGED;
                }
            }
        }

        // The pager calls getItemPosition and destroyItem inside this call, so the flags must
        // still be set here and cleared after it.
        super.notifyDataSetChanged();
        this.changedFromPosition = POSITION_UNCHANGED;
        this.allChanged = false;
        this.changedPosition = POSITION_UNCHANGED;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if(currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Pad both lists so set or remove at this position cannot go out of range.
        while(savedStates.size() <= position) {
            savedStates.add(null);
        }

        while(fragments.size() <= position) {
            fragments.add(null);
        }

        // At changedFromPosition the slot is removed, which shifts later cached fragments and
        // states down one index. Elsewhere the page's state is kept and its fragment slot cleared.
        if(position != this.changedFromPosition) {
            savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
            fragments.set(position, null);
        } else {
            savedStates.remove(position);
            fragments.remove(position);
        }

        // Queued only; the removal runs in finishUpdate.
        currentTransaction.remove(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if(currentTransaction != null) {
            // Runs the queued adds and removes at once and does not throw if the activity state
            // was already saved.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }

    }

    /**
     * Return list of fragments that has been stored by this adapter instance, some entries may be {@code null}.
     */
    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    /**
     * Example with changedFromPosition 3: indices 0..2 stay, index 5 is moved to 5. Example with
     * changedPosition 2: index 2 is recreated. A negative index always means removed.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = this.getItemIndex(object);
        if(index < 0) {
            return POSITION_NONE;
        } else if(this.changedFromPosition != POSITION_UNCHANGED) {
            if(index < this.changedFromPosition) {
                return POSITION_UNCHANGED;
            } else {
                return index;
            }
        } else if(this.allChanged) {
            return POSITION_NONE;
        } else if(this.changedPosition != POSITION_UNCHANGED) {
            if(index < this.changedPosition) {
                return POSITION_UNCHANGED;
            } else if(this.changedPosition == index) {
                return POSITION_NONE;
            } else {
                return index;
            }
        } else {
            return POSITION_UNCHANGED;
        }
    }

    /**
     * Returns the live list, not a copy; changes affect this adapter.
     */
    public ArrayList<Fragment.SavedState> getSavedState() {
        return savedStates;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = null;

        // A cached fragment is returned as is, without adding it to a transaction.
        if(fragments.size() > position) {
            fragment = fragments.get(position);
            if(fragment != null) {
                return fragment;
            }
        }

        if(currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // The saved state must be applied before the fragment is added.
        fragment = getItem(position);
        if(savedStates.size() > position) {
            Fragment.SavedState savedState = savedStates.get(position);
            if(savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }

        while(fragments.size() <= position) {
            fragments.add(null);
        }
        // The new fragment stays hidden until it becomes the primary item.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.set(position, fragment);
        // Needs a container id; startUpdate checks this.
        currentTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object fragment) {
        return ((Fragment) fragment).getView() == view;
    }

    @Override
    public void restoreState(Parcelable savedState, ClassLoader classLoader) {

        // A null state or ignoreRestore keeps the current lists untouched.
        if(!ignoreRestore && savedState != null) {

            Bundle bundle = (Bundle) savedState;
            bundle.setClassLoader(classLoader);

            // restore position and limit of adapter
            position = bundle.getInt("position");
            limit = bundle.getInt("limit");
            // Same window math as saveState. With limit 5, half is 2; position 7 gives left 5.
            int half = (int) (limit / 2f);
            int left = Math.max(0, position - half);

            // remove previous states
            savedStates.clear();
            fragments.clear();

            Parcelable[] fragmentStates = bundle.getParcelableArray("states");
            if(fragmentStates != null) {
                savedStates.ensureCapacity(fragmentStates.length + left);

                // Pad with nulls so saved states land at their original positions, offset by `left`
                savedStates.addAll(Collections.nCopies(fragmentStates.length + left, null));
                for(int i = 0; i < fragmentStates.length; i++) {
                    savedStates.set(i + left, (Fragment.SavedState) fragmentStates[i]);
                }
            }

            // Restore fragments that were saved.
            for(String key : bundle.keySet()) {
                // Keys "f<index>" hold absolute page positions written by saveState. Other keys in
                // this bundle must not start with "f", or parseInt may throw.
                if(key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if(f != null) {
                        while(fragments.size() <= index) {
                            fragments.add(null);
                        }
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                    } else {
                        Log.w("FragmentStateAdapter", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        // save position and limit of adapter,
        Bundle bundle = new Bundle();
        int half = (int) ((limit / 2f));
        int left = Math.max(0, position - half);

        bundle.putInt("position", position);
        bundle.putInt("limit", limit);

        // Window is [left, right], with right capped at the last stored index. Limit 5, position
        // 7, 20 states saves 5..9. If left is past the end, no states are saved.
        if(savedStates.size() > 0 && left < savedStates.size()) {
            int right = Math.min(savedStates.size() - 1, position + half);
            List<Fragment.SavedState> followablesSaved = savedStates.subList(left, right + 1);
            Fragment.SavedState[] followablesArray = new Fragment.SavedState[followablesSaved.size()];
            followablesSaved.toArray(followablesArray);
            bundle.putParcelableArray("states", followablesArray);
        }

        // Only added fragments inside the same window are stored. With no fragments, right is -1
        // and nothing is written.
        for(int i = left, right = Math.min(fragments.size() - 1, position + half); i <= right; i++) {
            Fragment f = fragments.get(i);
            if(f != null && f.isAdded()) {
                String key = "f" + i;
                fragmentManager.putFragment(bundle, key, f);
            }
        }
        return bundle;
    }

    public void setIgnoreRestore(boolean ignoreRestore) {
        this.ignoreRestore = ignoreRestore;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Recorded even when the fragment is unchanged, so the next saveState centers on it.
        this.position = position;
        if(fragment != this.currentPrimary) {
            if(this.currentPrimary != null) {
                this.currentPrimary.setMenuVisibility(false);
                this.currentPrimary.setUserVisibleHint(false);
            }

            if(fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.currentPrimary = fragment;
        } else if(fragment != null) {
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
        }
    }

    /**
     * This implementation of this method throws {@link IllegalStateException} when container view does not have an identifier ({@link View#getId()}).
     * The identifier is needed by {@link #instantiateItem(ViewGroup, int)} to add fragments to the container.
     */
    @Override
    public void startUpdate(ViewGroup container) {
        if(container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
