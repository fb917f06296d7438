/*
 * Creates the ExperimentsDebugPanel by forwarding the settings holder,
 * AppSettingsRepositoryModule, ElnoBexPanelState and Experiments2 to
 * DebugPanelModule.createFeaturesPanel. Preconditions.checkNotNullFromProvides turns a null result
 * into a NullPointerException.
 */
package app.di.providers;

import app.debug.ads.ElnoBexPanelState;
import app.debugpanel.ExperimentsDebugPanel;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.Experiments2;
import ads.config4.AppSettingsRepositoryModule;

import dagger.internal.Preconditions;

public final class CachedContentRepositoryProvider {
    public static ExperimentsDebugPanel provide(DebugPanelModule instance, DebugPanelSettingsHolder experimentsSnapshotHolder, AppSettingsRepositoryModule configService, ElnoBexPanelState elnoBexPanelState, Experiments2 experiments) {
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesPanel(experimentsSnapshotHolder, configService, elnoBexPanelState, experiments));
    }
}
