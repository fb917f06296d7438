/*
 * Stores an AppStartupManager provider in the bubble activity's applicationController field and
 * overwrites any earlier value. Calling get() on that provider yields the instance.
 */
package app.ui.fullscreen;

import app.startup2.AppStartupManager;

import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity;

import javax.inject.Provider;

public final class FullscreenBubbleNotificationActivityInjector {
    public static void injectApplicationController(final FullscreenBubbleNotificationActivity activity, final Provider<AppStartupManager> provider) {
        activity.applicationController = provider;
    }
}
