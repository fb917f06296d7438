package mobi.garlavel.analytics.inner.json;

import mobi.garlavel.analytics.inner.json.properties.OnboardingProperty;

import qt.c_2;

public class OnboardingViewedEvent extends InnerStatEvent {

	@c_2("properties")
	public PropertiesOnboardingViewed properties;

	/**
	 * Properties exist from construction and hold only the onboarding name, passed as given.
	 */
	public OnboardingViewedEvent(String onboardingName) {
		properties = new PropertiesOnboardingViewed();
		properties.onboarding = new OnboardingProperty(onboardingName);
	}

	@SuppressWarnings("unused")
	private static class PropertiesOnboardingViewed {
		@c_2("onboarding")
		public OnboardingProperty onboarding;
	}
}
