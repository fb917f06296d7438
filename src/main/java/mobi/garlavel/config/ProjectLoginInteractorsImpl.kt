/*
 * Singleton that takes every ProjectLoginInteractors default without overriding any.
 */
package mobi.garlavel.config

object ProjectLoginInteractorsImpl : ProjectLoginInteractors {
}
