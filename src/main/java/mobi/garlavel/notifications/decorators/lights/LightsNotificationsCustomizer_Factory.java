/*
 * Supplies LightsNotificationsCustomizer objects for Dagger: create() wraps a Context provider,
 * and get() resolves it and passes the Context to newInstance, which calls the constructor.
 */
package mobi.garlavel.notifications.decorators.lights;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LightsNotificationsCustomizer_Factory implements Factory<LightsNotificationsCustomizer> {
  private final Provider<Context> contextProvider;

  public LightsNotificationsCustomizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LightsNotificationsCustomizer get() {
    // The Context provider is resolved again on every call, so each call builds a new customizer;
    // which Context it receives depends on how contextProvider is bound.
    return newInstance(contextProvider.get());
  }

  public static LightsNotificationsCustomizer_Factory create(
      Provider<Context> contextProvider) {
    return new LightsNotificationsCustomizer_Factory(contextProvider);
  }

  public static LightsNotificationsCustomizer newInstance(Context context) {
    return new LightsNotificationsCustomizer(context);
  }
}
