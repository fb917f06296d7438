/*
 * Builds the replies InHouseWaterfallRepository by passing an
 * InHouseNativeCommentsWaterfallStringProvider to
 * CommentsAdModule.provideRepliesInHouseWaterfallRepository. The binding is unscoped, so each
 * get() fetches a string provider and asks the module again, and it is exposed under a @Named
 * qualifier.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory implements Factory<InHouseWaterfallRepository> {
  private final CommentsAdModule module;

  private final Provider<InHouseNativeCommentsWaterfallStringProvider> stringProvider;

  public CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory(CommentsAdModule module,
      Provider<InHouseNativeCommentsWaterfallStringProvider> stringProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
  }

  @Override
  public InHouseWaterfallRepository get() {
    // stringProvider.get() runs before the module call; if it throws, the repository is never
    // built.
    return provideRepliesInHouseWaterfallRepository(module, stringProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory create(
      CommentsAdModule module,
      Provider<InHouseNativeCommentsWaterfallStringProvider> stringProvider) {
    return new CommentsAdModule_ProvideRepliesInHouseWaterfallRepositoryFactory(module, stringProvider);
  }

  public static InHouseWaterfallRepository provideRepliesInHouseWaterfallRepository(
      CommentsAdModule instance, InHouseNativeCommentsWaterfallStringProvider stringProvider) {
    // A null result from the module becomes a NullPointerException here instead of being handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesInHouseWaterfallRepository(stringProvider));
  }
}
