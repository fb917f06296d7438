/*
 * Runnable that captures the client, component name and binder so that IgniteClient.onServiceBound
 * can be called later, on whatever thread runs it.
 */
package app.ignite;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectedTask implements Runnable {
    public final IgniteClient f$0;
    public final ComponentName f$1;
    public final IBinder f$2;

    public ServiceConnectedTask(IgniteClient igniteClient, ComponentName componentName, IBinder iBinder) {
        this.f$0 = igniteClient;
        this.f$1 = componentName;
        this.f$2 = iBinder;
    }

    @Override
    public final void run() {
        this.f$0.onServiceBound(this.f$1, this.f$2);
    }
}
