/*
 * Places fragments into the activity's single fragmentFrame container through the support
 * FragmentManager of the injected activity. Each addFragment call builds one transaction that
 * either adds or replaces. It then either pushes the transaction on the back stack and commits it
 * asynchronously, or commits it at once with no back stack entry. Removal uses its own plain
 * transaction.
 */
package mobi.garlavel.messenger.ui.base;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class FragmentNavigator {
    private final AppCompatActivity activity;

    @Inject
    public FragmentNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Every back stack entry pushed by addFragment shares this one name.
     */
    private static final String MESSENGER_TAG = "messenger";

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean replace) {
        addFragment(fragment, addToBackStack, replace, null);
    }

    public void addFragment(Fragment fragment, boolean addToBackStack, boolean replace, @Nullable String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Lets the manager reorder and merge the operations inside this transaction.
        fragmentTransaction.setReorderingAllowed(true);

        if (replace) {
            fragmentTransaction.replace(R.id.fragmentFrame, fragment, tag);
        } else {
            fragmentTransaction.add(R.id.fragmentFrame, fragment, tag);
        }

        // commitNow cannot be combined with addToBackStack, so the back stack path uses the
        // asynchronous commit. Both paths accept commits made after the activity has saved its
        // state.
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(MESSENGER_TAG);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    public void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Unlike the add path, a plain commit throws if the activity has already saved its state,
        // so this must run before that point.
        fragmentTransaction.remove(fragment).commit();
    }
}
