/*
 * Supplies NativeAdSourceType straight from NewGalleryAdModule.provideNativeAdSourceType, which
 * takes no arguments, so the module instance is this factory's only dependency.
 */
package mobi.garlavel.di.module;

import com.common.interfaces.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdModule_ProvideNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final NewGalleryAdModule module;

  public NewGalleryAdModule_ProvideNativeAdSourceTypeFactory(NewGalleryAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    // The module is called anew on each get(), and no value is kept between calls.
    return provideNativeAdSourceType(module);
  }

  public static NewGalleryAdModule_ProvideNativeAdSourceTypeFactory create(
      NewGalleryAdModule module) {
    return new NewGalleryAdModule_ProvideNativeAdSourceTypeFactory(module);
  }

  public static NativeAdSourceType provideNativeAdSourceType(NewGalleryAdModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdSourceType());
  }
}
