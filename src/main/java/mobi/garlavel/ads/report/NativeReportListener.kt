/*
 * Supplies empty, final implementations of the cleared, network-request, network-failure, timeout,
 * failure and click callbacks. Because they are final, subclasses cannot override them and
 * implement only the callbacks left open.
 */
package mobi.garlavel.ads.report

import com.common.interfaces.ICustomEventNative
import com.common.interfaces.NativeAdEventsListener
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeErrorInfo

/**
 * Ignores all native ad events except loading and impression, which subclasses handle.
 */
abstract class NativeReportListener : NativeAdEventsListener {

    final override fun onNativeAdCleared() {}

    final override fun onNativeAdNetworkRequested(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {}

    final override fun onNativeAdNetworkFailed(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String, errorInfo: NativeErrorInfo) {}

    final override fun onNativeAdNetworkTimed(eventNative: ICustomEventNative, adType: NativeAdType, tierName: String) {}

    final override fun onNativeAdFailed(errorInfo: NativeErrorInfo) {}

    /**
     * Unlike the other event callbacks here, the click event may arrive with no native event
     * object.
     */
    final override fun onNativeAdClicked(eventNative: ICustomEventNative?, adType: NativeAdType, tierName: String) {}
}
