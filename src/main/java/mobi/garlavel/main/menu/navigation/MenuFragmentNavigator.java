/*
 * Turns navigation commands into fragment transactions in one container, and records each screen
 * key it pushes or removes in the list d. Commands enter through applyCommands, which runs the
 * base navigator and then flushes pending transactions. The override d sends the custom commands
 * to private helpers and turns a Forward into a Replace when no base fragment exists. Every
 * transition is taken from the first animator that accepts the outgoing and incoming fragments.
 * initBackStackState rebuilds d from the fragment back stack, and getStackSize and hasStack report
 * on d.
 */
package mobi.garlavel.main.menu.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.milavia.bricks.Assert;

import java.util.LinkedList;
import java.util.List;

import mobi.garlavel.main.menu.navigation.commands.ForwardWithReorderingAllowed;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughCommand;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughEntry;
import mobi.garlavel.util.FragmentUtils;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.android.support.SupportAppNavigator;
import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

@SuppressWarnings("PMD.TooManyMethods")
public class MenuFragmentNavigator extends SupportAppNavigator implements INavigationStackInfoProvider {
    private final int containerId;
    /**
     * Animators are checked in list order, and only the first whose isSupported accepts the
     * fragment pair is applied.
     */
    private final List<FragmentTransactionAnimator> transactionAnimators;

    MenuFragmentNavigator(FragmentActivity activity, int containerId, List<FragmentTransactionAnimator> transactionAnimators) {
        super(activity, containerId);
        this.containerId = containerId;
        this.transactionAnimators = transactionAnimators;
    }

    /**
     * A screen that is not a SupportAppScreen throws ClassCastException here. A null fragment
     * fails the assertion, and each caller still checks for null and calls failUnknownScreen,
     * which throws.
     */
    @Nullable
    private Fragment fragmentForScreen(Screen screen) {
        Fragment fragment = ((SupportAppScreen) screen).getFragment();
        Assert.assertTrue("specified screen not found", fragment != null);
        return fragment;
    }

    /**
     * Discards d and refills it with back-stack entry names from index 0 upward, so entries named
     * A then B give d = [A, B].
     */
    void initBackStackState() {
        d = new LinkedList<>();
        int backStackEntryCount = b.getBackStackEntryCount();
        for (int i = 0; i < backStackEntryCount; ++i) {
            FragmentManager.BackStackEntry backStackEntry = b.getBackStackEntryAt(i);
            d.add(backStackEntry.getName());
        }
    }

    /**
     * Replace current fragment in {@link #containerId} with fragment from {@link Forward} command.
     *
     * @param command command with actual fragment to set.
     */
    private void replaceWithFragment(Forward command, boolean reorderingAllowed) {
        Fragment nextFragment = fragmentForScreen(command.getScreen());
        if (nextFragment == null) {
            failUnknownScreen(command);
            return;
        }

        FragmentTransaction fragmentTransaction = b.beginTransaction();
        // The flag is true only when d receives a ForwardWithReorderingAllowed, and false when the
        // call comes from n.
        fragmentTransaction.setReorderingAllowed(reorderingAllowed);

        // The outgoing fragment is whatever the container currently holds, which may be null.
        // Animations are set before replace so that they apply to that operation.
        applyTransitionAnimation(b.findFragmentById(containerId), nextFragment, fragmentTransaction);
        // The screen key is both the fragment tag and the back-stack entry name, so
        // removeFragmentByKey can find the fragment and initBackStackState can recover the key.
        fragmentTransaction.replace(containerId, nextFragment, command.getScreen().getScreenKey())
                .addToBackStack(command.getScreen().getScreenKey())
                .commit();

        // commit only schedules the transaction, so d is updated before the fragment manager is,
        // until applyCommands executes pending transactions.
        d.add(command.getScreen().getScreenKey());
    }

    /**
     * Adds the new fragment instead of replacing, so the previous fragment stays in the container
     * beneath it.
     */
    private void addFragment(ForwardAdd command) {
        Fragment nextFragment = fragmentForScreen(command.screen);
        if (nextFragment == null) {
            failUnknownScreen(command);
            return;
        }

        FragmentTransaction fragmentTransaction = b.beginTransaction();

        applyTransitionAnimation(b.findFragmentById(containerId), nextFragment, fragmentTransaction);
        fragmentTransaction
                .add(containerId, nextFragment, command.getScreenKey());

        // commitNow cannot be combined with addToBackStack, so the back-stack variant is queued
        // and flushed later. Without a back stack the commit runs at once. Both variants tolerate
        // saved state.
        if (command.isWithBackStack()) {
            fragmentTransaction.addToBackStack(command.getScreenKey());
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commitNowAllowingStateLoss();
        }

        // The key is recorded even when no back-stack entry was created, so getStackSize counts
        // this screen either way.
        d.add(command.getScreenKey());
    }

    /**
     * A single entry goes back through d as a Forward and follows its rules, including the
     * no-fragment Replace. Two or more entries each get an unanimated replace with its own
     * back-stack entry, so A, B, C leaves C on top of B and A.
     */
    private void navigateThroughEntries(NavigateThroughCommand command) {
        if (command.getEntries().isEmpty()) {
            return;
        }

        if (command.getEntries().size() == 1) {
            NavigateThroughEntry entry = command.getEntries().get(0);
            d(new Forward(entry.getScreen()));
            return;
        }

        for (NavigateThroughEntry entry : command.getEntries()) {
            FragmentTransaction fragmentTransaction = b.beginTransaction();

            Fragment nextFragment = fragmentForScreen(entry.getScreen());
            if (nextFragment == null) {
                failUnknownScreen(command);
                return;
            }
            fragmentTransaction.replace(containerId, nextFragment, entry.getScreen().getScreenKey());

            String screenKey = entry.getScreen().getScreenKey();
            fragmentTransaction.addToBackStack(screenKey);

            d.add(screenKey);

            fragmentTransaction.commit();
        }
    }

