/*
 * Maps numeric attribution status codes to five singleton statuses, so callers can compare them by
 * identity or with when. The code field is private, so a status cannot be turned back into its
 * number.
 */
package app.attribution

sealed class AttributionStatus(private val code: Int) {

    companion object {

        /**
         * Any code outside 10, 11, 40, 41 and 50 yields null; for example, fromCode(12) returns
         * null and fromCode(40) returns Status40.
         */
        fun fromCode(code: Int): AttributionStatus? {
            return when (code) {
                10 -> Status10
                11 -> Status11
                40 -> Status40
                41 -> Status41
                50 -> Status50
                else -> null
            }
        }
    }

    object Status10 : AttributionStatus(10)
    object Status11 : AttributionStatus(11)
    object Status40 : AttributionStatus(40)
    object Status41 : AttributionStatus(41)
    object Status50 : AttributionStatus(50)
}
