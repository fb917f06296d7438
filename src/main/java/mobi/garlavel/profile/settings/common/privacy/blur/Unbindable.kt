/*
 * Declares a contract with one no-argument, no-result method, unbind.
 */
package mobi.garlavel.profile.settings.common.privacy.blur

interface Unbindable {
    fun unbind()
}
