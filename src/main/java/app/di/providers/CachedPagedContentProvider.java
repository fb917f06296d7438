/*
 * Returns the AppSettingsPanel that DebugPanelModule.createFeaturesScreen builds from the settings
 * repository module, the settings holder, a DelegatingWorkRunner and Experiments2. The Dagger
 * precondition check throws a NullPointerException instead of returning null.
 */
package app.di.providers;

import app.debugpanel.AppSettingsPanel;
import app.debugpanel2.DebugPanelSettingsHolder;
import app.experiments3.Experiments2;
import app.jobs.DelegatingWorkRunner;
import ads.config4.AppSettingsRepositoryModule;

import dagger.internal.Preconditions;

public final class CachedPagedContentProvider {
    public static AppSettingsPanel provide(DebugPanelModule instance, AppSettingsRepositoryModule configService, DebugPanelSettingsHolder experimentsSnapshotHolder, DelegatingWorkRunner workRunner, Experiments2 experiments) {
        return Preconditions.checkNotNullFromProvides(instance.createFeaturesScreen(configService, experimentsSnapshotHolder, workRunner, experiments));
    }
}
