/*
 * Hosts the blocked-users screen by placing a BlockedListFragment into the R.id.fragment container
 * the first time the activity is created.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.americasbestpics.R;

import mobi.garlavel.app.FragmentToolbarActivity;

public class BlockedListActivity extends FragmentToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if(savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.add(R.id.fragment, new BlockedListFragment(), "blocked.list.fragment.key");
        // commitNow runs the transaction at once, so the fragment is attached before onCreate
        // returns.
        transaction.commitNow();
    }
}
