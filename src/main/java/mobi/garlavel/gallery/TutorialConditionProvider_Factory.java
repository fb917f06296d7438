/*
 * Dagger factory for TutorialConditionProvider. get() resolves the current GalleryFragment through
 * the stored provider and wraps it in a new condition provider. The fragment's type later decides
 * the featured-screen check.
 */
package mobi.garlavel.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialConditionProvider_Factory implements Factory<TutorialConditionProvider> {
  public final Provider<GalleryFragment> fragmentProvider;

  public TutorialConditionProvider_Factory(Provider<GalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TutorialConditionProvider get() {
    return newInstance(fragmentProvider.get());
  }

  public static TutorialConditionProvider_Factory create(Provider<GalleryFragment> fragmentProvider) {
    return new TutorialConditionProvider_Factory(fragmentProvider);
  }

  public static TutorialConditionProvider newInstance(GalleryFragment fragment) {
    return new TutorialConditionProvider(fragment);
  }
}
