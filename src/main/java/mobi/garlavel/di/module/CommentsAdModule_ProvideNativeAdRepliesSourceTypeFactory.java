/*
 * Exposes the module's replies NativeAdSourceType, recorded with Named qualifier metadata, as a
 * Dagger Factory in the comments scope. It has no dependencies, so get() only calls the module
 * through the static helper, which fails with a NullPointerException on a null result.
 */
package mobi.garlavel.di.module;

import com.common.interfaces.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    // The static helper lets generated component code call the module without holding a factory
    // instance.
    return provideNativeAdRepliesSourceType(module);
  }

  public static CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory create(
      CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeAdRepliesSourceTypeFactory(module);
  }

  public static NativeAdSourceType provideNativeAdRepliesSourceType(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdRepliesSourceType());
  }
}
