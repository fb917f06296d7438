/*
 * Builds the in-house waterfall repository for comment ads. get() fetches the
 * InHouseNativeCommentsWaterfallStringProvider and gives it to the module's
 * provideInHouseWaterfallRepository. The static helper throws NullPointerException if the module
 * returns null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeCommentsWaterfallStringProvider;

/**
 * No scope is recorded, so each get() yields whatever repository the module returns for a freshly
 * fetched string provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final CommentsAdModule module;

  private final Provider<InHouseNativeCommentsWaterfallStringProvider> waterfallStringProvider;

  public CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory(CommentsAdModule module,
      Provider<InHouseNativeCommentsWaterfallStringProvider> waterfallStringProvider) {
    this.module = module;
    this.waterfallStringProvider = waterfallStringProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // The string provider is resolved before the module runs, so an error while creating it stops
    // the repository from being built at all.
    return provideInHouseWaterfallRepository(module, waterfallStringProvider.get());
  }

  public static CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory create(
      CommentsAdModule module,
      Provider<InHouseNativeCommentsWaterfallStringProvider> waterfallStringProvider) {
    return new CommentsAdModule_ProvideInHouseWaterfallRepositoryFactory(module, waterfallStringProvider);
  }

  // Static form for callers that already hold the string provider; it skips the Provider lookup.
  public static InHouseWaterfallRepository provideInHouseWaterfallRepository(
      CommentsAdModule module, InHouseNativeCommentsWaterfallStringProvider waterfallStringProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideInHouseWaterfallRepository(waterfallStringProvider));
  }
}
