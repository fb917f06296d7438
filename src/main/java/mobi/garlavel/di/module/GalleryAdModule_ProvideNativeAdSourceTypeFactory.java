/*
 * Supplies a NativeAdSourceType straight from GalleryAdModule.provideNativeAdSourceType, which
 * takes no inputs, so this factory needs nothing but the module.
 */
package mobi.garlavel.di.module;

import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryAdModule_ProvideNativeAdSourceTypeFactory implements Factory<NativeAdSourceType> {
  private final GalleryAdModule module;

  public GalleryAdModule_ProvideNativeAdSourceTypeFactory(GalleryAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdSourceType get() {
    // No providers are involved; each call asks the module again, and any reuse of the value is up
    // to the module.
    return provideNativeAdSourceType(module);
  }

  public static GalleryAdModule_ProvideNativeAdSourceTypeFactory create(GalleryAdModule module) {
    return new GalleryAdModule_ProvideNativeAdSourceTypeFactory(module);
  }

  public static NativeAdSourceType provideNativeAdSourceType(GalleryAdModule instance) {
    // A null from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeAdSourceType());
  }
}
