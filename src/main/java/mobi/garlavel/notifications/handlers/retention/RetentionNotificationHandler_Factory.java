/*
 * Produces RetentionNotificationHandler objects for Dagger from three providers: app Prefs, a
 * NotificationDisplayerProxy and an FcmDataParser. The component calls create() with the
 * providers. Each later get() resolves all three in declaration order and hands them to
 * newInstance, which runs the handler's constructor.
 */
package mobi.garlavel.notifications.handlers.retention;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;

/**
 * Singleton is declared for the handler type, but this class keeps no instance, so each get()
 * returns a fresh object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetentionNotificationHandler_Factory implements Factory<RetentionNotificationHandler> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<NotificationDisplayerProxy> displayerProxyProvider;

  private final Provider<FcmDataParser> parserProvider;

  public RetentionNotificationHandler_Factory(Provider<Prefs> prefsProvider,
      Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<FcmDataParser> parserProvider) {
    this.prefsProvider = prefsProvider;
    this.displayerProxyProvider = displayerProxyProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public RetentionNotificationHandler get() {
    return newInstance(prefsProvider.get(), displayerProxyProvider.get(), parserProvider.get());
  }

  public static RetentionNotificationHandler_Factory create(Provider<Prefs> prefsProvider,
      Provider<NotificationDisplayerProxy> displayerProxyProvider,
      Provider<FcmDataParser> parserProvider) {
    return new RetentionNotificationHandler_Factory(prefsProvider, displayerProxyProvider, parserProvider);
  }

  /**
   * Builds a handler without any provider. The arguments go prefs, proxy, parser, which is the
   * order the handler's constructor expects.
   */
  public static RetentionNotificationHandler newInstance(Prefs prefs,
      NotificationDisplayerProxy displayerProxy, FcmDataParser parser) {
    return new RetentionNotificationHandler(prefs, displayerProxy, parser);
  }
}
