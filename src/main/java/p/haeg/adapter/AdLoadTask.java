/*
 * Holds the state for loading one ad: its container, an optional typed listener, an optional ad
 * class and an attempt counter. Subclasses report whether the ad is loaded and supply the request;
 * callers call incrementAttempts before they check isFirstAttempt or canRetry.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdLoadTask<T> {

    @NonNull
    public final AdRequest3 adContainer;

    @Nullable
    public ResponseCallback<T> listener;

    public int attemptCount = 0;

    @Nullable
    public Class<T> adClass;

    public AdLoadTask(@NonNull AdRequest3 adContainer, @Nullable Class<T> adClass, @Nullable ResponseCallback<T> listener) {
        this.adContainer = adContainer;
        this.listener = listener;
        this.adClass = adClass;
    }

    public abstract boolean isLoaded();

    @NonNull
    public abstract AdRequest2<T> getAdRequest();

    @Nullable
    public abstract Class<T> getAdClass();

    public void incrementAttempts() {
        attemptCount++;
    }

    /**
     * Counts 0 and 1 as first, so this holds both before and just after the first
     * incrementAttempts; canRetry turns false once the count reaches 3.
     */
    public boolean isFirstAttempt() {
        return attemptCount <= 1;
    }

    public boolean canRetry() {
        return attemptCount < 3;
    }

    public void release() {
        if (adContainer != null) {
            adContainer.release();
        }
    }

    public void clearListener() {
        this.listener = null;
    }
}
