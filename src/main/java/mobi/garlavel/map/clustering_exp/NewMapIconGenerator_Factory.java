/*
 * Supplies NewMapIconGenerator from a Fragment and a BitmapPool, requesting both from their
 * providers on each get().
 */
package mobi.garlavel.map.clustering_exp;

import androidx.fragment.app.Fragment;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded fragment scope is not applied here. get() builds a new generator on each call, and
 * the Fragment is whatever the provider returns at that time.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NewMapIconGenerator_Factory implements Factory<NewMapIconGenerator> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  public NewMapIconGenerator_Factory(Provider<Fragment> fragmentProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    this.fragmentProvider = fragmentProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
  }

  @Override
  public NewMapIconGenerator get() {
    return newInstance(fragmentProvider.get(), bitmapPoolProvider.get());
  }

  public static NewMapIconGenerator_Factory create(Provider<Fragment> fragmentProvider,
      Provider<BitmapPool> bitmapPoolProvider) {
    return new NewMapIconGenerator_Factory(fragmentProvider, bitmapPoolProvider);
  }

  /**
   * The generator produced here is the type NewMarkersController_Factory takes as its
   * icon-generator input.
   */
  public static NewMapIconGenerator newInstance(Fragment fragment, BitmapPool bitmapPool) {
    return new NewMapIconGenerator(fragment, bitmapPool);
  }
}
