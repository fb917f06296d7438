/*
 * Builds a TryCommentsController from three dependencies: a TryCommentsCriterion, a
 * CommentsTooltipCreator and Prefs. Each is held as a Provider, so none is resolved until get
 * runs. create and the constructor only store the providers. get asks each provider in turn and
 * passes the results to newInstance, which can also be called directly when the caller already
 * holds the three objects.
 */
package mobi.garlavel.gallery_new.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.main.experiments.TryCommentsCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class TryCommentsController_Factory implements Factory<TryCommentsController> {
  private final Provider<TryCommentsCriterion> tryCommentsCriterionProvider;

  private final Provider<CommentsTooltipCreator> tooltipCreatorProvider;

  private final Provider<Prefs> prefsProvider;

  public TryCommentsController_Factory(Provider<TryCommentsCriterion> tryCommentsCriterionProvider,
      Provider<CommentsTooltipCreator> tooltipCreatorProvider, Provider<Prefs> prefsProvider) {
    this.tryCommentsCriterionProvider = tryCommentsCriterionProvider;
    this.tooltipCreatorProvider = tooltipCreatorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TryCommentsController get() {
    // Java evaluates arguments left to right, so the criterion is resolved before the tooltip
    // creator and prefs. Nothing is cached here, and whether the same objects come back depends on
    // the providers passed in.
    return newInstance(tryCommentsCriterionProvider.get(), tooltipCreatorProvider.get(), prefsProvider.get());
  }

  public static TryCommentsController_Factory create(
      Provider<TryCommentsCriterion> tryCommentsCriterionProvider,
      Provider<CommentsTooltipCreator> tooltipCreatorProvider, Provider<Prefs> prefsProvider) {
    return new TryCommentsController_Factory(tryCommentsCriterionProvider, tooltipCreatorProvider, prefsProvider);
  }

  public static TryCommentsController newInstance(TryCommentsCriterion tryCommentsCriterion,
      CommentsTooltipCreator tooltipCreator, Prefs prefs) {
    return new TryCommentsController(tryCommentsCriterion, tooltipCreator, prefs);
  }
}
