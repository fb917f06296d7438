/*
 * Gson wrapper that nests a Poll under the "poll" key.
 */
package mobi.garlavel.gallery_new.quiz.analytics

import com.google.gson.annotations.SerializedName

data class QuizProperties(
    @SerializedName("poll")
    val poll: Poll
)
