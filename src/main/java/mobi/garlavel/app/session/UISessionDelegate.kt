/*
 * Treats a missing session as expired: null yields true.
 */
package mobi.garlavel.app.session

object UISessionDelegate {

    @JvmStatic
    fun isExpired(session: UISession?) = session?.isExpired ?: true

}
