/*
 * A single callback, onAccept, that takes no arguments and returns nothing.
 */
package mobi.garlavel.gdpr.shared

interface PrivacyControllerProvider {

    fun onAccept()
}
