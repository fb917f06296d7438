/*
 * Lazily builds one process-wide KitComponent from the first Context passed in and hands out its
 * metrics and auth subcomponents from that same instance.
 */
package notifications.setup;

import android.content.Context;

import androidx.annotation.NonNull;

import auth.AuthComponent;
import garraria.KitComponent;
import garraria.KitComponentFactory;
import metrics.MetricsComponent;

public class KitComponentHolder {
    static KitComponent component = null;

    private static synchronized KitComponent getComponent(@NonNull Context context) {
        // The method is synchronized, so concurrent first calls build only one component; later
        // calls ignore their context and reuse the first one.
        if (component == null) {
            component = KitComponentFactory.builder()
                .dependencies(KitDependenciesFactory.create(context))
                .build();
        }
        return component;
    }

    public static MetricsComponent getMetricsComponent(@NonNull Context context) {
        return getComponent(context).metricsComponent();
    }

    public static AuthComponent getAuthComponent(@NonNull Context context) {
        return getComponent(context).authComponent();
    }
}
