/*
 * Sealed base type for local navigation actions, so it cannot be subclassed outside the scope the
 * compiler allows.
 */
package mobi.garlavel.explore2.navigator.deeplink.local

sealed class LocalNavigation
