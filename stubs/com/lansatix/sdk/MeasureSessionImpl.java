// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import org.json.JSONObject;

/**
 * Holds one measurement's state: begin records the product and protection only when the store
 * enables that product, and reset clears every field except the store.
 */
final class MeasureSessionImpl implements MeasureSession {

    private final Store2 store;
    private ProductType2 productType;
    private Protection protection;
    private MeasureEngine.MeasureResult result;
    private JSONObject object;
    private MeasureListener listener;

    MeasureSessionImpl(Store2 store) {
        this.store = store;
    }

    @Override
    public boolean begin(ProductType2 productType, Protection protection) {
        if (!store.isProductEnabled(productType)) return false;
        this.productType = productType;
        this.protection = protection;
        return true;
    }

    @Override
    public void reset() {
        productType = null;
        protection = null;
        result = null;
        object = null;
        listener = null;
    }

    @Override
    public ProductType2 getProductType() {
        return productType;
    }

    @Override
    public Protection getProtection() {
        return protection;
    }

    @Override
    public MeasureEngine.MeasureResult getResult() {
        return result;
    }

    @Override
    public void setResult(MeasureEngine.MeasureResult result) {
        this.result = result;
    }

    @Override
    public JSONObject getObject() {
        return object;
    }

    @Override
    public void setObject(JSONObject object) {
        this.object = object;
    }

    @Override
    public MeasureListener getListener() {
        return listener;
    }

    @Override
    public void setListener(MeasureListener listener) {
        this.listener = listener;
    }
}
