package mobi.garlavel.rest.content.upload

import qt.c_2

data class TextPost(
        @c_2("title")
        val title: String?,
        @c_2("description")
        val description: String?
) {
    /**
     * Unlike Trim and Coordinates, a single non-null field is enough to keep this.
     */
    fun getOrNull(): TextPost? {
        return takeUnless { title == null && description == null }
    }
}
