/*
 * Converts a screen key, which may be a string or a MainMenuItem, into a Screen using
 * SupportScreenConverter together with optional data and the activity's intent. It then sends that
 * Screen as a Cicerone or custom command through GarlaVelRouter. The MenuFragmentNavigator built
 * in the constructor applies those commands only while it is attached to the NavigatorHolder.
 * resume attaches it and rebuilds its key list, and pause detaches it. The result methods pass
 * request codes and listeners straight to the router.
 */
package mobi.garlavel.main.menu.navigation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.main.menu.SupportScreenConverter;
import mobi.garlavel.main.menu.navigation.animators.DefaultFragmentTransactionAnimator;
import mobi.garlavel.main.menu.navigation.animators.PhoneFragmentTransactionAnimator;
import mobi.garlavel.main.menu.navigation.animators.SlidableFragmentTransactionAnimator;
import mobi.garlavel.main.menu.navigation.commands.ForwardWithReorderingAllowed;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughCommand;
import mobi.garlavel.main.menu.navigation.commands.NavigateThroughEntry;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.result.ResultListener;

/**
 * Handles navigation in menu fragments. Should be used instead {@link ru.terrakok.cicerone.Router} & {@link Navigator}.<br/>
 * Features:<br/>
 * 1. Supports {@link androidx.fragment.app.FragmentTransaction} animations. If you want to reuse some animation see {@link mobi.garlavel.main.menu.navigation.animators}
 */

@ActivityScope
@SuppressWarnings("PMD.TooManyMethods")
public class RootNavigationController {
    /**
     * Always the MenuFragmentNavigator created in the constructor, since that is the only
     * assignment.
     */
    private final Navigator navigator;
    private final NavigatorHolder navigatorHolder;
    private final GarlaVelRouter router;
    private final Activity activity;
    private final SupportScreenConverter screenConverter;

    @Inject
    public RootNavigationController(
            AppCompatActivity activity,
            GarlaVelRouter router,
            SupportScreenConverter screenConverter,
            NavigatorHolder navigatorHolder) {
        this.router = router;
        this.activity = activity;
        this.navigatorHolder = navigatorHolder;
        this.screenConverter = screenConverter;

        // The navigator applies the first animator in this order whose isSupported accepts the
        // current and next fragments.
        List<MenuFragmentNavigator.FragmentTransactionAnimator> animators = Arrays.asList(
                new SlidableFragmentTransactionAnimator(),
                new PhoneFragmentTransactionAnimator(),
                new DefaultFragmentTransactionAnimator()
        );
        this.navigator = new MenuFragmentNavigator(activity, R.id.fragmentFrame, animators);
    }

    //region Screens

    public void navigateToWithReorderingAllowed(String screenKey, @Nullable Object data) {
        // Sends a ForwardWithReorderingAllowed, which the navigator replaces with reordering
        // allowed and never turns into a Replace, even when no fragment is shown yet.
        router.executeCommands(
                new ForwardWithReorderingAllowed(screenConverter.convert(screenKey, data, activity.getIntent()))
        );
    }

