/*
 * Dagger factory that builds a CreateDataDeletionRequestPresenter from a Fragment, a keyboard
 * controller and a custom tag handler. get resolves the three providers in constructor order and
 * delegates to newInstance. Because it implements Factory, it can be passed as the presenter
 * provider that the data-deletion fragment's members injector takes.
 */
package mobi.garlavel.support.data_deletion;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.privacy.common.CustomTagHandler;

@DaggerGenerated
public final class CreateDataDeletionRequestPresenter_Factory implements Factory<CreateDataDeletionRequestPresenter> {
    /**
     * The Fragment comes through a provider, so the presenter receives whichever Fragment binding
     * is active at the moment get runs, not one captured when the factory was built.
     */
    private final Provider<Fragment> fragmentProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;
    private final Provider<CustomTagHandler> tagHandlerProvider;

    public CreateDataDeletionRequestPresenter_Factory(
            Provider<Fragment> fragmentProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<CustomTagHandler> tagHandlerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.tagHandlerProvider = tagHandlerProvider;
    }

    /**
     * A new presenter is created on every call; nothing here keeps or reuses an earlier one.
     */
    @Override
    public CreateDataDeletionRequestPresenter get() {
        return newInstance(fragmentProvider.get(), keyboardControllerProvider.get(), tagHandlerProvider.get());
    }

    public static CreateDataDeletionRequestPresenter_Factory create(
            Provider<Fragment> fragmentProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<CustomTagHandler> tagHandlerProvider) {
        return new CreateDataDeletionRequestPresenter_Factory(fragmentProvider, keyboardControllerProvider, tagHandlerProvider);
    }

    public static CreateDataDeletionRequestPresenter newInstance(Fragment fragment, KeyboardController keyboardController, CustomTagHandler tagHandler) {
        return new CreateDataDeletionRequestPresenter(fragment, keyboardController, tagHandler);
    }
}
