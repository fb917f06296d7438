/*
 * Lets Dagger build IabGdprToolbarPresenter from the view model alone. get asks the model provider
 * each time it runs and returns a new presenter.
 */
package mobi.garlavel.privacy.gdpr.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class IabGdprToolbarPresenter_Factory implements Factory<IabGdprToolbarPresenter> {
  private final Provider<IabGdprViewModel> modelProvider;

  public IabGdprToolbarPresenter_Factory(Provider<IabGdprViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public IabGdprToolbarPresenter get() {
    // Whether presenters share one model depends on how the model provider is scoped, not on this
    // factory.
    return newInstance(modelProvider.get());
  }

  public static IabGdprToolbarPresenter_Factory create(Provider<IabGdprViewModel> modelProvider) {
    return new IabGdprToolbarPresenter_Factory(modelProvider);
  }

  public static IabGdprToolbarPresenter newInstance(IabGdprViewModel model) {
    return new IabGdprToolbarPresenter(model);
  }
}
