/*
 * Optional title and description text for a post.
 */
package mobi.garlavel.rest.content.upload

import com.google.gson.annotations.SerializedName


data class TextPost(
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?
) {
    /**
     * Null only when both are null; a title with a null description still returns this.
     */
    fun getOrNull(): TextPost? {
        return takeUnless { title == null && description == null }
    }
}
