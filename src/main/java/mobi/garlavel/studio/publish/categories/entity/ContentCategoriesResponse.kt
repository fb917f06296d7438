/*
 * Gson model for a JSON object whose "categories" array holds the content categories.
 */
package mobi.garlavel.studio.publish.categories.entity

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContentCategoriesResponse(
    @SerializedName("categories") val categories: List<ContentCategory>
)
