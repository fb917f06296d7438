/*
 * Supplies LinkShareActionsProvider instances built from a SharingPopupCriterion. get() resolves
 * the criterion provider and passes the result to newInstance, which calls the constructor. create
 * wraps a provider into a new factory.
 */
package mobi.garlavel.social.share.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

/**
 * FragmentScope is recorded here only as metadata; this factory still constructs a new object on
 * each get().
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareActionsProvider_Factory implements Factory<LinkShareActionsProvider> {
  private final Provider<SharingPopupCriterion> sharingCriterionProvider;

  public LinkShareActionsProvider_Factory(
      Provider<SharingPopupCriterion> sharingCriterionProvider) {
    this.sharingCriterionProvider = sharingCriterionProvider;
  }

  @Override
  public LinkShareActionsProvider get() {
    return newInstance(sharingCriterionProvider.get());
  }

  public static LinkShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> sharingCriterionProvider) {
    return new LinkShareActionsProvider_Factory(sharingCriterionProvider);
  }

  public static LinkShareActionsProvider newInstance(SharingPopupCriterion sharingCriterion) {
    return new LinkShareActionsProvider(sharingCriterion);
  }
}
