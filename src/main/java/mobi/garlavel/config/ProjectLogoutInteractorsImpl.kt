/*
 * Singleton that takes every ProjectLogoutInteractors default without overriding any.
 */
package mobi.garlavel.config

object ProjectLogoutInteractorsImpl : ProjectLogoutInteractors {
}
