/*
 * Exposes the comments-specific native bid floor provider as the general InHouseBidFloorProvider
 * type. get() resolves the concrete InHouseNativeCommentsBidFloorProvider and passes it to the
 * module's provideInHouseBidFloorProvider, whose result is null-checked.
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
 * Unscoped: every get() asks inHouseNativeBidFloorProvider again and calls the module again.
 * Whether one instance is shared depends on how that provider is bound.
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
public final class CommentsAdModule_ProvideInHouseBidFloorProviderFactory implements Factory<InHouseBidFloorProvider> {
  private final CommentsAdModule module;

  private final Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider;

  public CommentsAdModule_ProvideInHouseBidFloorProviderFactory(CommentsAdModule module,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider) {
    this.module = module;
    this.inHouseNativeBidFloorProvider = inHouseNativeBidFloorProvider;
  }

  @Override
  public InHouseBidFloorProvider get() {
    // Resolved eagerly, unlike the Lazy use of the same dependency in the entry provider factory
    // in this package.
    return provideInHouseBidFloorProvider(module, inHouseNativeBidFloorProvider.get());
  }

  public static CommentsAdModule_ProvideInHouseBidFloorProviderFactory create(
      CommentsAdModule module,
      Provider<InHouseNativeCommentsBidFloorProvider> inHouseNativeBidFloorProvider) {
    return new CommentsAdModule_ProvideInHouseBidFloorProviderFactory(module, inHouseNativeBidFloorProvider);
  }

  public static InHouseBidFloorProvider provideInHouseBidFloorProvider(CommentsAdModule module,
      InHouseNativeCommentsBidFloorProvider inHouseNativeBidFloorProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideInHouseBidFloorProvider(inHouseNativeBidFloorProvider));
  }
}
