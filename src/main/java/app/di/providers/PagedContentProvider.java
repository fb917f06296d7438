/*
 * Returns the AppSettingsPanel built by DebugPanelModule.createExperimentsScreen from the settings
 * repository module, the settings holder, a DelegatingWorkRunner and Experiments2.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException on a null result.
 */
package app.di.providers;

import app.debugpanel.AppSettingsPanel;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.Experiments2;
import app.jobs.DelegatingWorkRunner;
import ads.config4.AppSettingsRepositoryModule;

import dagger.internal.Preconditions;

public final class PagedContentProvider {
    public static AppSettingsPanel provide(DebugPanelModule instance, AppSettingsRepositoryModule configService, DebugPanelSettingsHolder experimentsSnapshotHolder, DelegatingWorkRunner workRunner, Experiments2 experiments) {
        return Preconditions.checkNotNullFromProvides(instance.createExperimentsScreen(configService, experimentsSnapshotHolder, workRunner, experiments));
    }
}
