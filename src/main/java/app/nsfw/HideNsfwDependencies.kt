/*
 * Lists what the hide-NSFW dialog needs: a popup policy, the auth session manager, dispatchers, an
 * event sender and a holder attachment.
 */
package app.nsfw

import app.analytics.AnalyticsEventSender
import app.coroutines.DispatcherProvider
import nsfw.NsfwPopupPolicy
import app.gallery2.HolderAttachment
import mobi.garlavel.social.auth.AuthSessionManager

interface HideNsfwDependencies {
    fun getHideNsfwManager(): NsfwPopupPolicy
    fun getAuthSessionManager(): AuthSessionManager
    fun getCoroutinesDispatchersProvider(): DispatcherProvider
    fun getInnerEventsTracker(): AnalyticsEventSender
    fun getNsfwFeedRepository(): HolderAttachment
}
