/*
 * Exposes one auth reason string, which lint limits to AuthReason values.
 */
package mobi.garlavel.social.auth.anlytics

interface AuthReasonProvider {
    @get:AuthReason
    val authReason: String
}
