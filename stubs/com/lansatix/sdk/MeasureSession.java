// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import org.json.JSONObject;

interface MeasureSession {

    boolean begin(ProductType2 productType, Protection protection);

    void reset();

    ProductType2 getProductType();

    Protection getProtection();

    MeasureEngine.MeasureResult getResult();

    void setResult(MeasureEngine.MeasureResult result);

    JSONObject getObject();

    void setObject(JSONObject object);

    MeasureListener getListener();

    void setListener(MeasureListener listener);
}
