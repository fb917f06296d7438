/*
 * Fetches a bid response from the ad SDK as an RxJava Observable, first making sure the SDK is set
 * up with the publisher id and API key stored under NimbusInitializer's keys. Subclasses supply
 * the ad request through buildRequest. The request is built and sent only once the ensure step
 * emits. ResponseCallback turns the listener callbacks into emitter events: a response emits one
 * item and completes, and an error emits a RuntimeException.
 */
package ads.nimbus

import android.content.Context
import ads.init.AdSdkManager
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import co.`milavia`.bricks.utils.bundle.createBundle
import app.nimbus.AdManager
import app.nimbus.NimbusAdRequest
import app.nimbus.NimbusBannerRequest
import com.adsbynimbus.NimbusError
import com.adsbynimbus.NimbusAdManager
import fenvavex.request.UserData
import fenvavex.response.NimbusBidResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

abstract class AdInitializerBase {
    abstract fun buildRequest(): NimbusAdRequest

    fun requestAds(
        context: Context,
        publisherId: String,
        apiKey: String,
        userSex: String
    ): Observable<NimbusBidResponse> {
        // Observable.create defers the work, so no manager or request exists until flatMap
        // subscribes to this.
        val getKeywords = Observable.create<NimbusBidResponse> {
            subscribeWithEmitter(publisherId, apiKey, context, this, userSex, it)
        }
        // The inner createBundle call is the companion helper, which fills the builder with the
        // two values NimbusInitializer reads back.
        return AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.NIMBUS,
            createBundle { createBundle(apiKey, publisherId, this) }
        ).flatMap {
            // Each item that ensureSdk emits subscribes this again and starts a separate ad
            // request.
            getKeywords
        }
    }

    private class ResponseCallback(private val emitter: ObservableEmitter<NimbusBidResponse>) :
        NimbusBannerRequest.Listener,
        NimbusError.Listener {
        override fun onAdResponse(nimbusResponse: NimbusBannerRequest) {
            emitter.onNext(nimbusResponse.bidResponse)
            emitter.onComplete()
        }

        override fun onError(error: NimbusError) {
            emitter.onError(RuntimeException("error= $error"))
        }
    }

    private companion object {
        fun createBundle(
            apiKey: String,
            publisherId: String,
            bundle: BundleBuilder
        ) {
            bundle.withString(NimbusInitializer.API_KEY_KEY, apiKey)
            bundle.withString(NimbusInitializer.PUBLISHER_ID_KEY, publisherId)
        }

        fun subscribeWithEmitter(
            publisherId: String,
            apiKey: String,
            context: Context,
            initializer: AdInitializerBase,
            userSex: String,
            emitter: ObservableEmitter<NimbusBidResponse>
        ) {
            // A new manager is created on every subscription.
            val manager = NimbusAdManager(publisherId, apiKey)
            // Only explicit genders are forwarded as user data
            if ("male" == userSex || "female" == userSex) {
                val user = UserData(gender = userSex)
                AdManager.setUser(user)
            }
            // buildRequest runs here, once per subscription, after any user gender has been set.
            manager.makeRequest(context, initializer.buildRequest(), ResponseCallback(emitter))
        }
    }
}
