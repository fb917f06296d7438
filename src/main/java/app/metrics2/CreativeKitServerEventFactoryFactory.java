/*
 * Makes the package-private event factory constructor reachable through a public static method,
 * passing the provider straight through.
 */
package app.metrics2;

import kitevents.KitEventInfoProvider;

public final class CreativeKitServerEventFactoryFactory {
  public static CreativeKitServerEventFactory create(final KitEventInfoProvider kitEventProvider) {
    return new CreativeKitServerEventFactory(kitEventProvider);
  }
}
