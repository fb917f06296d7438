/*
 * Reports each lifecycle ON_START to the analytics client as a foreground event stamped with the
 * time of that call, once the observer is registered with a lifecycle.
 */
package notifications.setup;

import analytics.AnalyticsClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Date;

public class ForegroundObserver implements LifecycleObserver {
    private AnalyticsClient client;

    ForegroundObserver(AnalyticsClient client) {
        this.client = client;
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Date now = new Date();
        client.trackForeground(now);
    }
}
