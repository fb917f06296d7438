/*
 * Creates ChooseContactsToolbarPresenter instances for Dagger around a RootNavigationController
 * taken from one provider. create stores the provider without calling it. get resolves it and
 * forwards the result to newInstance, which calls the presenter's constructor directly.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class ChooseContactsToolbarPresenter_Factory implements Factory<ChooseContactsToolbarPresenter> {
    private final Provider<RootNavigationController> rootNavigationControllerProvider;

    public ChooseContactsToolbarPresenter_Factory(Provider<RootNavigationController> provider) {
        this.rootNavigationControllerProvider = provider;
    }

    public static ChooseContactsToolbarPresenter_Factory create(Provider<RootNavigationController> provider) {
        return new ChooseContactsToolbarPresenter_Factory(provider);
    }

    public static ChooseContactsToolbarPresenter newInstance(RootNavigationController rootNavigationController) {
        return new ChooseContactsToolbarPresenter(rootNavigationController);
    }

    /**
     * Resolves the navigation controller again on each call, so each presenter gets whatever that
     * provider returns at that moment.
     */
    @Override // javax.inject.Provider
    public ChooseContactsToolbarPresenter get() {
        return newInstance(this.rootNavigationControllerProvider.get());
    }
}
