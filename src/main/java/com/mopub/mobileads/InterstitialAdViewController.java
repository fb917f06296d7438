/*
 * An ad view controller that loads as soon as a load is requested. For an ad response it reports
 * the response's tier name, and falls back to a name from the Network enum when the response has
 * none.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.network.AdResponse;

public class InterstitialAdViewController extends AdViewController {

    public InterstitialAdViewController(@NonNull Context context, @NonNull MoPubView moPubView) {
        super(context, moPubView);
    }

    @Override
    public void onLoadRequested() {
        // Every request starts a load at once, with no further condition checked here.
        loadAdNow();
    }

    @NonNull
    @Override
    public String getTierName(@NonNull AdResponse adResponse) {
        final String tierName = adResponse.getTierName();

        // TextUtils.isEmpty is true for both null and "", so either one falls back. For example,
        // an empty tier with the class com.mopub.mobileads.GooglePlayServicesInterstitial yields
        // "AdMob".
        if (TextUtils.isEmpty(tierName)) {
            final String customEventClassName = adResponse.getCustomEventClassName();

            return Network.fromAdapterClass(customEventClassName).getName();
        }

        return tierName;
    }

    public enum Network {
        Mopub("MopubInterstitial"),
        AdMob("AdMob"),
        Facebook("Facebook");

        private String name;

        Network(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static Network fromAdapterClass(@Nullable String adapterClass) {
            // A switch on a null String throws NullPointerException, so null is mapped to Mopub
            // before the switch.
            if (adapterClass == null)
                return Mopub;

            switch (adapterClass) {
                case "com.mopub.mobileads.FacebookInterstitial":
                    return Facebook;
                case "com.mopub.mobileads.GooglePlayServicesInterstitial":
                    return AdMob;
                // Any class not listed, including other networks, is reported as
                // "MopubInterstitial".
                default:
                    return Mopub;
            }
        }
    }
}
