/*
 * Exposes the module's NativeAdSourceType, which has no qualifier metadata, as a Dagger Factory in
 * the comments scope. get() calls the module with no dependencies and rejects null.
 */
package mobi.garlavel.di.module;

import com.common.interfaces.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideNativeAdSourceTypeFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    // No value is kept here, so each call asks the module again. Whether callers share one result
    // depends on how the component applies the recorded scope.
    return provideNativeAdSourceType(module);
  }

  public static CommentsAdModule_ProvideNativeAdSourceTypeFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideNativeAdSourceTypeFactory(module);
  }

  public static NativeAdSourceType provideNativeAdSourceType(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdSourceType());
  }
}
