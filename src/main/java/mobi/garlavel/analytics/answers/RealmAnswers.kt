/*
 * Reports how long local database fetches and saves of comments, gallery items, messages and
 * replies take, as analytics events. Every public method goes through trackEvent, which names the
 * event, attaches time and item count only when they are passed, and logs it via AnalyticsWrapper.
 * Slow comment and gallery operations add a second above-time event.
 */
package mobi.garlavel.analytics.answers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RealmAnswers @Inject constructor() {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Events

    fun trackCommentsFetch(time: Long, items: Int) {
        trackEvent("db_comments_fetch", time, items)
        // At a time of 50 or more, both the base event and the above-time event are logged.
        if (time >= 50) {
            trackEvent("db_comments_fetch_above_time", time, items)
        }
    }

    // Events with an explicit zero item count are not reported
    private fun trackEvent(@Events event: String, time: Long? = null, items: Int? = null) {
        if (items == 0) {
            return
        }
        AnalyticsWrapper.log(Event(event) {
            time?.let { time ->
                putLong("time", time)
            }
            items?.let { items ->
                putInt("items", items)
            }
        })
    }

    fun trackCommentsSave(time: Long, items: Int) {
        trackEvent("db_comments_save", time, items)
    }

    fun trackGalleryFetch(time: Long, items: Int) {
        // Items is not passed here, so this event carries only time and is logged even when there
        // are zero items.
        trackEvent("db_gallery_fetch", time)
        if (time >= 60) {
            trackEvent("db_gallery_fetch_above_time", time, items)
        }
    }

    fun trackGallerySave(time: Long, items: Int) {
        trackEvent("db_gallery_save", time)
        if (time >= 60) {
            trackEvent("db_gallery_save_above_time", time, items)
        }
    }

    fun trackMessagesFetch(time: Long, items: Int) {
        trackEvent("db_messages_fetch", time, items)
    }

    fun trackMessagesSave(time: Long, items: Int) {
        trackEvent("db_messages_save", time, items)
    }

    fun trackRepliesFetch(time: Long, items: Int) {
        trackEvent("db_replies_fetch", time, items)
    }

    fun trackRepliesSave(time: Long, items: Int) {
        trackEvent("db_replies_save", time, items)
    }

    companion object
}
