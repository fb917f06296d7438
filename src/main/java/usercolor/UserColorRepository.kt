/*
 * Declares a suspending call that stores a color int for a uid.
 */
package usercolor

interface UserColorRepository {
    suspend fun setUserColor(uid: String, color: Int)
}
