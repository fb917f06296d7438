/*
 * Dagger factory for PrivacyDialogController that holds six providers and resolves all of them
 * every time get() runs. The static create method wraps providers into a factory, while
 * newInstance takes dependencies that are already resolved, so component code that holds the
 * objects can skip the provider layer.
 */
package mobi.garlavel.privacy.ui;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.privacy.PrivacyController;

public final class PrivacyDialogController_Factory implements Factory<PrivacyDialogController> {
    public final Provider<InnerAnalytic> analyticsProvider;
    public final Provider<CcpaScreenCriterion> criterionProvider;
    public final Provider<PrivacyController> controllerProvider;
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<PrivacyDialogFragmentFactory> fragmentFactoryProvider;
    /**
     * Each provider is stored as given; none is checked for null, so a null provider only fails
     * later, when get() calls it.
     */
    public final Provider<AppInstallationManager> installationManagerProvider;

    public PrivacyDialogController_Factory(Provider<InnerAnalytic> analyticsProvider,
                                           Provider<CcpaScreenCriterion> criterionProvider, Provider<PrivacyController> controllerProvider, Provider<FragmentActivity> activityProvider, Provider<PrivacyDialogFragmentFactory> fragmentFactoryProvider,
                                           Provider<AppInstallationManager> installationManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.criterionProvider = criterionProvider;
        this.controllerProvider = controllerProvider;
        this.activityProvider = activityProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.installationManagerProvider = installationManagerProvider;
    }

    @Override
    public PrivacyDialogController get() {
        // Providers are queried in constructor-argument order; if one throws, no controller is
        // built and the exception leaves get(). This factory caches nothing, so each get() builds
        // a new PrivacyDialogController.
        return newInstance(analyticsProvider.get(), criterionProvider.get(), controllerProvider.get(),
                activityProvider.get(), fragmentFactoryProvider.get(), installationManagerProvider.get());
    }

    public static PrivacyDialogController_Factory create(Provider<InnerAnalytic> analyticsProvider,
                                                         Provider<CcpaScreenCriterion> criterionProvider, Provider<PrivacyController> controllerProvider, Provider<FragmentActivity> activityProvider, Provider<PrivacyDialogFragmentFactory> fragmentFactoryProvider,
                                                         Provider<AppInstallationManager> installationManagerProvider) {
        return new PrivacyDialogController_Factory(analyticsProvider, criterionProvider, controllerProvider,
                activityProvider, fragmentFactoryProvider, installationManagerProvider);
    }

    /**
     * Builds straight from resolved values with no provider involved; the argument order mirrors
     * the PrivacyDialogController constructor.
     */
    public static PrivacyDialogController newInstance(InnerAnalytic analytics,
                                                      CcpaScreenCriterion criterion, PrivacyController controller, FragmentActivity activity, PrivacyDialogFragmentFactory fragmentFactory, AppInstallationManager installationManager) {
        return new PrivacyDialogController(analytics, criterion, controller, activity, fragmentFactory,
                installationManager);
    }
}
