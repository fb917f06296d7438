/*
 * Builds CommentShareActionsProvider objects for Dagger from a single SharingPopupCriterion. The
 * component passes a Provider to create() or the constructor. Each get() then asks that Provider
 * for a criterion and passes it through newInstance() to the constructor, so nothing is resolved
 * before get() runs.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentShareActionsProvider_Factory implements Factory<CommentShareActionsProvider> {
  private final Provider<SharingPopupCriterion> criterionProvider;

  public CommentShareActionsProvider_Factory(
      Provider<SharingPopupCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public CommentShareActionsProvider get() {
    // Nothing is cached here: two get() calls request the criterion twice and return two distinct
    // providers.
    return newInstance(criterionProvider.get());
  }

  public static CommentShareActionsProvider_Factory create(
      Provider<SharingPopupCriterion> criterionProvider) {
    return new CommentShareActionsProvider_Factory(criterionProvider);
  }

  public static CommentShareActionsProvider newInstance(SharingPopupCriterion criterion) {
    return new CommentShareActionsProvider(criterion);
  }
}
