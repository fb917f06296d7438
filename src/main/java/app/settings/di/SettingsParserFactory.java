/*
 * Supplies a GarlaVelAppSettingsParser from AppSettingsModule.createExperimentsParser, which also
 * receives Experiments2. LocalSettingsParserFactory builds the same parser type from feature
 * analytics, the features helper and FeatureConfig instead. A null result throws.
 */
package app.settings.di;

import app.experiments3.Experiments2;
import com.google.gson.Gson;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

public final class SettingsParserFactory {
    public static GarlaVelAppSettingsParser provideSettingsParser(AppSettingsModule appSettingsModule, Gson gson, GarlaVelExperimentsAnalytics experimentsAnalytics, GarlaVelAppExperimentsHelper appExperimentsHelper, Experiments2 experiments2) {
        // Gson, the analytics and the helper go to createExperimentsParser unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createExperimentsParser(gson, experimentsAnalytics, appExperimentsHelper, experiments2));
    }
}
