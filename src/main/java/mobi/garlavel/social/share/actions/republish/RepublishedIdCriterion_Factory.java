/*
 * Builds RepublishedIdCriterion objects for Dagger from a provider of the gallery fragment. get
 * resolves the fragment and newInstance passes it to the constructor.
 */
package mobi.garlavel.social.share.actions.republish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;

/**
 * The scope string records that this binding belongs to GalleryScope, unlike the other factories
 * here, whose ScopeMetadata is empty. The factory itself still builds a new criterion on each get.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class RepublishedIdCriterion_Factory implements Factory<RepublishedIdCriterion> {
  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  public RepublishedIdCriterion_Factory(Provider<NewGalleryFragment> provider) {
    this.newGalleryFragmentProvider = provider;
  }

  @Override
  public RepublishedIdCriterion get() {
    return newInstance(this.newGalleryFragmentProvider.get());
  }

  public static RepublishedIdCriterion_Factory create(Provider<NewGalleryFragment> provider) {
    return new RepublishedIdCriterion_Factory(provider);
  }

  public static RepublishedIdCriterion newInstance(NewGalleryFragment newGalleryFragment) {
    return new RepublishedIdCriterion(newGalleryFragment);
  }
}
