/*
 * Builds NotificationActionsCustomizer objects for Dagger. The constructor only stores three
 * providers. Each get() pulls a Context and an AuthSessionManager from their providers at once.
 * The ContentPendingIntentFactory provider is instead wrapped in a Lazy, so that dependency is
 * resolved only when the customizer first asks for it. create() gives a component a factory over
 * the given providers, and newInstance() builds the customizer from ready values.
 */
package mobi.garlavel.notifications.decorators.actions;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationActionsCustomizer_Factory implements Factory<NotificationActionsCustomizer> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider;

  public NotificationActionsCustomizer_Factory(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.contentPendingIntentFactoryProvider = contentPendingIntentFactoryProvider;
  }

  @Override
  public NotificationActionsCustomizer get() {
    // DoubleCheck.lazy caches the first value the provider returns, so one customizer always sees
    // the same ContentPendingIntentFactory through its Lazy. If the Lazy is never read, the
    // provider is never called.
    return newInstance(contextProvider.get(), authSessionManagerProvider.get(), DoubleCheck.lazy(contentPendingIntentFactoryProvider));
  }

  public static NotificationActionsCustomizer_Factory create(
      Provider<Context> contextProvider, Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider) {
    return new NotificationActionsCustomizer_Factory(contextProvider, authSessionManagerProvider, contentPendingIntentFactoryProvider);
  }

  @SuppressWarnings("unchecked")
  public static NotificationActionsCustomizer newInstance(Context context,
      AuthSessionManager authSessionManager,
      Lazy<ContentPendingIntentFactory> contentPendingIntentFactory) {
    return new NotificationActionsCustomizer(context, authSessionManager, contentPendingIntentFactory);
  }
}
