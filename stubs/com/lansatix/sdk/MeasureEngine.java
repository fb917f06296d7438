// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import androidx.annotation.NonNull;

interface MeasureEngine {

    void runMeasure(ProductType2 productType, Protection protection, MeasureCallback callback);

    interface MeasureCallback {

        void onMeasured(@NonNull MeasureResult result);
    }

    final class MeasureResult {

        private final String measureId;
        private final String endpoint;
        private final String tag;

        MeasureResult(String measureId, String endpoint, String tag) {
            this.measureId = measureId;
            this.endpoint = endpoint;
            this.tag = tag;
        }

        String getMeasureId() {
            return measureId;
        }

        String getEndpoint() {
            return endpoint;
        }

        String getTag() {
            return tag;
        }
    }
}
