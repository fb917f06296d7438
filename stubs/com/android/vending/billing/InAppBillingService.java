// Stand-in for the Play Store's billing service (a device service, not here): lists the catalogue it is given and answers every purchase unpaid.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzg;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class InAppBillingService extends Binder implements zze {

    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ERROR = 6;

    /**
     * Product details come only from this catalogue, matched on productId and type, while the Play
     * Store looks them up on its own servers.
     */
    private final JsonArray catalogue;

    public InAppBillingService(JsonArray catalogue) {
        this.catalogue = catalogue;
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    private static Bundle reply(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    /**
     * Always lists no purchases, unlike the Play Store, which returns what the account owns.
     */
    private static Bundle owned() {
        Bundle bundle = reply(OK, "");
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return bundle;
    }

    private Bundle details(String type, Bundle query) {
        ArrayList<String> ids = query.getStringArrayList("ITEM_ID_LIST");
        ArrayList<String> found = new ArrayList<>();
        synchronized (catalogue) {
            for (JsonElement product : catalogue) {
                String id = product.getAsJsonObject().get("productId").getAsString();
                if (ids != null && ids.contains(id) && product.getAsJsonObject().get("type").getAsString().equals(type)) found.add(product.toString());
            }
        }
        Bundle bundle = reply(OK, "");
        bundle.putStringArrayList("DETAILS_LIST", found);
        return bundle;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int zza(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzr(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extras) {
        return OK;
    }

    @Override
    public Bundle zzd(int apiVersion, String packageName, String token, Bundle extras) {
        // Returns ERROR because no purchase ever succeeds here, so there is never anything to act
        // on.
        return reply(ERROR, "Nothing was bought here");
    }

    @Override
    public Bundle zze(int apiVersion, String packageName, String token, Bundle extras) {
        return reply(ERROR, "Nothing was bought here");
    }

    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String payload) {
        // Answers USER_CANCELED and no payment happens, where the Play Store would take the user
        // through payment.
        return reply(USER_CANCELED, "No payment is made here");
    }

    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extras) {
        return reply(USER_CANCELED, "No payment is made here");
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuation, Bundle extras) {
        return owned();
    }

    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuation) {
        return owned();
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuation, Bundle extras) {
        return owned();
    }

    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle query) {
        return details(type, query);
    }

    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle query, Bundle extras) {
        return details(type, query);
    }

    @Override
    public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extras) {
        return reply(USER_CANCELED, "No payment is made here");
    }

    @Override
    public void zzn(int apiVersion, String packageName, Bundle extras, zzg callback) throws RemoteException {
        callback.zza(reply(OK, ""));
    }
}
