/*
 * Builds the user data dialog criterion from the experiments helper and the version manager. Both
 * are fetched from their providers on every get() and passed to the constructor through
 * newInstance, so each call returns a new criterion.
 */
package mobi.garlavel.dialog.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.controllers.VersionManager;

public final class UserDataDialogCriterion_Factory implements Factory<UserDataDialogCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    public final Provider<VersionManager> versionManagerProvider;

    public UserDataDialogCriterion_Factory(Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<VersionManager> versionManagerProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.versionManagerProvider = versionManagerProvider;
    }

    @Override
    public UserDataDialogCriterion get() {
        // The helper is resolved before the version manager, matching the constructor's parameter
        // order.
        return newInstance(abExperimentsHelperProvider.get(), versionManagerProvider.get());
    }

    public static UserDataDialogCriterion_Factory create(Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<VersionManager> versionManagerProvider) {
        return new UserDataDialogCriterion_Factory(abExperimentsHelperProvider, versionManagerProvider);
    }

    /**
     * The static form skips the providers entirely and just calls the constructor.
     */
    public static UserDataDialogCriterion newInstance(ABExperimentsHelper abExperimentsHelper, VersionManager versionManager) {
        return new UserDataDialogCriterion(abExperimentsHelper, versionManager);
    }
}