    private void removeFragmentByKey(RemoveByKey command) {
        Fragment fragment = b.findFragmentByTag(command.getKey());
        // With no fragment under that tag nothing changes, and the key also stays in d.
        if (fragment == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = b.beginTransaction();
        fragmentTransaction.remove(fragment);

        fragmentTransaction.commitNowAllowingStateLoss();

        // popBackStack() pops the topmost entry, which need not be the one named by the key.
        if (command.getPopBackStack()) {
            b.popBackStack();
        }

        // LinkedList.remove(Object) drops only the first matching key, so a key recorded twice
        // leaves one copy.
        d.remove(command.getKey());
    }

    /**
     * Returns after the first matching animator. If none matches, Assert.fail reports both
     * fragments, and if that call returns the standard open transition is used.
     */
    private void applyTransitionAnimation(Fragment currentFragment, Fragment nextFragment, FragmentTransaction transaction) {
        for (FragmentTransactionAnimator animator : transactionAnimators) {
            if (animator.isSupported(currentFragment, nextFragment)) {
                animator.applyAnimation(transaction);
                return;
            }
        }

        Assert.fail("There is no FragmentTransactionAnimator for currentFragment=" + currentFragment + " nextFragment=" + nextFragment);
        // if no suitable animation is found
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    }

    private void failUnknownScreen(Command command) {
        throw new RuntimeException("Unknown screen: " + command.toString());
    }

    //region SupportAppNavigator
    @Override
    public void applyCommands(Command[] commands) {
        // Pending transactions are executed right after the base navigator, so queued commits take
        // effect before this returns. An IllegalStateException from either step is handed to
        // Assert.fail.
        try {
            super.applyCommands(commands);
            b.executePendingTransactions();
        } catch (IllegalStateException e) {
            Assert.fail(e);
        }
    }

    /**
     * NavigateThroughCommand and ForwardWithReorderingAllowed are handled only here. Every other
     * command goes to the base implementation unless it becomes a Replace, and ForwardAdd and
     * RemoveByKey are applied here after that base call.
     */
    @Override
    protected void d(Command command) {
        if (command instanceof NavigateThroughCommand) {
            navigateThroughEntries((NavigateThroughCommand) command);
        } else if (command instanceof ForwardWithReorderingAllowed) {
            replaceWithFragment((ForwardWithReorderingAllowed) command, true);
        } else {
            boolean noFragments = FragmentUtils.getBaseFragmentCount(b) == 0;
            // When FragmentUtils counts no base fragments, the first screen is swapped in through
            // o rather than pushed as a forward.
            if (command instanceof Forward && noFragments) {
                o(new Replace(((Forward) command).getScreen()));
            } else {
                super.d(command);

                if (command instanceof ForwardAdd) {
                    addFragment((ForwardAdd) command);
                } else if (command instanceof RemoveByKey) {
                    removeFragmentByKey((RemoveByKey) command);
                }
            }
        }
    }

    /**
     * A plain Forward replaces the container's fragment and pushes a back-stack entry without
     * reordering.
     */
    @Override
    protected void n(Forward command) {
        replaceWithFragment(command, false);
    }

    /**
     * When d is non-empty, the top entry is popped and its key dropped before the new screen is
     * pushed, so d = [A, B] replaced by C becomes [A, C]. When d is empty, the fragment is swapped
     * in with no back-stack entry and d stays empty.
     */
    @Override
    protected void o(Replace command) {
        Fragment nextFragment = fragmentForScreen(command.getScreen());
        if (nextFragment == null) {
            failUnknownScreen(command);
            return;
        }

        if (hasStack()) {
            b.popBackStack();
            d.removeLast();

            FragmentTransaction fragmentTransaction = b.beginTransaction();

            applyTransitionAnimation(b.findFragmentById(containerId), nextFragment, fragmentTransaction);
            fragmentTransaction
                    .replace(containerId, nextFragment, command.getScreen().getScreenKey())
                    .addToBackStack(command.getScreen().getScreenKey())
                    .commit();
            d.add(command.getScreen().getScreenKey());
        } else {
            FragmentTransaction fragmentTransaction = b.beginTransaction();

            applyTransitionAnimation(b.findFragmentById(containerId), nextFragment, fragmentTransaction);
            fragmentTransaction
                    .replace(containerId, nextFragment, command.getScreen().getScreenKey())
                    .commit();
        }
    }
    //endregion

    //region INavigationStackInfoProvider
    @Override
    public int getStackSize() {
        // A null d counts as zero, so the size can be read before initBackStackState has run.
        return d == null ? 0 : d.size();
    }

    @Override
    public boolean hasStack() {
        return getStackSize() > 0;
    }
    //endregion

    public interface FragmentTransactionAnimator {
        void applyAnimation(@NonNull FragmentTransaction transaction);

        /**
         * currentFragment is null when the container holds no fragment yet.
         */
        boolean isSupported(@Nullable Fragment currentFragment, @NonNull Fragment nextFragment);
    }
}
