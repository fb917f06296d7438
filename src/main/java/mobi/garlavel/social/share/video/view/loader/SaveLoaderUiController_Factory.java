/*
 * Assembles SaveLoaderUiController objects from seven providers: a
 * SaveWithInterstitialAdRepository, a GalleryFragment, an Activity, a GalleryLottieAnimatorHolder,
 * a SnackHelper, a BottomNavigationCriterion and a FragmentAppearedProvider. get() resolves every
 * provider on each call and passes the results to newInstance, which calls the constructor.
 * create() builds the factory from the same seven providers. When a Lazy from
 * SaveContentUiControllerFactory_Factory wraps a provider of this controller, these seven
 * providers are resolved only on that Lazy's first read.
 */
package mobi.garlavel.social.share.video.view.loader;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.lottie.GalleryLottieAnimatorHolder;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.menu.regular.botomnavigation.BottomNavigationCriterion;
import mobi.garlavel.util.SnackHelper;

public final class SaveLoaderUiController_Factory implements Factory<SaveLoaderUiController> {
    public final Provider<SaveWithInterstitialAdRepository> saveWithInterstitialAdRepositoryProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider;
    public final Provider<SnackHelper> snackHelperProvider;
    public final Provider<BottomNavigationCriterion> bottomNavigationCriterionProvider;
    /**
     * Unlike the other fields, this name does not add "Provider" to its type name; it holds a
     * Provider<FragmentAppearedProvider>, so fragmentAppearedProvider.get() returns a
     * FragmentAppearedProvider instance.
     */
    public final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

    public SaveLoaderUiController_Factory(Provider<SaveWithInterstitialAdRepository> saveWithInterstitialAdRepositoryProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<Activity> activityProvider, Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider, Provider<SnackHelper> snackHelperProvider, Provider<BottomNavigationCriterion> bottomNavigationCriterionProvider, Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
        this.saveWithInterstitialAdRepositoryProvider = saveWithInterstitialAdRepositoryProvider;
        this.galleryFragmentProvider = galleryFragmentProvider;
        this.activityProvider = activityProvider;
        this.galleryLottieAnimatorHolderProvider = galleryLottieAnimatorHolderProvider;
        this.snackHelperProvider = snackHelperProvider;
        this.bottomNavigationCriterionProvider = bottomNavigationCriterionProvider;
        this.fragmentAppearedProvider = fragmentAppearedProvider;
    }

    @Override
    public SaveLoaderUiController get() {
        // Arguments are resolved left to right in constructor order. A change to the controller's
        // constructor has to be mirrored here, in newInstance, in the fields, and in both the
        // constructor and create().
        return newInstance(saveWithInterstitialAdRepositoryProvider.get(), galleryFragmentProvider.get(), activityProvider.get(), galleryLottieAnimatorHolderProvider.get(), snackHelperProvider.get(), bottomNavigationCriterionProvider.get(), fragmentAppearedProvider.get());
    }

    public static SaveLoaderUiController_Factory create(Provider<SaveWithInterstitialAdRepository> saveWithInterstitialAdRepositoryProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<Activity> activityProvider, Provider<GalleryLottieAnimatorHolder> galleryLottieAnimatorHolderProvider, Provider<SnackHelper> snackHelperProvider, Provider<BottomNavigationCriterion> bottomNavigationCriterionProvider, Provider<FragmentAppearedProvider> fragmentAppearedProvider) {
        return new SaveLoaderUiController_Factory(saveWithInterstitialAdRepositoryProvider, galleryFragmentProvider, activityProvider, galleryLottieAnimatorHolderProvider, snackHelperProvider, bottomNavigationCriterionProvider, fragmentAppearedProvider);
    }

    /**
     * Static path for callers that already hold all seven objects and need no providers.
     */
    public static SaveLoaderUiController newInstance(SaveWithInterstitialAdRepository saveWithInterstitialAdRepository, GalleryFragment galleryFragment, Activity activity, GalleryLottieAnimatorHolder galleryLottieAnimatorHolder, SnackHelper snackHelper, BottomNavigationCriterion bottomNavigationCriterion, FragmentAppearedProvider fragmentAppearedProvider) {
        return new SaveLoaderUiController(saveWithInterstitialAdRepository, galleryFragment, activity, galleryLottieAnimatorHolder, snackHelper, bottomNavigationCriterion, fragmentAppearedProvider);
    }
}
