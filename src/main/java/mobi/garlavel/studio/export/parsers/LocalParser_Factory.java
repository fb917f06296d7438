/*
 * Builds LocalParser objects, handing them a provider of LocalParserViewController rather than a
 * ready view controller.
 */
package mobi.garlavel.studio.export.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.export.view.LocalParserViewController;

public final class LocalParser_Factory implements Factory<LocalParser> {
  public final Provider<LocalParserViewController> viewControllerProvider;

  public LocalParser_Factory(Provider<LocalParserViewController> viewControllerProvider) {
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public LocalParser get() {
    // Passes the provider unresolved, so no view controller is created when the parser is, only
    // when LocalParser asks for one.
    return newInstance(viewControllerProvider);
  }

  public static LocalParser_Factory create(Provider<LocalParserViewController> viewControllerProvider) {
    return new LocalParser_Factory(viewControllerProvider);
  }

  public static LocalParser newInstance(Provider<LocalParserViewController> viewControllerProvider) {
    return new LocalParser(viewControllerProvider);
  }
}
