/*
 * Optional start and end bounds stored as Long values.
 */
package mobi.garlavel.rest.content.upload

import com.google.gson.annotations.SerializedName


data class Trim(
        @SerializedName("start")
        val start: Long?,
        @SerializedName("end")
        val end: Long?
) {
    /**
     * Both bounds must be set; a single missing one yields null.
     */
    fun getOrNull(): Trim? {
        return takeIf { start != null && end != null }
    }
}
