/*
 * Groups the player configs for JSON, VAST and MRAID markup and indexes the ones present by
 * MarkupType. setup must run before getPlayerConfig; until then every lookup returns null. setup
 * must also run again for later field changes to show.
 */
package com.mibefen.sdk.configuration.model.quanofen.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.EnumMap;
import java.util.Map;

import p.haeg.adapter.MarkupType;

public class RefPlayerConfigQuanoFenDetails {

    private RefPlayerConfigBase json;

    private RefPlayerConfigBase vast;

    private RefPlayerConfigBase mraid;

    /**
     * transient keeps this index out of Java serialization, so setup has to rebuild it after
     * loading.
     */
    private transient Map<MarkupType, RefPlayerConfigBase> configsByType;

    public void setup() {
        // Built from scratch each time, so a field that became null is dropped from the index.
        configsByType = new EnumMap<>(MarkupType.class);
        if (json != null) {
            configsByType.put(MarkupType.JSON, json);
        }
        if (vast != null) {
            configsByType.put(MarkupType.VAST, vast);
        }
        if (mraid != null) {
            configsByType.put(MarkupType.MRAID, mraid);
        }
    }

    @Nullable
    public RefPlayerConfigBase getPlayerConfig(@NonNull MarkupType type) {
        return configsByType == null ? null : configsByType.get(type);
    }
}
