/*
 * Creates ChooseContactsSearchPresenter instances for Dagger, each built around a
 * KeyboardController taken from a single provider. create wraps the provider, get resolves it once
 * per call, and newInstance builds the presenter from a controller the caller already holds.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@DaggerGenerated
public final class ChooseContactsSearchPresenter_Factory implements Factory<ChooseContactsSearchPresenter> {
    private final Provider<KeyboardController> keyboardControllerProvider;

    public ChooseContactsSearchPresenter_Factory(Provider<KeyboardController> provider) {
        this.keyboardControllerProvider = provider;
    }

    public static ChooseContactsSearchPresenter_Factory create(Provider<KeyboardController> provider) {
        return new ChooseContactsSearchPresenter_Factory(provider);
    }

    public static ChooseContactsSearchPresenter newInstance(KeyboardController keyboardController) {
        return new ChooseContactsSearchPresenter(keyboardController);
    }

    /**
     * Every call returns a new presenter; the keyboard controller inside it may still be shared if
     * its provider is scoped.
     */
    @Override // javax.inject.Provider
    public ChooseContactsSearchPresenter get() {
        return newInstance(this.keyboardControllerProvider.get());
    }
}
