/*
 * Analytics event that records which onboarding was viewed. The constructor wraps the given name
 * in an OnboardingProperty under properties.onboarding, so no further setup call is needed before
 * serialization.
 */
package mobi.garlavel.analytics.inner.json;

import mobi.garlavel.analytics.inner.json.properties.OnboardingProperty;

import com.google.gson.annotations.SerializedName;

public class OnboardingViewedEvent extends InnerStatEvent {

	@SerializedName("properties")
	public PropertiesOnboardingViewed properties;

	public OnboardingViewedEvent(String onboardingName) {
		properties = new PropertiesOnboardingViewed();
		properties.onboarding = new OnboardingProperty(onboardingName);
	}

	@SuppressWarnings("unused")
	private static class PropertiesOnboardingViewed {
		@SerializedName("onboarding")
		public OnboardingProperty onboarding;
	}
}
