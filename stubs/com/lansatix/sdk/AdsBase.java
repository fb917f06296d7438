// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

abstract class AdsBase {

    @NonNull protected final ProductType2 productType;

    AdsBase(@NonNull ProductType2 productType, @NonNull Dependencies dependencies) {
        this.productType = productType;
    }

    void measure(@NonNull JSONObject payload, @Nullable MeasureListener listener) {
    }

    void attachMeasure(@NonNull View view, @NonNull JSONObject payload, @Nullable MeasureListener listener) {
    }
}
