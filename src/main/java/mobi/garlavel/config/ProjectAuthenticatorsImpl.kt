/*
 * Overrides nothing, so every method uses the ProjectAuthenticators defaults.
 */
package mobi.garlavel.config

object ProjectAuthenticatorsImpl : ProjectAuthenticators {
}
