/*
 * Supplies InAppInvitesNotificationsProvider instances by reading five dependencies from providers
 * and passing them, in that order, to the constructor through newInstance. The five are the invite
 * manager, the invite notification handler, the auth session, prefs and a Lifecycle. Providers are
 * stored once in the constructor and read only inside get(), so every get() call asks each
 * provider again and always returns a new object. The Named qualifier metadata records that some
 * binding here is qualified by name, but the factory code treats every provider alike.
 */
package mobi.garlavel.messenger2.notifications.inapp;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.messenger2.invites.GardeRixManager;
import mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler;
import mobi.garlavel.social.auth.AuthSessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InAppInvitesNotificationsProvider_Factory implements Factory<InAppInvitesNotificationsProvider> {
  private final Provider<GardeRixManager> gardeRixManagerProvider;

  private final Provider<ChatInviteNotificationsHandler> chatInviteNotificationsHandlerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public InAppInvitesNotificationsProvider_Factory(
      Provider<GardeRixManager> gardeRixManagerProvider,
      Provider<ChatInviteNotificationsHandler> chatInviteNotificationsHandlerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<Prefs> prefsProvider,
      Provider<Lifecycle> lifecycleProvider) {
    this.gardeRixManagerProvider = gardeRixManagerProvider;
    this.chatInviteNotificationsHandlerProvider = chatInviteNotificationsHandlerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.prefsProvider = prefsProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public InAppInvitesNotificationsProvider get() {
    // Providers are queried left to right, in the same order as the constructor parameters. An
    // exception from any of them aborts the call before the later providers are read, so no
    // partially built object is returned.
    return newInstance(gardeRixManagerProvider.get(), chatInviteNotificationsHandlerProvider.get(), authSessionManagerProvider.get(), prefsProvider.get(), lifecycleProvider.get());
  }

  public static InAppInvitesNotificationsProvider_Factory create(
      javax.inject.Provider<GardeRixManager> gardeRixManagerProvider,
      javax.inject.Provider<ChatInviteNotificationsHandler> chatInviteNotificationsHandlerProvider,
      javax.inject.Provider<AuthSessionManager> authSessionManagerProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<Lifecycle> lifecycleProvider) {
    return new InAppInvitesNotificationsProvider_Factory(gardeRixManagerProvider, chatInviteNotificationsHandlerProvider, authSessionManagerProvider, prefsProvider, lifecycleProvider);
  }

  // Skips the providers entirely. Code that already holds the five values can build the object
  // directly, with no scope handling involved.
  public static InAppInvitesNotificationsProvider newInstance(
      GardeRixManager gardeRixManager,
      ChatInviteNotificationsHandler chatInviteNotificationsHandler,
      AuthSessionManager authSessionManager, Prefs prefs, Lifecycle lifecycle) {
    return new InAppInvitesNotificationsProvider(gardeRixManager, chatInviteNotificationsHandler, authSessionManager, prefs, lifecycle);
  }
}
