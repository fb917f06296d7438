/*
 * Fills three injected fields of the user data dialog fragment: the buttons presenter, the view
 * state presenter and the closing interactor. injectMembers resolves each value from its provider
 * and assigns it through a static helper that writes the field directly, so those fields cannot be
 * private. It has to run before the fragment reads any of them; until then they keep their default
 * values.
 */
package mobi.garlavel.dialog.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.model.UserDataDialogClosingInteractor;

public final class UserDataDialogFragment_MembersInjector implements MembersInjector<UserDataDialogFragment> {
    public final Provider<UserDataDialogButtonsPresenter> buttonsPresenterProvider;
    public final Provider<UserDataDialogViewStatePresenter> viewStatePresenterProvider;
    /**
     * The same closing interactor type is also a dependency of the view state presenter factory.
     * Whether both receive one shared object depends on how this provider is bound.
     */
    public final Provider<UserDataDialogClosingInteractor> closingInteractorProvider;

    public UserDataDialogFragment_MembersInjector(Provider<UserDataDialogButtonsPresenter> buttonsPresenterProvider, Provider<UserDataDialogViewStatePresenter> viewStatePresenterProvider, Provider<UserDataDialogClosingInteractor> closingInteractorProvider) {
        this.buttonsPresenterProvider = buttonsPresenterProvider;
        this.viewStatePresenterProvider = viewStatePresenterProvider;
        this.closingInteractorProvider = closingInteractorProvider;
    }

    @Override
    public void injectMembers(UserDataDialogFragment instance) {
        // The fields are set in this order. If a later provider throws, the fields already
        // assigned stay set and the remaining ones stay unset.
        injectUserDataDialogButtonsPresenter(instance, buttonsPresenterProvider.get());
        injectUserDataDialogViewStatePresenter(instance, viewStatePresenterProvider.get());
        injectUserDataDialogClosingInteractor(instance, closingInteractorProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, so callers depend only on the interface.
     */
    public static MembersInjector<UserDataDialogFragment> create(Provider<UserDataDialogButtonsPresenter> buttonsPresenterProvider, Provider<UserDataDialogViewStatePresenter> viewStatePresenterProvider, Provider<UserDataDialogClosingInteractor> closingInteractorProvider) {
        return new UserDataDialogFragment_MembersInjector(buttonsPresenterProvider, viewStatePresenterProvider, closingInteractorProvider);
    }

    /**
     * The annotation records the fully qualified name of the field this helper writes.
     */
    @InjectedFieldSignature("mobi.garlavel.dialog.user.UserDataDialogFragment.userDataDialogButtonsPresenter")
    public static void injectUserDataDialogButtonsPresenter(UserDataDialogFragment instance, UserDataDialogButtonsPresenter userDataDialogButtonsPresenter) {
        instance.userDataDialogButtonsPresenter = userDataDialogButtonsPresenter;
    }

    @InjectedFieldSignature("mobi.garlavel.dialog.user.UserDataDialogFragment.userDataDialogClosingInteractor")
    public static void injectUserDataDialogClosingInteractor(UserDataDialogFragment instance, UserDataDialogClosingInteractor userDataDialogClosingInteractor) {
        instance.userDataDialogClosingInteractor = userDataDialogClosingInteractor;
    }

    @InjectedFieldSignature("mobi.garlavel.dialog.user.UserDataDialogFragment.userDataDialogViewStatePresenter")
    public static void injectUserDataDialogViewStatePresenter(UserDataDialogFragment instance, UserDataDialogViewStatePresenter userDataDialogViewStatePresenter) {
        instance.userDataDialogViewStatePresenter = userDataDialogViewStatePresenter;
    }
}
