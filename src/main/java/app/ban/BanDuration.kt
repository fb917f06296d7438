/*
 * Ban lengths, each tied to the string resource used to display it.
 */
package app.ban

import com.americasbestpics.R

enum class BanDuration(val resourceId: Int) {
    SHORT_TERM(R.string.ban_duration_short_term),
    LONG_TERM(R.string.ban_duration_long_term);
}
