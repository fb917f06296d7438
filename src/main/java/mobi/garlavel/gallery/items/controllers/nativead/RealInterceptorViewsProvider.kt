/*
 * Chooses which parts of a rendered native ad view should have their taps intercepted, based on
 * the runtime type of the ad network adapter that filled it. provideClickInterceptors picks one
 * per-network builder through a type switch. Each builder looks up fixed view ids inside
 * nativeAdView, and the results are stamped with the caller's tag before they are returned. When
 * the tap overlay is enabled, the adapter's class name is also shown as a notification.
 */
package mobi.garlavel.gallery.items.controllers.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.note.controller.NoteController
import com.mopub.nativeads.AmazonNativeMRECBiddingAd
import com.mopub.nativeads.AmazonNativeVastBiddingAd
import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.FacebookNativeAd
import com.mopub.nativeads.FacebookNativeBiddingAd
import co.`milavia`.bricks.ads.miteza.nativeads.GoogleNativeAd
import com.mopub.nativeads.InneractiveNativeMRECAd
import com.mopub.nativeads.MoPubCustomEventNative
import com.mopub.nativeads.MoPubCustomEventVideoNative
import com.mopub.nativeads.PrebidMRECBiddingAd
import com.mopub.nativeads.SmaatoMRECBiddingAd
import com.mopub.nativeads.SmaatoNativeMRECAd
import com.mopub.nativeads.VerizonMRECBiddingAd
import mobi.garlavel.R
import mobi.garlavel.gallery.sideTapController.ClickInterceptor
import mobi.garlavel.gallery.sideTapController.InterceptArea
import mobi.garlavel.gallery.sideTapController.tapoverlay.TapOverlayManager

class RealInterceptorViewsProvider(private val tapOverlayManager: TapOverlayManager) : InterceptorViewsProvider {
    override fun provideClickInterceptors(
        customEventNative: CustomEventNative?,
        nativeAdView: View,
        tag: String
    ): List<ClickInterceptor> {
        // A null adapter still produces a notification, with an empty string as its text.
        if (tapOverlayManager.isTapOverlayEnabled) {
            NoteController.toasts().showNotification(
                nativeAdView.context,
                customEventNative?.javaClass?.kotlin?.simpleName ?: ""
            )
        }
        // Branches are tested top to bottom and the first matching type wins, so the order matters
        // only if one listed adapter class extends another; a null adapter falls through to else.
        val interceptors = when (customEventNative) {
            is FacebookNativeAd -> facebookInterceptors(nativeAdView)
            is AmazonNativeMRECBiddingAd -> mediaContainerInterceptors(nativeAdView)
            is PrebidMRECBiddingAd -> prebidInterceptors()
            is AmazonNativeVastBiddingAd -> vastAdInterceptors(nativeAdView)
            is GoogleNativeAd -> googleInterceptors(nativeAdView)
            is SmaatoMRECBiddingAd -> smaatoBiddingInterceptors()
            is SmaatoNativeMRECAd -> smaatoNativeInterceptors(nativeAdView)
            is VerizonMRECBiddingAd -> verizonInterceptors()
            is FacebookNativeBiddingAd -> facebookBiddingInterceptors(nativeAdView)
            is InneractiveNativeMRECAd -> inneractiveInterceptors(nativeAdView)
            is MoPubCustomEventNative -> mopubNativeInterceptors(nativeAdView)
            is MoPubCustomEventVideoNative -> mopubVideoInterceptors(nativeAdView)
            else -> {
                // Null and unlisted adapters end here, and the empty list means no area of that ad
                // is intercepted.
                SoftAssert.fail("unsupported nativeAdView $customEventNative")
                listOf()
            }
        }
        // The builders leave the tag unset, so every interceptor is copied with the caller's tag;
        // an empty list stays empty.
        return interceptors.map {
            it.copy(tag = tag)
        }
    }

