/*
 * Nullable Boolean and/or give null only when both sides are null; otherwise a lone null counts as
 * false, so null and true gives false.
 */
package co.`milavia`.bricks.extras.utils

infix fun Boolean?.and(second: Boolean?): Boolean? {
    if (this == null && second == null) {
        return null
    }
    return (this ?: false) && (second ?: false)
}

infix fun Boolean?.or(second: Boolean?): Boolean? {
    if (this == null && second == null) {
        return null
    }
    return (this ?: false) || (second ?: false)
}
