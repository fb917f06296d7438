/*
 * Turns two flags into three exclusive states; when the server is down, contentCanBeBoosted is
 * ignored.
 */
package mobi.garlavel.inapp

data class CheckContentInfo(val isServerAvailable: Boolean, val contentCanBeBoosted: Boolean) {

    fun canBeBoosted() : Boolean = isServerAvailable && contentCanBeBoosted

    fun canNotBeBoosted() : Boolean = isServerAvailable && !contentCanBeBoosted

    fun serverIsDown() : Boolean = !isServerAvailable
}
