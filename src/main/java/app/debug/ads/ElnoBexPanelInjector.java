/*
 * Field injection helper that writes the given AdsModuleRegistry into the activity's adsConfig
 * field, replacing any earlier value.
 */
package app.debug.ads;

import mobi.garlavel.debugpanel.ads.ElnoBexPanelActivity;

import app.debug.AdsModuleRegistry;

public final class ElnoBexPanelInjector {
    public static void injectAdsConfig(ElnoBexPanelActivity instance, AdsModuleRegistry adsConfig) {
        instance.adsConfig = adsConfig;
    }
}
