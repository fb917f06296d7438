/*
 * Supplies ProfileSettingsActivity's injected fields from Dagger providers. The constructor, or
 * create, stores the providers, and injectMembers reads them each time an activity instance is
 * injected. Base-class members are handed to GarlaVelActivity_MembersInjector wrapped as Lazy
 * values, while the token provider is fetched at once and written by a static helper.
 */
package mobi.garlavel.profile.settings;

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
 * Fills the activity's injected fields: three from GarlaVelActivity and its own SocialTokenProvider.
 */
@DaggerGenerated
public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
	private final Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider;
	private final Provider<WindowInsetsManager> windowInsetsManagerProvider;
	private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;
	/**
	 * The providers are held as given; nothing is fetched from them until injectMembers runs.
	 */
	private final Provider<SocialTokenProvider> socialTokenProviderSource;

	public ProfileSettingsActivity_MembersInjector(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<SocialTokenProvider> socialTokenProviderSource) {
		this.activityViewStatesHolderProvider = activityViewStatesHolderProvider;
		this.windowInsetsManagerProvider = windowInsetsManagerProvider;
		this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
		this.socialTokenProviderSource = socialTokenProviderSource;
	}

	/**
	 * A static factory that only forwards to the constructor, with the providers in the same
	 * order.
	 */
	public static MembersInjector<ProfileSettingsActivity> create(Provider<ActivityViewStatesHolderImpl> activityViewStatesHolderProvider, Provider<WindowInsetsManager> windowInsetsManagerProvider, Provider<RxActivityResultManager> rxActivityResultManagerProvider, Provider<SocialTokenProvider> socialTokenProviderSource) {
		return new ProfileSettingsActivity_MembersInjector(activityViewStatesHolderProvider, windowInsetsManagerProvider, rxActivityResultManagerProvider, socialTokenProviderSource);
	}

	@Override
	public void injectMembers(ProfileSettingsActivity instance) {
		// DoubleCheck.lazy defers each provider's get until the first use of the Lazy, then
		// returns that same cached value on every later call. These members therefore cost nothing
		// if they are never touched.
		GarlaVelActivity_MembersInjector.injectActivityViewStatesHolderLazy(instance, DoubleCheck.lazy(activityViewStatesHolderProvider));
		GarlaVelActivity_MembersInjector.injectRxActivityResultManagerLazy(instance, DoubleCheck.lazy(rxActivityResultManagerProvider));
		// This member is resolved eagerly, so a failing provider surfaces during injection rather
		// than on first use.
		injectMSocialTokenProvider(instance, socialTokenProviderSource.get());
	}

	/**
	 * The annotation records the fully qualified field that this static setter writes. The setter
	 * assigns it directly, so the field must stay accessible from this package.
	 */
	@InjectedFieldSignature("mobi.garlavel.profile.settings.ProfileSettingsActivity.mSocialTokenProvider")
	public static void injectMSocialTokenProvider(ProfileSettingsActivity instance, SocialTokenProvider socialTokenProvider) {
		instance.mSocialTokenProvider = socialTokenProvider;
	}
}
