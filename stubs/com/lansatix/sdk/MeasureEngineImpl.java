// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

final class MeasureEngineImpl implements MeasureEngine {

    MeasureEngineImpl(ApiClient client, Store2 store, DeviceInfo deviceInfo) {
    }

    @Override
    public void runMeasure(ProductType2 productType, Protection protection, MeasureCallback callback) {
    }
}
