/*
 * Fans out ad impressions to a process-wide set of listeners. Callers add and remove listeners,
 * and send forwards the tier name, creative ids, revenue data and format to each registered
 * listener.
 */
package com.miteza.impression;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.AdCreativeIdBundle;
import com.miteza.native_ad.AdFormat;
import com.miteza.util.Preconditions;

import java.util.HashSet;
import java.util.Set;

public class ImpressionsEmitter {

    /**
     * Guarded by the class lock; because it is a set, adding the same listener twice registers it
     * only once.
     */
    private static final HashSet<ImpressionListener> listeners = new HashSet<ImpressionListener>();

    private static Set<ImpressionListener> getListenersCopy() {
        synchronized (ImpressionsEmitter.class) {
            return new HashSet<ImpressionListener>(listeners);
        }
    }

    public static void addListener(@NonNull ImpressionListener listener) {
        Preconditions.checkNotNull(listener);

        synchronized (ImpressionsEmitter.class) {
            listeners.add(listener);
        }
    }

    public static void removeListener(@NonNull ImpressionListener listener) {
        Preconditions.checkNotNull(listener);

        synchronized (ImpressionsEmitter.class) {
            listeners.remove(listener);
        }
    }

    public static void send(
            @Nullable String tierName,
            @Nullable AdCreativeIdBundle adCreativeIdBundle,
            @Nullable MiteZaRevenueData revenueData,
            AdFormat adFormat
    ) {
        // Iterates a copy taken under the lock, so listeners may add or remove themselves during
        // onImpression, and the lock is not held while they run.
        for (ImpressionListener listener : getListenersCopy()) {
            listener.onImpression(adFormat, tierName, adCreativeIdBundle, revenueData);
        }
    }
}
