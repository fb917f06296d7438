/*
 * getPlaceholder always returns null, and Callback has no members.
 */
package placeholder

object Placeholder {
    fun getPlaceholder(): Callback? {
        return null
    }

    interface Callback
}
