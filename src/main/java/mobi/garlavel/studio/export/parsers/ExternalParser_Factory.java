/*
 * Builds ExternalParser objects from an ExternalSourceCriterion and a provider of
 * ExternalParserViewController.
 */
package mobi.garlavel.studio.export.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.export.ExternalSourceCriterion;
import mobi.garlavel.studio.export.view.ExternalParserViewController;

public final class ExternalParser_Factory implements Factory<ExternalParser> {
  public final Provider<ExternalSourceCriterion> criterionProvider;

  public final Provider<ExternalParserViewController> viewControllerProvider;

  public ExternalParser_Factory(Provider<ExternalSourceCriterion> criterionProvider,
      Provider<ExternalParserViewController> viewControllerProvider) {
    this.criterionProvider = criterionProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public ExternalParser get() {
    // Only the criterion is resolved here. The view-controller provider itself is passed on, so
    // ExternalParser decides when, and how often, a view controller gets built.
    return newInstance(criterionProvider.get(), viewControllerProvider);
  }

  public static ExternalParser_Factory create(Provider<ExternalSourceCriterion> criterionProvider,
      Provider<ExternalParserViewController> viewControllerProvider) {
    return new ExternalParser_Factory(criterionProvider, viewControllerProvider);
  }

  /**
   * The second parameter is a Provider, not an instance, so callers must hand over something
   * ExternalParser can query later.
   */
  public static ExternalParser newInstance(ExternalSourceCriterion criterion,
      Provider<ExternalParserViewController> viewController) {
    return new ExternalParser(criterion, viewController);
  }
}
