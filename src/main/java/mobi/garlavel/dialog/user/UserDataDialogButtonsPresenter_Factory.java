/*
 * Builds the user data dialog buttons presenter by calling its constructor directly, with no
 * module in between. get() fetches the interactor, events tracker and snack helper from their
 * providers on every call and hands them to newInstance, so each call yields a new presenter. No
 * null check is applied to the result, since a constructor cannot return null.
 */
package mobi.garlavel.dialog.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.dialog.user.model.UserDataDialogActionInteractor;
import mobi.garlavel.util.SnackHelper;

public final class UserDataDialogButtonsPresenter_Factory implements Factory<UserDataDialogButtonsPresenter> {
    public final Provider<UserDataDialogActionInteractor> interactorProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    public final Provider<SnackHelper> snackHelperProvider;

    public UserDataDialogButtonsPresenter_Factory(Provider<UserDataDialogActionInteractor> interactorProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<SnackHelper> snackHelperProvider) {
        this.interactorProvider = interactorProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.snackHelperProvider = snackHelperProvider;
    }

    @Override
    public UserDataDialogButtonsPresenter get() {
        // The three get() calls run in argument order; if one throws, the presenter is not built.
        return newInstance(interactorProvider.get(), innerEventsTrackerProvider.get(), snackHelperProvider.get());
    }

    public static UserDataDialogButtonsPresenter_Factory create(Provider<UserDataDialogActionInteractor> interactorProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<SnackHelper> snackHelperProvider) {
        return new UserDataDialogButtonsPresenter_Factory(interactorProvider, innerEventsTrackerProvider, snackHelperProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build a presenter without any
     * providers.
     */
    public static UserDataDialogButtonsPresenter newInstance(UserDataDialogActionInteractor interactor, InnerEventsTracker innerEventsTracker, SnackHelper snackHelper) {
        return new UserDataDialogButtonsPresenter(interactor, innerEventsTracker, snackHelper);
    }
}
