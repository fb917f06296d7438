/*
 * Wraps the module's no-argument provideNativeAdsReplacer method as a Dagger Factory for
 * AdsReplacer in the comments scope. get() delegates through the static helper, which throws a
 * NullPointerException if the module returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.comments.nativeads.nativeplacer.AdsReplacer;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeAdsReplacerFactory implements Factory<AdsReplacer> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeAdsReplacerFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public AdsReplacer get() {
    // Nothing is cached in this class, so each call returns whatever the module produces anew.
    return provideNativeAdsReplacer(module);
  }

  public static CommentsAdModule_ProvideNativeAdsReplacerFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeAdsReplacerFactory(module);
  }

  public static AdsReplacer provideNativeAdsReplacer(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdsReplacer());
  }
}
