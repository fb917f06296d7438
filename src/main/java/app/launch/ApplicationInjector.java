package app.launch;

import app.memory.MemoryPressureNotifier;
import app.startup2.AppStartupManager;

import mobi.garlavel.app.GarlaVelApplication;
import javax.inject.Provider;

/**
 * Writes providers straight into public GarlaVelApplication fields. The field assigned is the one in
 * the body, whatever the method name says.
 */
public final class ApplicationInjector {

    public static void setConfigProvider(final GarlaVelApplication garlaVelApplication, final Provider<AppStartupManager> appStartConfigProvider) {
        garlaVelApplication.appStartupManager = appStartConfigProvider;
    }

    public static void setNetworkProvider(final GarlaVelApplication garlaVelApplication, final Provider<MemoryPressureNotifier> observerProvider) {
        // Stores the provider in memoryPressureNotifier.
        garlaVelApplication.memoryPressureNotifier = observerProvider;
    }

}
