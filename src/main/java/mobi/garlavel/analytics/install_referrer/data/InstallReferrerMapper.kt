/*
 * Converts the Play install referrer library's ReferrerDetails into InstallReferrerEntity, which
 * InstallReferrerRepository does after a successful fetch.
 */
package mobi.garlavel.analytics.install_referrer.data

import com.android.installreferrer.api.ReferrerDetails

import dagger.Reusable

import javax.inject.Inject

import mobi.garlavel.analytics.install_referrer.domain.InstallReferrerEntity

@Reusable
class InstallReferrerMapper @Inject constructor() {

    /**
     * The referrer URL is copied as is, while both timestamps and the instant-app flag become
     * strings through toString.
     */
    fun mapToGoogleEntity(referrerDetails: ReferrerDetails): InstallReferrerEntity {
        return InstallReferrerEntity(
            referrerUrl = referrerDetails.installReferrer,
            referrerClickTimestampSeconds = referrerDetails.referrerClickTimestampSeconds.toString(),
            installBeginTimestampSeconds = referrerDetails.installBeginTimestampSeconds.toString(),
            googlePlayInstantParam = referrerDetails.googlePlayInstantParam.toString()
        )
    }
}
