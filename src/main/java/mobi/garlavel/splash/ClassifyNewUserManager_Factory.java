/*
 * Creates ClassifyNewUserManager instances from four providers: Prefs, a UserUISessionStorage, the
 * VersionManager and an ABExperimentsHelper. get() resolves them left to right and passes them to
 * newInstance, which calls the constructor directly. The static create and newInstance methods let
 * callers build the factory or the manager without an existing instance of this class.
 */
package mobi.garlavel.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.digests.terms.model.UserUISessionStorage;

public final class ClassifyNewUserManager_Factory implements Factory<ClassifyNewUserManager> {
    public final Provider<Prefs> prefsProvider;
    public final Provider<UserUISessionStorage> userUISessionStorageProvider;
    public final Provider<VersionManager> versionManagerProvider;
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public ClassifyNewUserManager_Factory(Provider<Prefs> prefsProvider,
            Provider<UserUISessionStorage> userUISessionStorageProvider,
            Provider<VersionManager> versionManagerProvider,
            Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        this.prefsProvider = prefsProvider;
        this.userUISessionStorageProvider = userUISessionStorageProvider;
        this.versionManagerProvider = versionManagerProvider;
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
    }

    /**
     * Only wraps the providers, so none of the four dependencies is created until get() runs.
     */
    public static ClassifyNewUserManager_Factory create(Provider<Prefs> prefsProvider,
            Provider<UserUISessionStorage> userUISessionStorageProvider,
            Provider<VersionManager> versionManagerProvider,
            Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        return new ClassifyNewUserManager_Factory(prefsProvider, userUISessionStorageProvider, versionManagerProvider,
                abExperimentsHelperProvider);
    }

    /**
     * Takes objects that are already built, so a manager can be made with any Prefs or session
     * storage without going through providers.
     */
    public static ClassifyNewUserManager newInstance(Prefs prefs, UserUISessionStorage userUISessionStorage,
            VersionManager versionManager, ABExperimentsHelper abExperimentsHelper) {
        return new ClassifyNewUserManager(prefs, userUISessionStorage, versionManager, abExperimentsHelper);
    }

    /**
     * Always returns a new ClassifyNewUserManager; only its dependencies may be shared, depending
     * on how the providers are scoped.
     */
    @Override
    public ClassifyNewUserManager get() {
        return newInstance(prefsProvider.get(), userUISessionStorageProvider.get(), versionManagerProvider.get(),
                abExperimentsHelperProvider.get());
    }
}
