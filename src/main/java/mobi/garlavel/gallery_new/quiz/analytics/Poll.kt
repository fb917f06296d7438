/*
 * Gson-mapped poll record with a required id and an optional question that defaults to null.
 */
package mobi.garlavel.gallery_new.quiz.analytics

import com.google.gson.annotations.SerializedName

data class Poll(

    @SerializedName("id")
    val id: String,
    @SerializedName("question")
    val question: String? = null
)
