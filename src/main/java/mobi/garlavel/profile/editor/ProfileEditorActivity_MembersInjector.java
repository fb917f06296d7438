package mobi.garlavel.profile.editor;

import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.GarlaVelActivity_MembersInjector;
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl;
import mobi.garlavel.main.WindowInsetsManager;

/**
 * Fills the injected fields of an already constructed ProfileEditorActivity, including the ones
 * its GarlaVelActivity base declares.
 */
@DaggerGenerated
public final class ProfileEditorActivity_MembersInjector implements MembersInjector<ProfileEditorActivity> {
    private final Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider;

    private final Provider<WindowInsetsManager> windowInsetsManagerProvider;

    private final Provider<RxActivityResultManager> activityResultManagerProvider;

    private final Provider<SocialTokenProvider> socialTokenProviderProvider;

    public ProfileEditorActivity_MembersInjector(
            Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> activityResultManagerProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider) {
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.windowInsetsManagerProvider = windowInsetsManagerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.socialTokenProviderProvider = socialTokenProviderProvider;
    }

    public static MembersInjector<ProfileEditorActivity> create(
            Provider<ActivityViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<WindowInsetsManager> windowInsetsManagerProvider,
            Provider<RxActivityResultManager> activityResultManagerProvider,
            Provider<SocialTokenProvider> socialTokenProviderProvider) {
        return new ProfileEditorActivity_MembersInjector(viewStatesHolderProvider, windowInsetsManagerProvider, activityResultManagerProvider, socialTokenProviderProvider);
    }

    @Override
    public void injectMembers(ProfileEditorActivity instance) {
        // Base-class fields are set through GarlaVelActivity's injector before this activity's own
        // field. Every value comes from a new get() on each injectMembers call, so injecting twice
        // asks the providers again.
        GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(viewStatesHolderProvider));
        GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(activityResultManagerProvider));
        injectMSocialTokenProvider(instance, socialTokenProviderProvider.get());
    }

    /**
     * The annotation string must name the field assigned below. Because the field is written
     * directly, it cannot be private. The method is public static so a subclass injector can reuse
     * it, the same way this class reuses GarlaVelActivity's.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.editor.ProfileEditorActivity.mSocialTokenProvider")
    public static void injectMSocialTokenProvider(ProfileEditorActivity instance,
            SocialTokenProvider mSocialTokenProvider) {
        instance.mSocialTokenProvider = mSocialTokenProvider;
    }
}
