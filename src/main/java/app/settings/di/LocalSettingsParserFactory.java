/*
 * Supplies a GarlaVelAppSettingsParser from AppSettingsModule.createFeaturesParser. Besides Gson,
 * the feature analytics and the features helper, the module also receives FeatureConfig. A null
 * result throws a NullPointerException instead of being provided.
 */
package app.settings.di;

import app.experiments3.FeatureConfig;
import com.google.gson.Gson;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

public final class LocalSettingsParserFactory {
    public static GarlaVelAppSettingsParser provideLocalSettingsParser(AppSettingsModule appSettingsModule, Gson gson, GarlaVelFeaturesAnalytics featuresAnalytics, GarlaVelAppFeaturesHelper appFeaturesHelper, FeatureConfig featureConfig) {
        // Gson, the analytics and the helper go to createFeaturesParser unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createFeaturesParser(gson, featuresAnalytics, appFeaturesHelper, featureConfig));
    }
}
