package app.auth2;

import app.analytics.InnerAnalyticsProviders;

import mobi.garlavel.social.auth.AuthActivity;

import navigation.commands.MainCoordinator;

public final class AuthActivityInjector {

	/**
	 * injection of {@link InnerAnalyticsProviders} to {@link AuthActivity}
	 */
	public static void setAuthProvider(AuthActivity authActivity, InnerAnalyticsProviders analytics) {
		authActivity.x = analytics;
	}

	/**
	 * injection of {@link MainCoordinator} to {@link AuthActivity}
	 */
	public static void setAuthListener(AuthActivity authActivity, MainCoordinator mainCoordinator) {
		authActivity.w = mainCoordinator;
	}
}
