package app.settings.di;

import com.google.gson.Gson;

import app.experiments3.Experiments2;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

/**
 * Experiments-side parser; the features-side one is LocalSettingsParserFactory.
 */
public final class SettingsParserFactory implements dagger.internal.Factory<GarlaVelAppSettingsParser> {
    public static GarlaVelAppSettingsParser provideSettingsParser(AppSettingsModule appSettingsModule, Gson gson, Experiments2 experiments2) {
        // Gson and Experiments2 go to createExperimentsParser unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appSettingsModule.createExperimentsParser(gson, experiments2));
    }
}
