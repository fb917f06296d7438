/*
 * Builds the user data dialog view state presenter from the keyboard controller, events tracker,
 * view state provider and closing interactor. All four are fetched eagerly on each get() and
 * passed by position to the constructor via newInstance, so every call produces a new presenter.
 * No module is involved and no null check is made.
 */
package mobi.garlavel.dialog.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.dialog.user.model.UserDataDialogClosingInteractor;
import mobi.garlavel.dialog.user.model.UserDataDialogViewStateProvider;

public final class UserDataDialogViewStatePresenter_Factory implements Factory<UserDataDialogViewStatePresenter> {
    public final Provider<KeyboardController> keyboardControllerProvider;
    public final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    /**
     * This provider supplies the view state provider, not the presenter itself.
     */
    public final Provider<UserDataDialogViewStateProvider> viewStateProviderProvider;
    /**
     * The fragment's injector also takes a closing interactor; the two share one object only if
     * this provider returns the same instance.
     */
    public final Provider<UserDataDialogClosingInteractor> closingInteractorProvider;

    public UserDataDialogViewStatePresenter_Factory(Provider<KeyboardController> keyboardControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<UserDataDialogViewStateProvider> viewStateProviderProvider, Provider<UserDataDialogClosingInteractor> closingInteractorProvider) {
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.innerEventsTrackerProvider = innerEventsTrackerProvider;
        this.viewStateProviderProvider = viewStateProviderProvider;
        this.closingInteractorProvider = closingInteractorProvider;
    }

    @Override
    public UserDataDialogViewStatePresenter get() {
        // The four providers are asked in constructor order. A failure in any of them means no
        // presenter is created.
        return newInstance(keyboardControllerProvider.get(), innerEventsTrackerProvider.get(), viewStateProviderProvider.get(), closingInteractorProvider.get());
    }

    public static UserDataDialogViewStatePresenter_Factory create(Provider<KeyboardController> keyboardControllerProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<UserDataDialogViewStateProvider> viewStateProviderProvider, Provider<UserDataDialogClosingInteractor> closingInteractorProvider) {
        return new UserDataDialogViewStatePresenter_Factory(keyboardControllerProvider, innerEventsTrackerProvider, viewStateProviderProvider, closingInteractorProvider);
    }

    /**
     * The static form lets code with the four dependencies already in hand build a presenter
     * without going through providers.
     */
    public static UserDataDialogViewStatePresenter newInstance(KeyboardController keyboardController, InnerEventsTracker innerEventsTracker, UserDataDialogViewStateProvider viewStateProvider, UserDataDialogClosingInteractor closingInteractor) {
        return new UserDataDialogViewStatePresenter(keyboardController, innerEventsTracker, viewStateProvider, closingInteractor);
    }
}
