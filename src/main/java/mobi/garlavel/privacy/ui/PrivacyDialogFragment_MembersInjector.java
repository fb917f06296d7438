/*
 * Dagger members injector that fills three fields of a PrivacyDialogFragment that has already been
 * constructed. injectMembers resolves each provider and hands the value to a static inject method
 * that assigns the matching field directly, so those fields must be writable from this package.
 * Fragment code that reads these fields must run only after injectMembers, since until then they
 * hold their default values.
 */
package mobi.garlavel.privacy.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.splash.SplashTimersController;

public final class PrivacyDialogFragment_MembersInjector implements MembersInjector<PrivacyDialogFragment> {
    public final Provider<PrivacyDialogController> dialogControllerProvider;
    public final Provider<SplashTimersController> splashTimersControllerProvider;
    public final Provider<CcpaScreenCriterion> ccpaScreenCriterionProvider;

    public PrivacyDialogFragment_MembersInjector(Provider<PrivacyDialogController> dialogControllerProvider,
                                                 Provider<SplashTimersController> splashTimersControllerProvider, Provider<CcpaScreenCriterion> ccpaScreenCriterionProvider) {
        this.dialogControllerProvider = dialogControllerProvider;
        this.splashTimersControllerProvider = splashTimersControllerProvider;
        this.ccpaScreenCriterionProvider = ccpaScreenCriterionProvider;
    }

    @Override
    public void injectMembers(PrivacyDialogFragment instance) {
        // Fields are set in the fixed order controller, splash timers, criterion; a provider that
        // throws leaves the later fields unset while the earlier ones are already assigned.
        injectDialogController(instance, dialogControllerProvider.get());
        injectSplashTimersController(instance, splashTimersControllerProvider.get());
        injectCcpaScreenCriterion(instance, ccpaScreenCriterionProvider.get());
    }

    /**
     * create returns the interface type, so callers depend only on MembersInjector and not on this
     * class.
     */
    public static MembersInjector<PrivacyDialogFragment> create(
            Provider<PrivacyDialogController> dialogControllerProvider, Provider<SplashTimersController> splashTimersControllerProvider,
            Provider<CcpaScreenCriterion> ccpaScreenCriterionProvider) {
        return new PrivacyDialogFragment_MembersInjector(
                dialogControllerProvider, splashTimersControllerProvider, ccpaScreenCriterionProvider);
    }

    /**
     * The static inject methods let component code set one field with a value it already holds,
     * bypassing the providers; each is a plain assignment with no null check.
     */
    @InjectedFieldSignature("mobi.garlavel.privacy.ui.PrivacyDialogFragment.ccpaScreenCriterion")
    public static void injectCcpaScreenCriterion(PrivacyDialogFragment instance, CcpaScreenCriterion ccpaScreenCriterion) {
        instance.ccpaScreenCriterion = ccpaScreenCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.privacy.ui.PrivacyDialogFragment.dialogController")
    public static void injectDialogController(PrivacyDialogFragment instance,
                                              PrivacyDialogController dialogController) {
        instance.dialogController = dialogController;
    }

    @InjectedFieldSignature("mobi.garlavel.privacy.ui.PrivacyDialogFragment.splashTimersController")
    public static void injectSplashTimersController(PrivacyDialogFragment instance,
                                                    SplashTimersController splashTimersController) {
        instance.splashTimersController = splashTimersController;
    }
}