    /**
     * Same three views as facebookInterceptors: the ad options container, the call-to-action
     * button and the icon media view.
     */
    private fun facebookBiddingInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.flAdOptionsContainer)),
            ClickInterceptor(nativeAdView.findViewById(R.id.bNativeAdCallToAction)),
            ClickInterceptor(nativeAdView.findViewById(R.id.mvNativeAdIcon)),
        )
    }

    /**
     * Smaato bidding ads get no interceptors, and the Prebid and Verizon builders below do the
     * same.
     */
    private fun smaatoBiddingInterceptors(): List<ClickInterceptor> {
        return listOf()
    }

    private fun prebidInterceptors(): List<ClickInterceptor> {
        return listOf()
    }

    private fun verizonInterceptors(): List<ClickInterceptor> {
        return listOf()
    }

    /**
     * Amazon MREC bidding ads intercept only the media container, as inneractiveInterceptors does.
     */
    private fun mediaContainerInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.rlMediaContainer))
        )
    }

    private fun inneractiveInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.rlMediaContainer))
        )
    }

    /**
     * Icon, title and media container are intercepted, and the rest of the Smaato native layout is
     * left alone.
     */
    private fun smaatoNativeInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.ivNativeAdIcon)),
            ClickInterceptor(nativeAdView.findViewById(R.id.tvNativeAdTitle)),
            ClickInterceptor(nativeAdView.findViewById(R.id.rlMediaContainer))
        )
    }

    /**
     * VAST ads intercept the privacy icon and the whole VAST container view.
     */
    private fun vastAdInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.ivNativeAdPrivacyIcon)),
            ClickInterceptor(nativeAdView.findViewById(R.id.mlVastAd)),
        )
    }

    /**
     * Besides the call-to-action button, two zones of the same content frame are intercepted: an 8
     * dp high area in the top-end quarter, and a 64 dp high area in the bottom-start quarter with
     * a bottom padding of 48 dp.
     */
    private fun googleInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.bNativeAdCallToAction)),
            ClickInterceptor(
                nativeAdView.findViewById(R.id.llNativeAdContentFrame),
                interceptArea = InterceptArea.TOP_END_QUARTER,
                interceptAreaHeightDp = 8
            ),
            ClickInterceptor(
                nativeAdView.findViewById(R.id.llNativeAdContentFrame),
                interceptArea = InterceptArea.BOTTOM_START_QUARTER,
                interceptAreaHeightDp = 64,
                interceptAreaBottomPaddingDp = 48
            ),
        )
    }

    private fun facebookInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.flAdOptionsContainer)),
            ClickInterceptor(nativeAdView.findViewById(R.id.bNativeAdCallToAction)),
            ClickInterceptor(nativeAdView.findViewById(R.id.mvNativeAdIcon)),
        )
    }

    private fun mopubVideoInterceptors(nativeAdView: View): List<ClickInterceptor> {
        val interceptors = arrayListOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.ivNativeAdPrivacyIcon))
        )
        // The view with id mlVastAd must be a ViewGroup, otherwise this cast throws
        // ClassCastException.
        val adViewContainer = nativeAdView.findViewById<View>(R.id.mlVastAd) as ViewGroup
        // The first square image inside the VAST container is also intercepted
        for (i in 0..adViewContainer.childCount) {
            val view = adViewContainer.getChildAt(i)
            // Squareness is judged from layout params, not measured size: width and height both
            // 120, or both MATCH_PARENT (-1), count as square.
            if (view is ImageView &&
                view.layoutParams.height == view.layoutParams.width
            ) {
                interceptors.add(ClickInterceptor(view))
                // Stops at the first match, so at most one image is added after the privacy icon.
                break
            }
        }
        return interceptors
    }

    /**
     * MoPub static native ads intercept five views: privacy icon, avatar, icon, title and
     * call-to-action button.
     */
    private fun mopubNativeInterceptors(nativeAdView: View): List<ClickInterceptor> {
        return listOf(
            ClickInterceptor(nativeAdView.findViewById(R.id.ivNativeAdPrivacyIcon)),
            ClickInterceptor(nativeAdView.findViewById(R.id.ivNativeAdAvatar)),
            ClickInterceptor(nativeAdView.findViewById(R.id.ivNativeAdIcon)),
            ClickInterceptor(nativeAdView.findViewById(R.id.tvNativeAdTitle)),
            ClickInterceptor(nativeAdView.findViewById(R.id.bNativeAdCallToAction)),
        )
    }
}
