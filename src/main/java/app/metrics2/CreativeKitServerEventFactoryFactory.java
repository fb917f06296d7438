package app.metrics2;

import factories.Factory;
import kitevents.KitEventInfoProvider;

/**
 * The constructor is package-private, so creation has to go through this same-package static
 * method.
 */
public final class CreativeKitServerEventFactoryFactory implements Factory<CreativeKitServerEventFactory> {
  public static CreativeKitServerEventFactory create(final KitEventInfoProvider kitEventProvider) {
    return new CreativeKitServerEventFactory(kitEventProvider);
  }
}
