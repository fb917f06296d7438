package app.settings.di;

import com.google.gson.Gson;

import app.experiments3.FeatureConfig;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

/**
 * Features-side parser, paired with SettingsParserFactory on the experiments side.
 */
public final class LocalSettingsParserFactory implements dagger.internal.Factory<GarlaVelAppSettingsParser> {
    public static GarlaVelAppSettingsParser provideLocalSettingsParser(AppSettingsModule appSettingsModule, Gson gson, FeatureConfig featureConfig) {
        // Gson and FeatureConfig go to createFeaturesParser unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createFeaturesParser(gson, featureConfig));
    }
}
