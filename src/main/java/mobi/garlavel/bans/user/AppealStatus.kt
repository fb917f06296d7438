/*
 * Pairs each appeal status with its text and color resource.
 */
package mobi.garlavel.bans.user

import com.americasbestpics.R

enum class AppealStatus(val text: String, val colorRes: Int) {
    PENDING("pending", R.color.yellow_85),
    DENIED("denied", R.color.red_85);

    companion object Lookup {
        /**
         * Null or unmatched text falls back to PENDING.
         */
        fun findByText(value: String?) = entries.firstOrNull { it.text == value } ?: PENDING
    }
}
