/*
 * Builds ExploreTwoSearchFieldPresenter objects from three stored providers. Unlike the keyboard
 * controller and the banner ad manager, the search view model is not fetched up front. get() wraps
 * its provider in a Lazy, so the presenter obtains the view model only when it first asks for it.
 */
package mobi.garlavel.explore2.ui.fragment.main;

import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ExploreTwoSearchFieldPresenter_Factory implements Factory<ExploreTwoSearchFieldPresenter> {

    /**
     * DoubleCheck.lazy does not call searchViewModelProvider here. Each presenter gets its own
     * Lazy, which calls the provider on its first get() and returns that same view model on later
     * calls. The other two providers are called immediately, once per get().
     */
    @Override
    public ExploreTwoSearchFieldPresenter get() {
        return newInstance(DoubleCheck.lazy(this.searchViewModelProvider), this.keyboardControllerProvider.get(), this.bannerAdManagerProvider.get());
    }

    public ExploreTwoSearchFieldPresenter_Factory(Provider<ExploreTwoSearchViewModel> searchViewModelProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<BannerAdManagerBase> bannerAdManagerProvider) {
        this.searchViewModelProvider = searchViewModelProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.bannerAdManagerProvider = bannerAdManagerProvider;
    }

    public static ExploreTwoSearchFieldPresenter_Factory create(Provider<ExploreTwoSearchViewModel> searchViewModelProvider, Provider<KeyboardController> keyboardControllerProvider, Provider<BannerAdManagerBase> bannerAdManagerProvider) {
        return new ExploreTwoSearchFieldPresenter_Factory(searchViewModelProvider, keyboardControllerProvider, bannerAdManagerProvider);
    }

    /**
     * Takes a Lazy the caller has already built, so a direct caller decides when, or whether, the
     * view model gets created.
     */
    public static ExploreTwoSearchFieldPresenter newInstance(Lazy<ExploreTwoSearchViewModel> lazy, KeyboardController keyboardController, BannerAdManagerBase bannerAdManagerBase) {
        return new ExploreTwoSearchFieldPresenter(lazy, keyboardController, bannerAdManagerBase);
    }

    /**
     * Kept as a plain Provider. The Lazy wrapping happens anew inside each get() call, so Lazy
     * instances are never shared between presenters.
     */
    private final Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    private final Provider<BannerAdManagerBase> bannerAdManagerProvider;
}
