/*
 * Player config that adds view package keys and audio-track timing to the generic per-SDK config,
 * with defaults of 50 for the initial delay and 3 for the multiplier.
 */
package com.mibefen.sdk.configuration.model.quanofen.player;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import java.util.ArrayList;
import java.util.List;

public class RefPlayerConfigBase extends RefGenericConfigQuanoFenDetails {

    private List<String> playerViewPackageKeys;

    private long audioTrackInitialDelay = 50L;

    private int audioTrackTimeout;

    private int audioTrackDelayMultiplayer = 3;

    private Integer audioTrackMD;

    public RefPlayerConfigBase() {
    }

    @NonNull
    public List<String> getPlayerViewPackageKeys() {
        // When the list is missing, each call returns a new empty ArrayList, so anything added to
        // it is not kept.
        return playerViewPackageKeys == null ? new ArrayList<>() : playerViewPackageKeys;
    }

    public long getAudioTrackInitialDelay() {
        return audioTrackInitialDelay;
    }

    public int getAudioTrackTimeout() {
        return audioTrackTimeout;
    }

    public int getAudioTrackDelayMultiplayer() {
        return audioTrackDelayMultiplayer;
    }

    public Integer getAudioTrackMD() {
        // Falls back to the inherited getMd() when no audio-track override is set.
        return audioTrackMD != null ? audioTrackMD : getMd();
    }
}
