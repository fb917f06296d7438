/*
 * Analytics event that nests a PollResult under "request" and a PollIdRequest under "poll".
 */
package app.poll

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class PollVoteEvent(
    @SerializedName("request") private val requestData: PollResult,
    @SerializedName("poll") private val pollData: PollIdRequest
) : InnerStatEvent()
