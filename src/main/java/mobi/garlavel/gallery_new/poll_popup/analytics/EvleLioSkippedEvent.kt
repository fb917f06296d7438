/*
 * The skip event carries only the poll, serialized under the "poll" key.
 */
package mobi.garlavel.gallery_new.poll_popup.analytics

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.inner.json.InnerStatEvent

class EvleLioSkippedEvent(
    @SerializedName("poll")
    val pollData: PollData
) : InnerStatEvent()
