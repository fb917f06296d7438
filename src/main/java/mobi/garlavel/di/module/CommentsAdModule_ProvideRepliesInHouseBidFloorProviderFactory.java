/*
 * Supplies an InHouseBidFloorProvider, @Named for replies, from the module's
 * provideRepliesInHouseBidFloorProvider, which receives an InHouseNativeCommentsBidFloorProvider.
 * Each get() resolves that concrete provider and passes it through the static provide method,
 * which rejects a null result.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider;

/**
 * No scope value, so Dagger does not cache the result and each injection calls the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory implements Factory<InHouseBidFloorProvider> {
  private final CommentsAdModule module;

  private final Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProvider;

  public CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory(CommentsAdModule module,
      Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProvider) {
    this.module = module;
    this.bidFloorProvider = bidFloorProvider;
  }

  @Override
  public InHouseBidFloorProvider get() {
    // bidFloorProvider.get() runs before the module method, so any failure in building the
    // concrete provider surfaces here first.
    return provideRepliesInHouseBidFloorProvider(module, bidFloorProvider.get());
  }

  public static CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory create(
      CommentsAdModule module,
      Provider<InHouseNativeCommentsBidFloorProvider> bidFloorProvider) {
    return new CommentsAdModule_ProvideRepliesInHouseBidFloorProviderFactory(module, bidFloorProvider);
  }

  public static InHouseBidFloorProvider provideRepliesInHouseBidFloorProvider(
      CommentsAdModule module, InHouseNativeCommentsBidFloorProvider bidFloorProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(module.provideRepliesInHouseBidFloorProvider(bidFloorProvider));
  }
}
