/*
 * Dagger factory for GalleryForceSaveCriterion, built from an ABExperimentsHelper and a
 * SaveContentCriterion. get() pulls one instance from each stored provider and passes both to the
 * static newInstance; create() only wraps the two providers and resolves nothing until get() is
 * called.
 */
package mobi.garlavel.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.social.share.video.model.SaveContentCriterion;

public final class GalleryForceSaveCriterion_Factory implements Factory<GalleryForceSaveCriterion> {
  public final Provider<ABExperimentsHelper> helperProvider;

  public final Provider<SaveContentCriterion> saveContentCriterionProvider;

  public GalleryForceSaveCriterion_Factory(Provider<ABExperimentsHelper> helperProvider,
      Provider<SaveContentCriterion> saveContentCriterionProvider) {
    this.helperProvider = helperProvider;
    this.saveContentCriterionProvider = saveContentCriterionProvider;
  }

  @Override
  public GalleryForceSaveCriterion get() {
    // Java evaluates the arguments left to right, so the helper is taken before the save
    // criterion; if the first get() throws, the second provider is never asked.
    return newInstance(helperProvider.get(), saveContentCriterionProvider.get());
  }

  public static GalleryForceSaveCriterion_Factory create(Provider<ABExperimentsHelper> helperProvider,
      Provider<SaveContentCriterion> saveContentCriterionProvider) {
    return new GalleryForceSaveCriterion_Factory(helperProvider, saveContentCriterionProvider);
  }

  public static GalleryForceSaveCriterion newInstance(ABExperimentsHelper helper,
      SaveContentCriterion saveContentCriterion) {
    return new GalleryForceSaveCriterion(helper, saveContentCriterion);
  }
}
