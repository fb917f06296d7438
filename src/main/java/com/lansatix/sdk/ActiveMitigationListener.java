/*
 * Extends MeasureListener with a callback that delivers a token, an optional tag, a payload and
 * optional extra JSON data.
 */
package com.lansatix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ActiveMitigationListener extends MeasureListener {

    void onActiveMeasure(@NonNull String token,
                         @Nullable String tag,
                         @NonNull String payload,
                         @Nullable JSONObject additionalData);
}
