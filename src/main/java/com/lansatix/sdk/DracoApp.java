/*
 * App product front end, built as a shared instance that reports page views and hands login or
 * other actions to active mitigation. Each public method first checks Draco.checkProduct or
 * getStatus, directly or through the method it delegates to, and returns without any callback
 * unless the SDK is READY. The measuring and mitigation paths then write device id, action code,
 * page fields and package name into the caller's extra before passing it to the AppBase methods.
 * Methods that take a view attach the work to that view, while the others run it at once.
 */
package com.lansatix.sdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class DracoApp extends AppBase {
    public static final DracoApp sharedInstance = new DracoApp(new Dependencies());

    public void measurePageView(@NonNull String url, @Nullable MeasureListener listener, @Nullable JSONObject extra) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        if (checkProduct.getCode() != 0) return;
        // Page views carry the UNDEFINED action type's code under et, and the url fills both
        // _href_domain and _page.
        DracoAppConfig.ActionType track = DracoAppConfig.ActionType.UNDEFINED;
        // As in buildPayload, the caller's extra object is filled in place rather than copied.
        if (extra == null) extra = new JSONObject();
        Context context = Draco.getContext();
        String packageName = context.getPackageName();
        try {
            extra.put("de", DeviceInfo.from(context).deviceId)
                    .put("et", track.getCtValue())
                    .put("_href_domain", url)
                    .put("_page", url)
                    .put("ap", packageName);
        } catch (final JSONException ex) {
            // A JSON failure is only logged, and the measurement still goes ahead with whatever
            // keys were set.
            Log.e("DEBUG", ex.getMessage());
        }

        measure(extra, listener);
    }

    public void measurePageView(@NonNull String url, @Nullable MeasureListener listener) {
        measurePageView(url, listener, null);
    }

    public void measurePageView(@NonNull String url) {
        measurePageView(url, null, null);
    }

    public void mitigateAction(@NonNull View view, @NonNull DracoAppConfig config, @NonNull ActiveMitigationListener listener, @Nullable JSONObject extra) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        if (checkProduct.getCode() != 0) return;
        JSONObject payload = buildPayload(config, extra);
        attachActiveMitigation(view, payload, listener);
    }

    public void mitigateAction(@NonNull DracoAppConfig config, @NonNull ActiveMitigationListener listener, @Nullable JSONObject extra) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        if (checkProduct.getCode() != 0) return;
        JSONObject payload = buildPayload(config, extra);
        activeMitigation(payload, listener);
    }

    public void mitigateLogin(@NonNull final View view, @NonNull ActiveMitigationListener listener, @Nullable JSONObject extra) {
        // Login is an action of type ACCOUNT_LOGIN; the readiness check and the payload come from
        // mitigateAction.
        DracoAppConfig config = new DracoAppConfig(DracoAppConfig.ActionType.ACCOUNT_LOGIN);
        mitigateAction(view, config, listener, extra);
    }

    public void mitigateLogin(@NonNull ActiveMitigationListener listener, @Nullable JSONObject extra) {
        DracoAppConfig config = new DracoAppConfig(DracoAppConfig.ActionType.ACCOUNT_LOGIN);
        mitigateAction(config, listener, extra);
    }

    public void trackInteractions() {
        DracoInfo status = Draco.getStatus();
        // Code 0 means READY; in any other state the call is dropped without notice.
        if (status.getCode() == 0) SdkManager.trackInteractions();
    }

    public void trackView(View... views) {
        DracoInfo status = Draco.getStatus();
        if (status.getCode() == 0) SdkManager.trackViews(views);
    }

    public void trackView(JSONObject extra) {
        DracoInfo status = Draco.getStatus();
        if (status.getCode() == 0) SdkManager.trackView(extra);
    }


    /**
     * Unlike measurePageView, the page fields hold the package name because an action has no url,
     * and the action code comes from the config.
     */
    private JSONObject buildPayload(@NonNull DracoAppConfig config, @Nullable JSONObject extra) {
        if (extra == null) extra = new JSONObject();
        Context context = Draco.getContext();
        String packageName = context.getPackageName();
        try {
            extra.put("de", DeviceInfo.from(context).deviceId)
                    .put("et", config.getActionType().getCtValue())
                    .put("_href_domain", packageName)
                    .put("_page", packageName)
                    .put("ap", packageName);
        } catch (final JSONException ex) {
            Log.e("DEBUG", ex.getMessage());
        }
        return extra;
    }

    DracoApp(@NonNull Dependencies dependencies) {
        super(ProductType2.APP, dependencies);
    }
}
