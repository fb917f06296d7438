/*
 * Holds the identity info of the last loaded and last shown native ads; both stay null until set.
 */
package mobi.garlavel.ads.report

import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class NativeAdReportInfoHolder @Inject constructor() {

    var lastLoadedNativeInfo: AdIdentityInfo? = null

    var lastShownNativeInfo: AdIdentityInfo? = null
}
