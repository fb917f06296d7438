/*
 * Reports the end or the failure of a measurement, each with optional extra JSON data.
 */
package com.lansatix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface MeasureListener {

    void onMeasureEnd(@Nullable JSONObject additionalData);

    void onMeasureError(@NonNull DracoInfo error, @Nullable JSONObject additionalData);
}
