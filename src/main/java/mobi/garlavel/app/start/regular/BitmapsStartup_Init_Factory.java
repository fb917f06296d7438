/*
 * Creates BitmapsStartup.Init objects from a Context, a BitmapDecoder, a BitmapPoolProvider and
 * the features helper. create stores four providers. get resolves each of them once per call, in
 * that order, and passes the values to newInstance, which calls the Init constructor. Nothing is
 * reused between get calls, so each call yields its own Init.
 */
package mobi.garlavel.app.start.regular;

import android.content.Context;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BitmapsStartup_Init_Factory implements Factory<BitmapsStartup.Init> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapDecoder> decoderProvider;

  // Holds a provider of BitmapPoolProvider: get unwraps this outer provider once and hands the
  // BitmapPoolProvider object itself to Init.
  private final Provider<BitmapPoolProvider> poolProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public BitmapsStartup_Init_Factory(Provider<Context> contextProvider,
      Provider<BitmapDecoder> decoderProvider, Provider<BitmapPoolProvider> poolProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.decoderProvider = decoderProvider;
    this.poolProvider = poolProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BitmapsStartup.Init get() {
    return newInstance(contextProvider.get(), decoderProvider.get(), poolProvider.get(), helperProvider.get());
  }

  public static BitmapsStartup_Init_Factory create(Provider<Context> contextProvider,
      Provider<BitmapDecoder> decoderProvider, Provider<BitmapPoolProvider> poolProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new BitmapsStartup_Init_Factory(contextProvider, decoderProvider, poolProvider, helperProvider);
  }

  // All four parameter types differ, so passing the arguments in the wrong order fails to compile
  // rather than mixing up values.
  public static BitmapsStartup.Init newInstance(Context context, BitmapDecoder decoder,
      BitmapPoolProvider poolProvider, GarlaVelAppFeaturesHelper helper) {
    return new BitmapsStartup.Init(context, decoder, poolProvider, helper);
  }
}
