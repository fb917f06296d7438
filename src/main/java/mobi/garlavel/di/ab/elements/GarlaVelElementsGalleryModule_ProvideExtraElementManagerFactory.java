/*
 * Builds the ExtraElementItemsManagerInterface binding: get() resolves eight collaborators, from
 * the element source and viewed-elements view model to the frequency DAO and frequency provider,
 * and passes them in a fixed order to GarlaVelElementsGalleryModule.provideExtraElementManager.
 * The module instance and all providers are fixed at construction, so one factory instance serves
 * repeated requests. The static create method and the static provideExtraElementManager method
 * give the same result as the constructor plus get(), the second without going through providers.
 */
package mobi.garlavel.di.ab.elements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.extraElements.ExtraElementItemsManagerInterface;
import mobi.garlavel.extraElements.ExtraElementsProviderInterface;
import mobi.garlavel.extraElements.criterions.ExtraElementsGalleryCriterion;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.elements.viewed.ViewedElementsViewModel;
import mobi.garlavel.gallery.state.GalleryStateSaveIdProvider;
import app.cache5.FrequencyStateDao;

@DaggerGenerated
public final class GarlaVelElementsGalleryModule_ProvideExtraElementManagerFactory implements Factory<ExtraElementItemsManagerInterface> {
  private final GarlaVelElementsGalleryModule module;

  private final Provider<ExtraElementsProviderInterface> elementsProviderProvider;

  private final Provider<ViewedElementsViewModel> viewedElementsViewModelProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<FrequencyStateDao> frequencyStateDaoProvider;

  /**
   * This field and saveIdProvider each hold a Provider wrapping a type whose own name ends in
   * Provider, so get() on them yields the TrackingValueProvider or GalleryStateSaveIdProvider
   * object itself.
   */
  private final Provider<TrackingValueProvider> trackingValueProvider;

  private final Provider<ExtraElementsGalleryCriterion> criterionProvider;

  private final Provider<GalleryStateSaveIdProvider> saveIdProvider;

  private final Provider<ElementFrequencyProvider> frequencyProviderProvider;

  /**
   * Arguments are stored as given with no null checks; a null provider only surfaces as a
   * NullPointerException when get() calls it.
   */
  public GarlaVelElementsGalleryModule_ProvideExtraElementManagerFactory(
      GarlaVelElementsGalleryModule module,
      Provider<ExtraElementsProviderInterface> elementsProviderProvider,
      Provider<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ExtraElementsGalleryCriterion> criterionProvider,
      Provider<GalleryStateSaveIdProvider> saveIdProvider,
      Provider<ElementFrequencyProvider> frequencyProviderProvider) {
    this.module = module;
    this.elementsProviderProvider = elementsProviderProvider;
    this.viewedElementsViewModelProvider = viewedElementsViewModelProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.frequencyStateDaoProvider = frequencyStateDaoProvider;
    this.trackingValueProvider = trackingValueProvider;
    this.criterionProvider = criterionProvider;
    this.saveIdProvider = saveIdProvider;
    this.frequencyProviderProvider = frequencyProviderProvider;
  }

  @Override
  public ExtraElementItemsManagerInterface get() {
    // Java evaluates the arguments left to right, so the eight dependencies are obtained in
    // parameter order, the element source first and the frequency provider last; if one provider
    // throws, the later ones are not called and the module method never runs.
    return provideExtraElementManager(module, elementsProviderProvider.get(), viewedElementsViewModelProvider.get(), adapterItemDelegateProvider.get(), frequencyStateDaoProvider.get(), trackingValueProvider.get(), criterionProvider.get(), saveIdProvider.get(), frequencyProviderProvider.get());
  }

  public static GarlaVelElementsGalleryModule_ProvideExtraElementManagerFactory create(
      GarlaVelElementsGalleryModule module,
      Provider<ExtraElementsProviderInterface> elementsProviderProvider,
      Provider<ViewedElementsViewModel> viewedElementsViewModelProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<FrequencyStateDao> frequencyStateDaoProvider,
      Provider<TrackingValueProvider> trackingValueProvider,
      Provider<ExtraElementsGalleryCriterion> criterionProvider,
      Provider<GalleryStateSaveIdProvider> saveIdProvider,
      Provider<ElementFrequencyProvider> frequencyProviderProvider) {
    return new GarlaVelElementsGalleryModule_ProvideExtraElementManagerFactory(module, elementsProviderProvider, viewedElementsViewModelProvider, adapterItemDelegateProvider, frequencyStateDaoProvider, trackingValueProvider, criterionProvider, saveIdProvider, frequencyProviderProvider);
  }

  public static ExtraElementItemsManagerInterface provideExtraElementManager(
      GarlaVelElementsGalleryModule instance, ExtraElementsProviderInterface elementsProvider,
      ViewedElementsViewModel viewedElementsViewModel, AdapterItemDelegate adapterItemDelegate,
      FrequencyStateDao frequencyStateDao, TrackingValueProvider trackingValueProvider,
      ExtraElementsGalleryCriterion criterion, GalleryStateSaveIdProvider saveIdProvider,
      ElementFrequencyProvider frequencyProvider) {
    // The argument list mirrors the module method's parameters one for one, so adding, removing or
    // reordering a parameter there means changing the fields, constructor, create, get() and this
    // call together; a null result triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideExtraElementManager(elementsProvider, viewedElementsViewModel, adapterItemDelegate, frequencyStateDao, trackingValueProvider, criterion, saveIdProvider, frequencyProvider));
  }
}