    public void navigateTo(String screenKey, @Nullable Object data) {
        // Sent as a Forward. The navigator turns it into a Replace with no back-stack entry when
        // FragmentUtils counts no base fragments.
        router.navigateTo(screenConverter.convert(screenKey, data, activity.getIntent()));
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    /**
     * Clears the back stack and adds a new screen as the current one.
     *
     * @param screenKey screen key
     * @param data      data for screen
     */
    public void newRoot(String screenKey, @Nullable Object data) {
        router.newRootScreen(screenConverter.convert(screenKey, data, activity.getIntent()));
    }

    public void newRoot(@NonNull MainMenuItem screenKey, @Nullable Object data) {
        // Uses the enum constant's name as the key, so a MainMenuItem converts exactly like
        // newRoot called with that name.
        router.newRootScreen(screenConverter.convert(screenKey.name(), data, activity.getIntent()));
    }

    public void replaceScreen(@NonNull MainMenuItem screenKey, @Nullable Object data) {
        replaceScreenByKey(screenKey.name(), data);
    }

    /**
     * Replaces a current screen with another.
     *
     * @param screenKey screen key
     * @param data      data for screen
     */
    private void replaceScreenByKey(@NonNull String screenKey, @Nullable Object data) {
        router.replaceScreen(screenConverter.convert(screenKey, data, activity.getIntent()));
    }

    /**
     * Without data this falls back to navigateTo, so the screen is sent as a Forward and
     * withBackStack is ignored. With data it becomes a ForwardAdd that adds the fragment over the
     * current one.
     */
    public void addScreen(String screenKey, @Nullable Object data, boolean withBackStack) {
        // fallback
        if (data == null) {
            navigateTo(screenKey, null);
        } else {
            router.addScreen(screenConverter.convert(screenKey, data, activity.getIntent()), withBackStack);
        }
    }

    public void navigateThrough(List<Pair<String, Object>> entries) {
        if (entries.isEmpty()) {
            return;
        }

        List<NavigateThroughEntry> zippedEntries = new ArrayList<>(entries.size());
        for (Pair<String, Object> pair : entries) {
            // A null key throws NullPointerException before any command is sent, because all
            // entries are converted first.
            Objects.requireNonNull(pair.first);
            zippedEntries.add(new NavigateThroughEntry(
                    screenConverter.convert(pair.first, pair.second, activity.getIntent())
            ));
        }

        // All entries travel in one NavigateThroughCommand, so the navigator handles them in a
        // single pass.
        router.executeCommands(new NavigateThroughCommand(zippedEntries));
    }
    //endregion

    //region Actions

    public void exit() {
        router.exit();
    }

    /**
     * Builds one Back per step and sends them in a single executeCommands call. A times value of 0
     * sends an empty array, and a negative value throws NegativeArraySizeException.
     */
    public void exitTimes(int times) {
        Command[] backCommands = new Command[times];
        for (int i = 0; i < times; i++) {
            backCommands[i] = new Back();
        }

        router.executeCommands(backCommands);
    }

    /**
     * Backs to the specified screen.
     */
    public void goBack(String screenKey) {
        //noinspection ConstantConditions
        router.backTo(screenConverter.convert(screenKey, null, null));
    }
    //endregion

    //region Activity lifecycle

    public void pause() {
        // Commands sent after this are not applied by this navigator until resume attaches it
        // again.
        navigatorHolder.removeNavigator();
    }

    public void resume() {
        // The navigator's key list is rebuilt from the fragment back stack on every attach.
        navigatorHolder.setNavigator(navigator);
        if (navigator instanceof MenuFragmentNavigator) {
            ((MenuFragmentNavigator) navigator).initBackStackState();
        }
    }
    //endregion

    //region Results

    public void addResultListener(Integer requestCode, ResultListener resultListener) {
        router.setResultListener(requestCode, resultListener);
    }

    public void sendResult(Integer requestCode, Object data) {
        // Goes through GarlaVelRouter.sendCustomResult, which hands the code and data to the base
        // router's b.
        router.sendCustomResult(requestCode, data);
    }

    public void removeResultListener(Integer requestCode) {
        router.removeResultListener(requestCode);
    }

    //endregion

    public void removeScreensByKey(String... keys) {
        // Pops the topmost back-stack entry once for each key that matches a fragment.
        removeScreensByKey(true, keys);
    }

    /**
     * Each key becomes its own RemoveByKey command, sent in argument order. A key with no fragment
     * under that tag is skipped by the navigator.
     */
    public void removeScreensByKey(boolean popBackStack, String... keys) {
        for (String key : keys) {
            removeScreen(key, popBackStack);
        }
    }

    private void removeScreen(String screenKey, boolean popBackStack) {
        router.removeByKey(screenKey, popBackStack);
    }

    @NonNull
    public Navigator getNavigator() {
        Assert.assertNotNull("Navigator is null at RootNavigationController, while it should be initialized", navigator);
        return navigator;
    }
}
