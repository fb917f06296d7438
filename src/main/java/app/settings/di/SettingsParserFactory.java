package app.settings.di;

import com.google.gson.Gson;

import app.experiments3.Experiments2;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

/**
 * Experiments-side parser; the features-side one is LocalSettingsParserFactory.
 */
public final class SettingsParserFactory implements zy.c_2<GarlaVelAppSettingsParser> {
    public static GarlaVelAppSettingsParser provideSettingsParser(AppSettingsModule appSettingsModule, Gson gson, Experiments2 experiments2) {
        // Gson and Experiments2 go to createExperimentsParser unchanged.
        return zy.e_2.d(appSettingsModule.createExperimentsParser(gson, experiments2));
    }
}
