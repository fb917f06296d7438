/*
 * Holds one process-wide mutable flag, false by default, without synchronization.
 */
package mobi.garlavel.app

object KeyguardManagerProvider {
    var isBlockedScreenFromApp = false
}
