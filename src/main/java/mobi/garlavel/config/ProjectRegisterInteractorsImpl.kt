/*
 * Singleton that takes every ProjectRegisterInteractors default without overriding any.
 */
package mobi.garlavel.config

object ProjectRegisterInteractorsImpl : ProjectRegisterInteractors {
}
