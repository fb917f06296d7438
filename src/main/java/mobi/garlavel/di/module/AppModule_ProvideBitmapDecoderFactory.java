/*
 * Adapts AppModule's provideBitmapDecoder method to Dagger's Factory interface. A component can
 * request a BitmapDecoder through get(), and the static helper lets other code call the same
 * provision directly.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.art.bitmap.BitmapDecoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBitmapDecoderFactory implements Factory<BitmapDecoder> {
  private final AppModule module;

  public AppModule_ProvideBitmapDecoderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitmapDecoder get() {
    return provideBitmapDecoder(module);
  }

  public static AppModule_ProvideBitmapDecoderFactory create(AppModule module) {
    return new AppModule_ProvideBitmapDecoderFactory(module);
  }

  public static BitmapDecoder provideBitmapDecoder(AppModule instance) {
    // Throws NullPointerException when the module method returns null, so a null decoder never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapDecoder());
  }
}
