/*
 * A Gson shape that pairs a required poll with an optional social block.
 */
package survey

import com.google.gson.annotations.SerializedName

data class SurveyProperties(
    @SerializedName("poll")
    val surveyPoll: SurveyPoll,
    @SerializedName("social")
    val surveySocial: SurveySocial? = null
)
