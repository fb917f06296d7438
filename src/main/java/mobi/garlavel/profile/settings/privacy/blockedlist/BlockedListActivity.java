/*
 * Screen that hosts BlockedListFragment under a dark blue toolbar and adds the fragment only on
 * first creation.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity;

public class BlockedListActivity extends FragmentToolbarActivity {

    public static final String FRAGMENT_KEY = "blocked.list.fragment.key";

    @ColorInt
    @BindColor(R.color.darkBlue)
    int mToolbarColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The color is bound before this point and is applied on every creation, including
        // recreation.
        mToolbar.setBackgroundColor(mToolbarColor);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would place a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        Fragment fragment = new BlockedListFragment();
        fragmentTransaction.add(R.id.fragment, fragment, FRAGMENT_KEY);
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        fragmentTransaction.commitNow();
    }
}
