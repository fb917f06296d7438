/*
 * Supplies GiveawayPushHandler instances to Dagger's object graph. The component gives create()
 * one provider for the parser and one for the displayer. Each get() then pulls a current value
 * from both and passes them to newInstance, which calls the handler's constructor.
 */
package mobi.garlavel.notifications.handlers.giveaway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;

/**
 * The Singleton scope is only recorded here, and this class does not enforce it: get() builds a
 * new handler on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GiveawayPushHandler_Factory implements Factory<GiveawayPushHandler> {
  private final Provider<FcmDataParser> parserProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  public GiveawayPushHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    this.parserProvider = parserProvider;
    this.displayerProvider = displayerProvider;
  }

  @Override
  public GiveawayPushHandler get() {
    return newInstance(parserProvider.get(), displayerProvider.get());
  }

  public static GiveawayPushHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    return new GiveawayPushHandler_Factory(parserProvider, displayerProvider);
  }

  public static GiveawayPushHandler newInstance(FcmDataParser parser, NotificationDisplayer displayer) {
    return new GiveawayPushHandler(parser, displayer);
  }
}
