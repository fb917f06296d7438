/*
 * Contract for creating the app's PrivacyController.
 */
package mobi.garlavel.privacy

interface PrivacyControllerFactory {

    fun createPrivacyController(): PrivacyController
}
