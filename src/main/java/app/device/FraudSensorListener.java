package app.device;

import androidx.annotation.NonNull;

public interface FraudSensorListener {
    void onInitResult(@NonNull RequestError result);

    void onInitError(@NonNull RequestError error);
}
