/*
 * Dagger factory for WelcomeToastController. Each get call asks its provider for the Application
 * and constructs a new controller with it. The empty scope metadata means the component does not
 * cache the result, so each request for the controller yields a separate instance.
 */
package mobi.garlavel.social.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WelcomeToastController_Factory implements Factory<WelcomeToastController> {
  private final Provider<Application> provider;

  public WelcomeToastController_Factory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public WelcomeToastController get() {
    return newInstance(provider.get());
  }

  public static WelcomeToastController_Factory create(Provider<Application> provider) {
    return new WelcomeToastController_Factory(provider);
  }

  public static WelcomeToastController newInstance(Application application) {
    return new WelcomeToastController(application);
  }
}
