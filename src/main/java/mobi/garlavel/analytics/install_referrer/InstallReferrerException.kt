/*
 * Three singleton install referrer failures, each a RuntimeException with a fixed message; being
 * sealed, a when over them can be exhaustive.
 */
package mobi.garlavel.analytics.install_referrer

sealed class InstallReferrerException(override val message: String) : RuntimeException(message) {

    object ServiceUnavailable : InstallReferrerException("Service unavailable")

    object ServiceDisconnected : InstallReferrerException("Service disconnected")

    object FeatureNotSupported : InstallReferrerException("Feature not supported")
}
