/*
 * Builds the gallery feed AdRendererRegistry by passing a HorizontalFeedCriterion, an
 * AdsFendaRixManager and four renderer registers to
 * NewGalleryNativeAdModule.provideMiteZaAdRenderersRegistry. The four registers cover single and
 * double layouts in horizontal and vertical form. On each get() the criterion and the manager are
 * resolved eagerly, while each register is wrapped in a Lazy, so only the registers the module
 * actually calls get() on are ever constructed. The empty qualifier metadata marks this as the
 * unqualified registry binding in this activity scope.
 */
package mobi.garlavel.di.module.ads;

import com.miteza.native_ad.AdRendererRegistry;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.nativead.placement.feed.horizontal.single.SingleHorizontalNativeRendererRegister;
import mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native.DoubleHorizontalNativeRendererRegister;
import mobi.garlavel.ads.nativead.placement.feed.vertical.single.SingleVerticalNativeRendererRegister;
import mobi.garlavel.ads.nativead.placement.feed.vertical.two_native.DoubleVerticalNativeRendererRegister;
import mobi.garlavel.ads.fendarix.AdsFendaRixManager;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

/**
 * Only ActivityScope is recorded and no qualifier; the factory caches nothing, so each get()
 * reaches the module again.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  // Module instance whose provide method picks and assembles the renderers; it is reused across
  // all calls.
  private final NewGalleryNativeAdModule module;

  // Resolved eagerly because the module receives the criterion as a plain value, not as a Lazy.
  private final Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider;

  // This register and the three that follow stay as Providers, so get() can defer them behind Lazy
  // wrappers.
  private final Provider<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterProvider;

  private final Provider<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterProvider;

  private final Provider<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterProvider;

  private final Provider<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterProvider;

  // Resolved eagerly on every get(), like the criterion, and passed as a direct value.
  private final Provider<AdsFendaRixManager> adsFendaRixManagerProvider;

  public NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(
      NewGalleryNativeAdModule module,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterProvider,
      Provider<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterProvider,
      Provider<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterProvider,
      Provider<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterProvider,
      Provider<AdsFendaRixManager> adsFendaRixManagerProvider) {
    this.module = module;
    this.horizontalFeedCriterionProvider = horizontalFeedCriterionProvider;
    this.singleHorizontalNativeRendererRegisterProvider = singleHorizontalNativeRendererRegisterProvider;
    this.singleVerticalNativeRendererRegisterProvider = singleVerticalNativeRendererRegisterProvider;
    this.doubleHorizontalNativeRendererRegisterProvider = doubleHorizontalNativeRendererRegisterProvider;
    this.doubleVerticalNativeRendererRegisterProvider = doubleVerticalNativeRendererRegisterProvider;
    this.adsFendaRixManagerProvider = adsFendaRixManagerProvider;
  }

  @Override
  public AdRendererRegistry get() {
    // The evaluation order is: the criterion provider runs first, then the four DoubleCheck.lazy
    // wrappers are created without building anything, and the manager provider runs last. Each
    // Lazy calls its provider at most once and then returns the same register. A register whose
    // Lazy is never read is never created, so building the unused layouts costs nothing. For
    // example, if the module reads only the single horizontal Lazy, then one of the four register
    // providers is called and three are not.
    return provideMiteZaAdRenderersRegistry(module, horizontalFeedCriterionProvider.get(), DoubleCheck.lazy(singleHorizontalNativeRendererRegisterProvider), DoubleCheck.lazy(singleVerticalNativeRendererRegisterProvider), DoubleCheck.lazy(doubleHorizontalNativeRendererRegisterProvider), DoubleCheck.lazy(doubleVerticalNativeRendererRegisterProvider), adsFendaRixManagerProvider.get());
  }

  public static NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory create(
      NewGalleryNativeAdModule module,
      Provider<HorizontalFeedCriterion> horizontalFeedCriterionProvider,
      Provider<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterProvider,
      Provider<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterProvider,
      Provider<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterProvider,
      Provider<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterProvider,
      Provider<AdsFendaRixManager> adsFendaRixManagerProvider) {
    return new NewGalleryNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(module, horizontalFeedCriterionProvider, singleHorizontalNativeRendererRegisterProvider, singleVerticalNativeRendererRegisterProvider, doubleHorizontalNativeRendererRegisterProvider, doubleVerticalNativeRendererRegisterProvider, adsFendaRixManagerProvider);
  }

  // Public so component code can pass already-made Lazy wrappers directly, without going through
  // get().
  public static AdRendererRegistry provideMiteZaAdRenderersRegistry(
      NewGalleryNativeAdModule instance, HorizontalFeedCriterion horizontalFeedCriterion,
      Lazy<SingleHorizontalNativeRendererRegister> singleHorizontalNativeRendererRegisterLazy,
      Lazy<SingleVerticalNativeRendererRegister> singleVerticalNativeRendererRegisterLazy,
      Lazy<DoubleHorizontalNativeRendererRegister> doubleHorizontalNativeRendererRegisterLazy,
      Lazy<DoubleVerticalNativeRendererRegister> doubleVerticalNativeRendererRegisterLazy,
      AdsFendaRixManager adsFendaRixManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // registry that passes this point is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideMiteZaAdRenderersRegistry(horizontalFeedCriterion, singleHorizontalNativeRendererRegisterLazy, singleVerticalNativeRendererRegisterLazy, doubleHorizontalNativeRendererRegisterLazy, doubleVerticalNativeRendererRegisterLazy, adsFendaRixManager));
  }
}
