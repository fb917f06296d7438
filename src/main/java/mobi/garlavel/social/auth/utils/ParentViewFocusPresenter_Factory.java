/*
 * Produces ParentViewFocusPresenter objects from two providers, one for a KeyboardController and
 * one for a FragmentAppearedProvider. get() reads both and hands them to newInstance, which calls
 * the presenter's constructor. The FragmentScope name appears only as annotation metadata.
 */
package mobi.garlavel.social.auth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.main.FragmentAppearedProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ParentViewFocusPresenter_Factory implements Factory<ParentViewFocusPresenter> {
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;
    private final Provider<KeyboardController> keyboardControllerProvider;

    /**
     * Parameters come keyboard first and fragment-appeared second, matching create and
     * newInstance, even though the fields are declared in the reverse order. The two Provider
     * types differ, so a swap will not compile.
     */
    public ParentViewFocusPresenter_Factory(Provider<KeyboardController> keyboardControllerProvider2, Provider<FragmentAppearedProvider> fragmentAppearedProvider2) {
        this.keyboardControllerProvider = keyboardControllerProvider2;
        this.fragmentAppearedProvider = fragmentAppearedProvider2;
    }

    @Override
    public ParentViewFocusPresenter get() {
        // Fetches the keyboard controller before the fragment-appeared provider, and each call
        // yields a new presenter.
        return newInstance(this.keyboardControllerProvider.get(), this.fragmentAppearedProvider.get());
    }

    public static ParentViewFocusPresenter_Factory create(Provider<KeyboardController> provider, Provider<FragmentAppearedProvider> provider2) {
        return new ParentViewFocusPresenter_Factory(provider, provider2);
    }

    public static ParentViewFocusPresenter newInstance(KeyboardController keyboardController, FragmentAppearedProvider fragmentAppearedProvider2) {
        return new ParentViewFocusPresenter(keyboardController, fragmentAppearedProvider2);
    }
}
