/*
 * Builds PinContentManager objects for Dagger from three providers: a Lottie animator, the
 * sharing-actions view model and an app-features helper. The constructor only stores the
 * providers, and nothing is resolved until get. get asks each provider once, in the order
 * animator, view model, helper, and passes the results to newInstance. newInstance also lets a
 * caller build the same object from ready values without any providers.
 */
package mobi.garlavel.social.share.actions.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.lottie.GalleryLottieAnimator;
import mobi.garlavel.social.share.actions.viewmodel.SharingActionsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinContentManager_Factory implements Factory<PinContentManager> {
  private final Provider<GalleryLottieAnimator> galleryLottieAnimatorProvider;

  private final Provider<SharingActionsViewModel> sharingActionsViewModelProvider;

  private final Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

  public PinContentManager_Factory(Provider<GalleryLottieAnimator> provider, Provider<SharingActionsViewModel> provider2, Provider<GarlaVelAppFeaturesHelper> provider3) {
    this.galleryLottieAnimatorProvider = provider;
    this.sharingActionsViewModelProvider = provider2;
    this.garlaVelAppFeaturesHelperProvider = provider3;
  }

  @Override
  public PinContentManager get() {
    // The argument order here must match newInstance's parameters, which mirror the
    // PinContentManager constructor. All three types differ, so a mismatch shows up as a type
    // error rather than a silent swap.
    return newInstance(this.galleryLottieAnimatorProvider.get(), this.sharingActionsViewModelProvider.get(), this.garlaVelAppFeaturesHelperProvider.get());
  }

  public static PinContentManager_Factory create(Provider<GalleryLottieAnimator> provider, Provider<SharingActionsViewModel> provider2, Provider<GarlaVelAppFeaturesHelper> provider3) {
    return new PinContentManager_Factory(provider, provider2, provider3);
  }

  public static PinContentManager newInstance(GalleryLottieAnimator galleryLottieAnimator, SharingActionsViewModel sharingActionsViewModel, GarlaVelAppFeaturesHelper garlaVelAppFeaturesHelper) {
    return new PinContentManager(galleryLottieAnimator, sharingActionsViewModel, garlaVelAppFeaturesHelper);
  }
}
