/*
 * Turns an incoming messenger notification into the intent that opens a chat, or returns null when
 * there is no channel id. handleNotificationAndGetIntent first calls skipInviteFromIntent on the
 * incoming intent. It then keeps that intent or swaps in a fresh open-chat intent, sets the
 * channel extra, flags and action on it, and passes it to the analytics helper before returning
 * it.
 */
package mobi.garlavel.notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerAnalyticsHelper;
import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.messenger.repository.invites.SkippedInvitesStorage;
import mobi.garlavel.messenger.ui.MessengerNavigator;

/**
 * Builds the intent for a messenger notification.
 * If the intent extras contain the "fromInvite" flag, the invite for the channel is marked as skipped.
 */
@Singleton
public class MessengerNotificationNavigator {

    @NonNull
    public final ApplicationController applicationController;
    @NonNull
    public final SkippedInvitesStorage skippedInvitesStorage;
    @NonNull
    public final InnerAnalyticsHelper analyticsHelper;

    @Inject
    public MessengerNotificationNavigator(@NonNull ApplicationController applicationController,
                                          @NonNull SkippedInvitesStorage skippedInvitesStorage,
                                          @NonNull InnerAnalyticsHelper analyticsHelper) {
        this.applicationController = applicationController;
        this.skippedInvitesStorage = skippedInvitesStorage;
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * Only this intent's own "fromInvite" extra is read, and a missing extra counts as false, so
     * nothing is recorded for ordinary notifications.
     */
    public final void skipInviteFromIntent(@NonNull Intent intent, String channelId) {
        if (intent.getBooleanExtra("fromInvite", false)) {
            skippedInvitesStorage.onSkipInvite(channelId);
        }
    }

    @Nullable
    public Intent handleNotificationAndGetIntent(@NonNull Context context, @NonNull Intent intent, @Nullable String channelId, @Nullable String campaignId) {
        // TextUtils.isEmpty is true for both null and zero-length ids, and either one returns null
        // without touching the invite storage or analytics.
        if (!TextUtils.isEmpty(channelId)) {
            // This runs before the intent may be replaced, because the invite flag lives on the
            // incoming intent and not on the open-chat one.
            skipInviteFromIntent(intent, channelId);
            // With a running UI session the chat is opened directly
            if (applicationController.isUISessionInited()) {
                intent = MessengerNavigator.getOpenChatIntent(context, channelId);
            }
            intent.putExtra("channelId", channelId);
            // setFlags overwrites every flag already on the intent, so CLEAR_TOP is the only one
            // left, even on the open-chat intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("mobi.garlavel.view_message");
            analyticsHelper.markNotification(intent, channelId, "40", null, campaignId);
            return intent;
        }
        return null;
    }
}
