/*
 * Converts Play install referrer details into InstallReferrerData, passing the referrer string
 * through and turning the second-based click and install timestamps and the instant flag into
 * strings.
 */
package analytics.referrer

import com.android.installreferrer.api.ReferrerDetails

import referrer.InstallReferrerData

class InstallReferrerMapper {
	fun mapReferrer(referrerDetails: ReferrerDetails): InstallReferrerData =
		InstallReferrerData(
			referrerUrl = referrerDetails.installReferrer,
			referrerClickTime = referrerDetails.referrerClickTimestampSeconds.toString(),
			appInstallTime = referrerDetails.installBeginTimestampSeconds.toString(),
			instantExperienceLaunched = referrerDetails.googlePlayInstantParam.toString()
		)
}
