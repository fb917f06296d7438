/*
 * Builds a server event that reports the start of a share. A kit event base comes from the
 * provider, tagged with the kit type and a fixed version string. It is wrapped in turn in a
 * share-start event base, then the share-start record, then the event data, and finally the event.
 * The constructor is package-private, so code outside the package gets instances through the
 * factory class in this package.
 */
package app.metrics2;

import com.snapchat.kit.sdk.core.metrics.model.CreativeKitEventBase;
import com.snapchat.kit.sdk.core.metrics.model.CreativeKitShareStart;
import com.snapchat.kit.sdk.core.metrics.model.KitType;
import com.snapchat.kit.sdk.core.metrics.model.ServerEvent;
import com.snapchat.kit.sdk.core.metrics.model.ServerEventData;

import kitevents.KitEventInfoProvider;

public final class CreativeKitServerEventFactory {
  private final KitEventInfoProvider kitEventProvider;

  /* package */ CreativeKitServerEventFactory(final KitEventInfoProvider kitEventProvider) {
    this.kitEventProvider = kitEventProvider;
  }

  public final ServerEvent buildServerEvent() {
    final ServerEventData serverEventData =
        new ServerEventData.Builder()
            .creative_kit_share_start(
                new CreativeKitShareStart.Builder()
                    .creative_kit_event_base(
                        new CreativeKitEventBase.Builder()
                            .kit_event_base(kitEventProvider.createKitEventBase(KitType.CREATIVE_KIT, "1.13.2"))
                            .build())
                    .build())
            .build();

    return new ServerEvent.Builder().event_data(serverEventData).build();
  }
}
