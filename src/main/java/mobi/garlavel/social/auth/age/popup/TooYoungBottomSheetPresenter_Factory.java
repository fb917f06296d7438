/*
 * Builds a TooYoungBottomSheetPresenter from a Fragment and a LegalInfoInteractor taken from two
 * providers. get() resolves both providers and passes the results to newInstance, which calls the
 * constructor. Every get() therefore returns a new presenter. The ScopeMetadata names no scope,
 * and nothing in this class caches a result.
 */
package mobi.garlavel.social.auth.age.popup;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.legal.LegalInfoInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TooYoungBottomSheetPresenter_Factory implements Factory<TooYoungBottomSheetPresenter> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

    public TooYoungBottomSheetPresenter_Factory(Provider<Fragment> fragmentProvider,
            Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    }

    @Override
    public TooYoungBottomSheetPresenter get() {
        return newInstance(fragmentProvider.get(), legalInfoInteractorProvider.get());
    }

    public static TooYoungBottomSheetPresenter_Factory create(Provider<Fragment> fragmentProvider,
            Provider<LegalInfoInteractor> legalInfoInteractorProvider) {
        return new TooYoungBottomSheetPresenter_Factory(fragmentProvider, legalInfoInteractorProvider);
    }

    /**
     * Static so a caller that already holds both dependencies can build the presenter without
     * going through providers.
     */
    public static TooYoungBottomSheetPresenter newInstance(Fragment fragment,
            LegalInfoInteractor legalInfoInteractor) {
        return new TooYoungBottomSheetPresenter(fragment, legalInfoInteractor);
    }
}
