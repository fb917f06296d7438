package mobi.garlavel.app;

import androidx.annotation.Nullable;

public interface ProductParamsUpdateListener<T> {
    void onReceived();

    /**
     * Both update callbacks may receive a null configuration.
     */
    void onUpdated(@Nullable T configuration);

    void onError();

    void onInstantUpdated(@Nullable T configuration);
}
