/*
 * Static helpers for counting and clearing fragments held by a FragmentManager.
 */
package mobi.garlavel.util;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.milavia.bricks.extras.fragment.BaseFragment;

public final class FragmentUtils {

    /**
     * Only BaseFragment instances are counted; an empty manager gives 0.
     */
    public static int getBaseFragmentCount(FragmentManager fm) {
        int countFragments = 0;

        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof BaseFragment) {
                countFragments++;
            }
        }
        return countFragments;
    }

    public static void removeAllFragmentsFrom(View container, FragmentManager fm) {
        int containerId = container.getId();
        FragmentTransaction transaction = fm.beginTransaction();

        for (Fragment fragment : fm.getFragments()) {
            // Matches fragments by container view id, so only fragments placed in this container
            // are removed; the transaction is still committed when nothing matched.
            if (fragment.getId() != containerId) {
                continue;
            }

            transaction.remove(fragment);
        }

        transaction.setReorderingAllowed(true);
        // Runs synchronously and tolerates state loss, so the removal finishes before this method
        // returns, even after the activity state was saved.
        transaction.commitNowAllowingStateLoss();
    }
}
