/*
 * Contract for producing the click interceptors to apply to a rendered native ad view, given its
 * custom event, view and tag.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.view.View
import com.mopub.nativeads.CustomEventNative
import mobi.garlavel.gallery.sideTapController.ClickInterceptor

interface InterceptorViewsProvider {

    fun provideClickInterceptors(
        customEventNative: CustomEventNative?,
        nativeAdView: View,
        tag: String
    ): List<ClickInterceptor>
}
