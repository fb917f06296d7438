/*
 * Dagger factory for RegisterManager. Each get call pulls a RequestErrorConsumer from its provider
 * and builds a new manager with it. The scope metadata is empty, so the component does not cache
 * the result and every injection point receives its own RegisterManager.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.RequestErrorConsumer;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RegisterManager_Factory implements Factory<RegisterManager> {
  private final Provider<RequestErrorConsumer> provider;

  public RegisterManager_Factory(Provider<RequestErrorConsumer> provider) {
    this.provider = provider;
  }

  @Override
  public RegisterManager get() {
    return newInstance(provider.get());
  }

  public static RegisterManager_Factory create(Provider<RequestErrorConsumer> provider) {
    return new RegisterManager_Factory(provider);
  }

  public static RegisterManager newInstance(RequestErrorConsumer requestErrorConsumer) {
    return new RegisterManager(requestErrorConsumer);
  }
}
