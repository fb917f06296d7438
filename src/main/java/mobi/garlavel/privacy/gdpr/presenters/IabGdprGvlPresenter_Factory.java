/*
 * Lets Dagger build IabGdprGvlPresenter from the shared view model and a PrivacyController. get
 * asks both providers each time it runs and hands their results to newInstance, so every call
 * yields a new presenter. create only wraps the providers, so nothing is resolved when the factory
 * is made.
 */
package mobi.garlavel.privacy.gdpr.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class IabGdprGvlPresenter_Factory implements Factory<IabGdprGvlPresenter> {
  private final Provider<IabGdprViewModel> modelProvider;

  private final Provider<PrivacyController> controllerProvider;

  public IabGdprGvlPresenter_Factory(Provider<IabGdprViewModel> modelProvider,
      Provider<PrivacyController> controllerProvider) {
    this.modelProvider = modelProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IabGdprGvlPresenter get() {
    // The model is fetched before the controller. A failure in either provider means no presenter
    // is returned.
    return newInstance(modelProvider.get(), controllerProvider.get());
  }

  public static IabGdprGvlPresenter_Factory create(Provider<IabGdprViewModel> modelProvider,
      Provider<PrivacyController> controllerProvider) {
    return new IabGdprGvlPresenter_Factory(modelProvider, controllerProvider);
  }

  public static IabGdprGvlPresenter newInstance(IabGdprViewModel model,
      PrivacyController controller) {
    return new IabGdprGvlPresenter(model, controller);
  }
}
