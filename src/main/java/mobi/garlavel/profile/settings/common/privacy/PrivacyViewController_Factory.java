/*
 * Builds PrivacyViewController objects from five providers: the Activity, a dialog manager, a
 * profile update helper, a PrivacyLocationPresenter and a chat-enabled criterion. get resolves
 * each provider once and hands the values to newInstance, which calls the controller's
 * constructor. The scope metadata records the activity scope for the controller, but this factory
 * caches nothing. Every get call constructs a new controller, and any reuse within an activity
 * depends on how the factory is wrapped.
 */
package mobi.garlavel.profile.settings.common.privacy;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.dialog.DialogManager;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.profile.ProfileUpdateHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyViewController_Factory implements Factory<PrivacyViewController> {
    /**
     * The Activity comes from a provider rather than being held directly, so the factory does not
     * pin a particular Activity until get is called.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<ProfileUpdateHelper> profileUpdateHelperProvider;
    private final Provider<PrivacyLocationPresenter> privacyLocationPresenterProvider;
    private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

    public PrivacyViewController_Factory(Provider<Activity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
            Provider<PrivacyLocationPresenter> privacyLocationPresenterProvider,
            Provider<ChatEnabledCriterion> chatEnabledCriterionProvider) {
        this.activityProvider = activityProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.profileUpdateHelperProvider = profileUpdateHelperProvider;
        this.privacyLocationPresenterProvider = privacyLocationPresenterProvider;
        this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    }

    public static PrivacyViewController_Factory create(Provider<Activity> activityProvider,
            Provider<DialogManager> dialogManagerProvider,
            Provider<ProfileUpdateHelper> profileUpdateHelperProvider,
            Provider<PrivacyLocationPresenter> privacyLocationPresenterProvider,
            Provider<ChatEnabledCriterion> chatEnabledCriterionProvider) {
        return new PrivacyViewController_Factory(
                activityProvider,
                dialogManagerProvider,
                profileUpdateHelperProvider,
                privacyLocationPresenterProvider,
                chatEnabledCriterionProvider);
    }

    /**
     * Static construction path that skips the providers when all five dependencies are already at
     * hand.
     */
    public static PrivacyViewController newInstance(Activity activity,
            DialogManager dialogManager, ProfileUpdateHelper profileUpdateHelper,
            PrivacyLocationPresenter privacyLocationPresenter,
            ChatEnabledCriterion chatEnabledCriterion) {
        return new PrivacyViewController(activity, dialogManager, profileUpdateHelper, privacyLocationPresenter, chatEnabledCriterion);
    }

    @Override
    public PrivacyViewController get() {
        // The presenter provider is resolved here too, so each controller receives its own
        // presenter whenever that provider builds a new one per call.
        return newInstance(activityProvider.get(), dialogManagerProvider.get(), profileUpdateHelperProvider.get(), privacyLocationPresenterProvider.get(), chatEnabledCriterionProvider.get());
    }
}
