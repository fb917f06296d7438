/*
 * Builds ScreenRecordingController instances for Dagger from five providers. Four dependencies are
 * resolved on each get(). The screen recorder is instead handed over as a Lazy around its
 * provider, so it is created only when the controller first asks for it. Every get() builds a new
 * controller with its own Lazy.
 */
package mobi.garlavel.analytics.screen.recorder;

import co.milavia.screen.recorder.IScreenRecorder;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.privacy.PrivacyController;

public final class ScreenRecordingController_Factory implements Factory<ScreenRecordingController> {
    public final Provider<ScreenRecordingCriterion> criterionProvider;
    public final Provider<AppInstallationManager> installationManagerProvider;
    public final Provider<PrivacyController> privacyControllerProvider;
    public final Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider;
    /**
     * This factory never resolves the recorder provider directly; get() wraps it in a Lazy
     * instead.
     */
    public final Provider<IScreenRecorder> screenRecorderProvider;

    public ScreenRecordingController_Factory(Provider<ScreenRecordingCriterion> criterionProvider, Provider<AppInstallationManager> installationManagerProvider, Provider<PrivacyController> privacyControllerProvider, Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider, Provider<IScreenRecorder> screenRecorderProvider) {
        this.criterionProvider = criterionProvider;
        this.installationManagerProvider = installationManagerProvider;
        this.privacyControllerProvider = privacyControllerProvider;
        this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
        this.screenRecorderProvider = screenRecorderProvider;
    }

    public static ScreenRecordingController_Factory create(Provider<ScreenRecordingCriterion> criterionProvider, Provider<AppInstallationManager> installationManagerProvider, Provider<PrivacyController> privacyControllerProvider, Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider, Provider<IScreenRecorder> screenRecorderProvider) {
        return new ScreenRecordingController_Factory(criterionProvider, installationManagerProvider, privacyControllerProvider, settingsManagerFacadeProvider, screenRecorderProvider);
    }

    /**
     * Takes a Lazy rather than an IScreenRecorder, so callers building a controller directly must
     * supply their own Lazy wrapper.
     */
    public static ScreenRecordingController newInstance(ScreenRecordingCriterion criterion, AppInstallationManager manager, PrivacyController privacyController, AppSettingsManagerFacade appSettingsFacade, Lazy<IScreenRecorder> screenRecorder) {
        return new ScreenRecordingController(criterion, manager, privacyController, appSettingsFacade, screenRecorder);
    }

    @Override
    public ScreenRecordingController get() {
        // DoubleCheck.lazy caches the first value the provider returns, with locking, so one
        // controller always sees the same recorder. A separate Lazy is made on each call, so two
        // controllers can get different recorders if the provider is not scoped.
        return newInstance(criterionProvider.get(), installationManagerProvider.get(), privacyControllerProvider.get(), settingsManagerFacadeProvider.get(), DoubleCheck.lazy(screenRecorderProvider));
    }
}
