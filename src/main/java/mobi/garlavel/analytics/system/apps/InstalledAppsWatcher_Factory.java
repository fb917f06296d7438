/*
 * Dagger factory that builds an InstalledAppsWatcher from a context, an InstalledAppsLogger and
 * prefs. Each get() resolves the three providers and passes them to newInstance, creating a new
 * watcher per call.
 */
package mobi.garlavel.analytics.system.apps;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

public final class InstalledAppsWatcher_Factory implements Factory<InstalledAppsWatcher> {
    public final Provider<Context> contextProvider;

    /**
     * Supplies the logger; it is resolved on every get(), not cached here.
     */
    public final Provider<InstalledAppsLogger> loggerProvider;

    public final Provider<Prefs> prefsProvider;

    public InstalledAppsWatcher_Factory(Provider<Context> contextProvider, Provider<InstalledAppsLogger> loggerProvider, Provider<Prefs> prefsProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public InstalledAppsWatcher get() {
        // Resolution order is context, logger, prefs, matching the constructor.
        return newInstance(contextProvider.get(), loggerProvider.get(), prefsProvider.get());
    }

    public static InstalledAppsWatcher_Factory create(Provider<Context> contextProvider, Provider<InstalledAppsLogger> loggerProvider, Provider<Prefs> prefsProvider) {
        return new InstalledAppsWatcher_Factory(contextProvider, loggerProvider, prefsProvider);
    }

    /**
     * Builds the watcher from already resolved dependencies, skipping the providers.
     */
    public static InstalledAppsWatcher newInstance(Context context, InstalledAppsLogger logger, Prefs prefs) {
        return new InstalledAppsWatcher(context, logger, prefs);
    }
}
