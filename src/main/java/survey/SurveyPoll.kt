/*
 * A Gson-mapped survey poll whose type defaults to survey.
 */
package survey

import com.google.gson.annotations.SerializedName

data class SurveyPoll(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String? = "survey",
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null
) {
    /**
     * Gives the same values as the primary constructor called with only an id, and Java can call
     * it.
     */
    constructor(id: String) : this(
        id = id, type = "survey", question = null, answer = null
    )
}
