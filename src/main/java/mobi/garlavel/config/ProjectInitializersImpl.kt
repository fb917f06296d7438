/*
 * Singleton that takes every ProjectInitializers default without overriding any.
 */
package mobi.garlavel.config

object ProjectInitializersImpl : ProjectInitializers
