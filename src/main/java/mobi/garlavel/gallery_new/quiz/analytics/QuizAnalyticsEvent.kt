/*
 * Inner stat event whose quiz properties Gson writes under the "properties" key.
 */
package mobi.garlavel.gallery_new.quiz.analytics

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.inner.json.InnerStatEvent

data class QuizAnalyticsEvent(
    @SerializedName("properties")
    val properties: QuizProperties
) : InnerStatEvent()
