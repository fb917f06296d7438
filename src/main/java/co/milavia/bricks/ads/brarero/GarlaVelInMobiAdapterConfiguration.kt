/*
 * Supplies MoPub with InMobi's version, network name and bidding token, and leaves network
 * initialization empty. The token depends on a feature flag and on a shared extras map built once
 * in the companion, which tags the request with a fixed tp value and, when reflection finds it,
 * MoPub's SDK version.
 */
package co.`milavia`.bricks.ads.brarero

import android.content.Context

import com.inmobi.sdk.InMobiSdk
import com.mopub.common.BaseAdapterConfiguration
import com.mopub.common.MoPub
import com.mopub.common.OnNetworkInitializationFinishedListener
import com.mopub.garlavel.GarlaVelParamsProxy

class GarlaVelInMobiAdapterConfiguration : BaseAdapterConfiguration() {
    override fun getAdapterVersion(): String {
        return InMobiSdk.getVersion()
    }

    override fun getBiddingToken(context: Context): String? {
        // With the flag off no token is requested from InMobi at all and MoPub receives null.
        if (!GarlaVelParamsProxy.isInmobiABEnabled) {
            return null
        }

        // Any exception from the InMobi call also yields null, and newlines are removed from a
        // returned token, so a token split over two lines comes back as one line.
        return try {
            InMobiSdk.getToken(inMobiTPExtras, null)
                    ?.replace("\n", "")
        } catch (e: Exception) {
            null
        }
    }

    override fun getNetworkSdkVersion(): String {
        return InMobiSdk.getVersion()
    }

    override fun getMoPubNetworkName(): String {
        return "inmobi_sdk"
    }

    override fun initializeNetwork(
            context: Context,
            configuration: Map<String, String?>?,
            listener: OnNetworkInitializationFinishedListener
    ) {
    }

    companion object {
        /**
         * Built when the companion is first used; if the SDK_VERSION lookup fails or the field is
         * null, the map holds only the tp entry.
         */
        val inMobiTPExtras: Map<String, String> = HashMap<String, String>().apply {
            put("tp", "c_mopub")
            try {
                val clazz = Class.forName(MoPub::class.java.name)
                val field = clazz.getDeclaredField("SDK_VERSION")
                field.get(null)?.let {
                    put("tp-ver", it.toString())
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
