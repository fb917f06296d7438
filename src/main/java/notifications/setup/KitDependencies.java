/*
 * Lists what an outside caller must supply to build the kit component: an event info provider,
 * client and app ids, a context, the plugin type, a handler, two metrics event queues, the
 * foreground observer and a debug flag.
 */
package notifications.setup;

import android.content.Context;
import android.os.Handler;

import com.snapchat.kit.sdk.core.metrics.model.KitPluginType;
import com.snapchat.kit.sdk.core.metrics.model.OpMetric;
import com.snapchat.kit.sdk.core.metrics.model.ServerEvent;

import eventinfo.KitEventInfoProvider;
import eventqueue.MetricsEventQueue;

public interface KitDependencies {
    KitEventInfoProvider getNetworkClient();
    String getClientId();
    Context getContext();
    String getAppId();
    KitPluginType getPluginType();
    Handler getHandler();
    MetricsEventQueue<ServerEvent> getServerEventLogger();
    MetricsEventQueue<OpMetric> getOpMetricLogger();
    ForegroundObserver getForegroundObserver();
    boolean isDebugMode();
}
