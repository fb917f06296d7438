/*
 * Builds the gallery's BottomPanelViewModel for Dagger by delegating to
 * NewGalleryModule.provideBottomPanelViewModel. The constructor and create only store the module
 * and seven providers, and nothing is resolved at that point. get() pulls one instance from each
 * provider in a fixed order and hands them to the static provideBottomPanelViewModel. That static
 * method calls the module and rejects a null result.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery_new.bottom.interactors.DeleteSmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.DeleteUnsmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.PutSmileInteractions;
import mobi.garlavel.gallery_new.bottom.interactors.PutUnsmileInteractions;
import mobi.garlavel.gallery_new.bottom.viewmodel.BottomPanelViewModel;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.security.HardcodeFeedController;

/**
 * The GalleryScope recorded here is metadata only. This class keeps no reference to any view model
 * it builds, so each get() reaches the module again, and any single-instance behaviour for the
 * scope has to be applied outside this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideBottomPanelViewModelFactory implements Factory<BottomPanelViewModel> {
  /**
   * Receiver for the provide call, held so that every get() goes through the same module object.
   */
  private final NewGalleryModule module;

  /**
   * The seven dependency providers are stored untouched and asked for values only inside get(),
   * once each per call. Whether repeated calls see the same dependency instances depends on those
   * providers themselves.
   */
  private final Provider<PutSmileInteractions> putSmileInteractionsProvider;

  private final Provider<DeleteSmileInteractions> deleteSmileInteractionsProvider;

  private final Provider<PutUnsmileInteractions> putUnsmileInteractionsProvider;

  private final Provider<DeleteUnsmileInteractions> deleteUnsmileInteractionsProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public NewGalleryModule_ProvideBottomPanelViewModelFactory(NewGalleryModule module,
      Provider<PutSmileInteractions> putSmileInteractionsProvider,
      Provider<DeleteSmileInteractions> deleteSmileInteractionsProvider,
      Provider<PutUnsmileInteractions> putUnsmileInteractionsProvider,
      Provider<DeleteUnsmileInteractions> deleteUnsmileInteractionsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.module = module;
    this.putSmileInteractionsProvider = putSmileInteractionsProvider;
    this.deleteSmileInteractionsProvider = deleteSmileInteractionsProvider;
    this.putUnsmileInteractionsProvider = putUnsmileInteractionsProvider;
    this.deleteUnsmileInteractionsProvider = deleteUnsmileInteractionsProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.profileUpdateHelperProvider = profileUpdateHelperProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public BottomPanelViewModel get() {
    // Arguments are resolved left to right in the module method's parameter order. If any provider
    // throws, the later providers are not consulted and no view model is built.
    return provideBottomPanelViewModel(module, putSmileInteractionsProvider.get(), deleteSmileInteractionsProvider.get(), putUnsmileInteractionsProvider.get(), deleteUnsmileInteractionsProvider.get(), trackingValueProvider.get(), profileUpdateHelperProvider.get(), hardcodeFeedControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; it stores the providers
   * without calling any of them.
   */
  public static NewGalleryModule_ProvideBottomPanelViewModelFactory create(NewGalleryModule module,
      Provider<PutSmileInteractions> putSmileInteractionsProvider,
      Provider<DeleteSmileInteractions> deleteSmileInteractionsProvider,
      Provider<PutUnsmileInteractions> putUnsmileInteractionsProvider,
      Provider<DeleteUnsmileInteractions> deleteUnsmileInteractionsProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new NewGalleryModule_ProvideBottomPanelViewModelFactory(module, putSmileInteractionsProvider, deleteSmileInteractionsProvider, putUnsmileInteractionsProvider, deleteUnsmileInteractionsProvider, trackingValueProvider, profileUpdateHelperProvider, hardcodeFeedControllerProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already in hand.
   */
  public static BottomPanelViewModel provideBottomPanelViewModel(NewGalleryModule instance,
      PutSmileInteractions putSmileInteractions,
      DeleteSmileInteractions deleteSmileInteractions,
      PutUnsmileInteractions putUnsmileInteractions,
      DeleteUnsmileInteractions deleteUnsmileInteractions, TrackingValueProvider trackingValueProvider,
      ProfileUpdateHelper profileUpdateHelper, HardcodeFeedController hardcodeFeedController) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null view model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomPanelViewModel(putSmileInteractions, deleteSmileInteractions, putUnsmileInteractions, deleteUnsmileInteractions, trackingValueProvider, profileUpdateHelper, hardcodeFeedController));
  }
}
