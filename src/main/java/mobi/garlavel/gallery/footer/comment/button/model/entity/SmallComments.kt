/*
 * Gson-mapped response body holding the list of short comments under its comments key.
 */
package mobi.garlavel.gallery.footer.comment.button.model.entity

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.SmallComment

@DontObfuscate
class SmallComments(
    @SerializedName("comments")
    val comments: List<SmallComment>
)
