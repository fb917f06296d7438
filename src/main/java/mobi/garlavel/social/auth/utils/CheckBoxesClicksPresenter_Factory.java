/*
 * Builds CheckBoxesClicksPresenter instances from a KeyboardController provider: get() asks the
 * provider for a controller and passes it to newInstance, which calls the constructor.
 */
package mobi.garlavel.social.auth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CheckBoxesClicksPresenter_Factory implements Factory<CheckBoxesClicksPresenter> {
    private final Provider<KeyboardController> keyboardControllerProvider;

    public CheckBoxesClicksPresenter_Factory(Provider<KeyboardController> keyboardControllerProvider) {
        this.keyboardControllerProvider = keyboardControllerProvider;
    }

    /**
     * Makes a new presenter on every call. The ScopeMetadata annotation carries no scope name, and
     * nothing here caches the result.
     */
    @Override
    public CheckBoxesClicksPresenter get() {
        return newInstance(this.keyboardControllerProvider.get());
    }

    public static CheckBoxesClicksPresenter_Factory create(Provider<KeyboardController> provider) {
        return new CheckBoxesClicksPresenter_Factory(provider);
    }

    /**
     * Lets callers that already hold a KeyboardController build the presenter without any
     * provider.
     */
    public static CheckBoxesClicksPresenter newInstance(KeyboardController keyboardController) {
        return new CheckBoxesClicksPresenter(keyboardController);
    }
}
