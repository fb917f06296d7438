/*
 * Hands out the module's NativeAdViewBinder on each get(), throwing NullPointerException if
 * provideAdViewCreator returns null.
 */
package mobi.garlavel.di.module;

import com.mopub.nativeads.NativeAdViewBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewGalleryAdModule_ProvideAdViewCreatorFactory implements Factory<NativeAdViewBinder> {
  private final NewGalleryAdModule module;

  public NewGalleryAdModule_ProvideAdViewCreatorFactory(NewGalleryAdModule module) {
    this.module = module;
  }

  @Override
  public NativeAdViewBinder get() {
    // Nothing is cached here: each get() calls provideAdViewCreator again, so whether callers
    // share one binder depends on the module method.
    return Preconditions.checkNotNullFromProvides(module.provideAdViewCreator());
  }

  public static NewGalleryAdModule_ProvideAdViewCreatorFactory create(NewGalleryAdModule module) {
    return new NewGalleryAdModule_ProvideAdViewCreatorFactory(module);
  }

  /**
   * Static form for callers holding the module directly, with the same null check.
   */
  public static NativeAdViewBinder provideAdViewCreator(NewGalleryAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewCreator());
  }
}
