/*
 * Supplies the view-model provider by asking GarviVoChangerModule's companion for a container
 * factory built from the component, and fails on a null result.
 */
package app.garvivo;

import garvivo.GarviVoChangerViewModelProvider;

import dagger.internal.Preconditions;

public final class SettingsFactory {

    public static GarviVoChangerViewModelProvider provideSettings(GarviVoComponent2 deps) {
        return Preconditions.checkNotNullFromProvides(GarviVoChangerModule.Companion.createContainerFactory(deps));
    }
}
