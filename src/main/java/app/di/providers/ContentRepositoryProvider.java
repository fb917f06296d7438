/*
 * Creates the ExperimentsDebugPanel through DebugPanelModule.createExperimentsPanel, passing the
 * settings holder, AppSettingsRepositoryModule, ElnoBexPanelState and Experiments2 unchanged. A
 * null return from the module is rejected with a NullPointerException rather than handed on.
 */
package app.di.providers;

import app.debug.ads.ElnoBexPanelState;
import app.debugpanel.ExperimentsDebugPanel;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.Experiments2;
import ads.config4.AppSettingsRepositoryModule;

import dagger.internal.Preconditions;

public final class ContentRepositoryProvider {
    public static ExperimentsDebugPanel provide(DebugPanelModule instance, DebugPanelSettingsHolder experimentsSnapshotHolder, AppSettingsRepositoryModule configService, ElnoBexPanelState elnoBexPanelState, Experiments2 experiments) {
        return Preconditions.checkNotNullFromProvides(instance.createExperimentsPanel(experimentsSnapshotHolder, configService, elnoBexPanelState, experiments));
    }
}
