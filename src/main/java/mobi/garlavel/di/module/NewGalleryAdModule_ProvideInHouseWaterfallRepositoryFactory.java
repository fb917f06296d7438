/*
 * Supplies the InHouseWaterfallRepository binding by handing its inputs to
 * NewGalleryAdModule.provideInHouseWaterfallRepository. The constructor and create() only store
 * the module and three providers, and get() collects the arguments from them. The criterion is
 * resolved right away, while both string providers are passed as Lazy, so the module decides
 * whether either of them is ever built. The static method makes the module call and rejects a null
 * result. The scope metadata names GalleryScope, but this class keeps no instance, so every get()
 * calls the module again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallStringProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallVerticalFeedStringProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final NewGalleryAdModule module;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  private final Provider<InHouseNativeWaterfallVerticalFeedStringProvider> verticalFeedStringProvider;

  private final Provider<InHouseNativeWaterfallStringProvider> stringProvider;

  public NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory(NewGalleryAdModule module,
      Provider<VerticalFeedCriterion> criterionProvider,
      Provider<InHouseNativeWaterfallVerticalFeedStringProvider> verticalFeedStringProvider,
      Provider<InHouseNativeWaterfallStringProvider> stringProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.verticalFeedStringProvider = verticalFeedStringProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // The criterion is fetched on every call. The two DoubleCheck.lazy wrappers are new on each
    // call, so a string provider built through one Lazy is cached only inside that Lazy and is not
    // reused by the next get().
    return provideInHouseWaterfallRepository(module, criterionProvider.get(), DoubleCheck.lazy(verticalFeedStringProvider), DoubleCheck.lazy(stringProvider));
  }

  public static NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory create(
      NewGalleryAdModule module, Provider<VerticalFeedCriterion> criterionProvider,
      Provider<InHouseNativeWaterfallVerticalFeedStringProvider> verticalFeedStringProvider,
      Provider<InHouseNativeWaterfallStringProvider> stringProvider) {
    return new NewGalleryAdModule_ProvideInHouseWaterfallRepositoryFactory(module, criterionProvider, verticalFeedStringProvider, stringProvider);
  }

  public static InHouseWaterfallRepository provideInHouseWaterfallRepository(
      NewGalleryAdModule instance, VerticalFeedCriterion criterion,
      Lazy<InHouseNativeWaterfallVerticalFeedStringProvider> verticalFeedStringProvider,
      Lazy<InHouseNativeWaterfallStringProvider> stringProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInHouseWaterfallRepository(criterion, verticalFeedStringProvider, stringProvider));
  }
}
