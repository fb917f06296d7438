package com.miteza.native_ad;

import androidx.annotation.NonNull;

public class VastManager {

    public interface VastManagerListener {
        void onVastVideoConfigPrepared(@NonNull Outcome<VastVideoConfig> outcome);

        void onVastStateChanged(boolean flag, int value);

        void onError(Exception exception);
    }
}
