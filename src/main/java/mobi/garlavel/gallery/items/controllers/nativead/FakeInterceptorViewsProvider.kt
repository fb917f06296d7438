/*
 * Supplies no click interceptors for any native ad: every call returns a new empty list, whatever
 * the ad, view or tag.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.view.View
import com.mopub.nativeads.CustomEventNative
import mobi.garlavel.gallery.sideTapController.ClickInterceptor

class FakeInterceptorViewsProvider : InterceptorViewsProvider {

    override fun provideClickInterceptors(
        customEventNative: CustomEventNative?,
        nativeAdView: View,
        tag: String
    ): List<ClickInterceptor> = ArrayList()
}
