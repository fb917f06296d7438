/*
 * Exposes an IabGdprConsentController as the GdprConsentController binding by passing it to the
 * AppModule instance method. The object that method returns is what requests for the broader type
 * receive.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.GdprConsentController;
import mobi.garlavel.privacy.gdpr.IabGdprConsentController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGdprConsentControllerFactory implements Factory<GdprConsentController> {
  private final AppModule module;

  /**
   * Supplies the concrete controller; it is resolved on every get(), so sharing depends on that
   * Provider's own scoping.
   */
  private final Provider<IabGdprConsentController> controllerProvider;

  public AppModule_ProvideGdprConsentControllerFactory(AppModule module,
      Provider<IabGdprConsentController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public GdprConsentController get() {
    return provideGdprConsentController(module, controllerProvider.get());
  }

  public static AppModule_ProvideGdprConsentControllerFactory create(AppModule module,
      Provider<IabGdprConsentController> controllerProvider) {
    return new AppModule_ProvideGdprConsentControllerFactory(module, controllerProvider);
  }

  public static GdprConsentController provideGdprConsentController(AppModule instance,
      IabGdprConsentController controller) {
    // The module's return value is checked for null and passed through; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGdprConsentController(controller));
  }
}
