/*
 * Builds the gallery-scoped ExtraElementItemsManagerInterface by passing eight dependencies to
 * GarlaVelElementsNewGalleryModule.provideExtraElementManager. Six of them are wrapped in
 * memoizing Lazy holders and are resolved on first use by the manager. The extra-elements
 * criterion and the features helper are resolved eagerly while get() runs. The scope recorded here
 * is GalleryScope rather than the FragmentScope of the fragment module factories.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;
import mobi.garlavel.gallery_new.extraElements.criterions.ExtraElementsNewGalleryCriterion;
import mobi.garlavel.gallery_new.state.NewGalleryStateSaveIdProvider;
import app.cache5.FrequencyStateDao;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory implements Factory<ExtraElementItemsManagerInterface> {
  /**
   * Module instance that performs the construction; reused by every get().
   */
  private final GarlaVelElementsNewGalleryModule module;

  /**
   * Yields an ExtraElementsProviderInterface; get() passes it on only as a Lazy, so the manager
   * decides when it is first obtained.
   */
  private final Provider<ExtraElementsProviderInterface> extraElementsProviderProvider;

  /**
   * Deferred through a Lazy, so whatever this ViewModel's provider needs is not resolved while the
   * manager is being constructed.
   */
  private final Provider<ViewedElementsViewModel> viewedElementsViewModelProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  /**
   * Also deferred, so no FrequencyStateDao is obtained until the manager first uses it.
   */
  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  private final Provider<TrackingValueProvider> trackingValueProvider;

  /**
   * Resolved eagerly on each get(), before the module method is entered.
   */
  private final Provider<ExtraElementsNewGalleryCriterion> extraElementsCriterionProvider;

  private final Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider;

  /**
   * Also eager; the features helper is the last argument evaluated.
   */
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory(
      GarlaVelElementsNewGalleryModule module,
      Provider<ExtraElementsProviderInterface> extraElementsProviderProvider,
      Provider<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ExtraElementsNewGalleryCriterion> extraElementsCriterionProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.extraElementsProviderProvider = extraElementsProviderProvider;
    this.viewedElementsViewModelProvider = viewedElementsViewModelProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.extraElementsCriterionProvider = extraElementsCriterionProvider;
    this.stateSaveIdProvider = stateSaveIdProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ExtraElementItemsManagerInterface get() {
    // Arguments are evaluated left to right, and creating a Lazy wrapper calls nothing, so the
    // only provider calls made here are extraElementsCriterionProvider.get() and then
    // featuresHelperProvider.get(). A later get() on the factory builds new wrappers, so two
    // managers never share memoized values through them.
    return provideExtraElementManager(module, DoubleCheck.lazy(extraElementsProviderProvider), DoubleCheck.lazy(viewedElementsViewModelProvider), DoubleCheck.lazy(adapterItemDelegateProvider), DoubleCheck.lazy(frequencyStateDaoProvider), DoubleCheck.lazy(trackingValueProvider), extraElementsCriterionProvider.get(), DoubleCheck.lazy(stateSaveIdProvider), featuresHelperProvider.get());
  }

  public static GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory create(
      GarlaVelElementsNewGalleryModule module,
      Provider<ExtraElementsProviderInterface> extraElementsProviderProvider,
      Provider<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ExtraElementsNewGalleryCriterion> extraElementsCriterionProvider,
      Provider<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new GarlaVelElementsNewGalleryModule_ProvideExtraElementManagerFactory(module, extraElementsProviderProvider, viewedElementsViewModelProvider, adapterItemDelegateProvider, frequencyStateDaoProvider, trackingValueProvider, extraElementsCriterionProvider, stateSaveIdProvider, featuresHelperProvider);
  }

  /**
   * Direct entry point for callers that hold their own Lazy wrappers and eager instances.
   */
  public static ExtraElementItemsManagerInterface provideExtraElementManager(
      GarlaVelElementsNewGalleryModule instance,
      Lazy<ExtraElementsProviderInterface> extraElementsProvider,
      Lazy<ViewedElementsViewModel> viewedElementsViewModel,
      Lazy<AdapterItemDelegate> adapterItemDelegate,
      Lazy<FrequencyStateDao> frequencyStateDao,
      Lazy<TrackingValueProvider> trackingValueProvider,
      ExtraElementsNewGalleryCriterion extraElementsCriterion,
      Lazy<NewGalleryStateSaveIdProvider> stateSaveIdProvider,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // A null manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementManager(extraElementsProvider, viewedElementsViewModel, adapterItemDelegate, frequencyStateDao, trackingValueProvider, extraElementsCriterion, stateSaveIdProvider, featuresHelper));
  }
}
