/*
 * Install referrer data. Only referrerUrl may be null; both timestamps and the instant parameter
 * are non-null Strings.
 */
package mobi.garlavel.analytics.install_referrer.domain

data class InstallReferrerEntity(
    val referrerUrl: String?,
    val referrerClickTimestampSeconds: String,
    val installBeginTimestampSeconds: String,
    val googlePlayInstantParam: String
)
