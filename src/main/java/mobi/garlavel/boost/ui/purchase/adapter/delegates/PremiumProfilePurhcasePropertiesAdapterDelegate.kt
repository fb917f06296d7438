/*
 * Builds a list adapter delegate for a card with a title, up to four property lines and an
 * animated Lottie badge. Views, the overlay animator and the star animation are created once per
 * view holder and reused across binds. bind fills the text, hiding the third line when it is
 * empty. The attach and detach callbacks start and cancel the animation, so it runs only while the
 * row is attached to the window.
 */
package mobi.garlavel.boost.ui.purchase.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.adapterDelegate
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import mobi.garlavel.util.animation.lottie.LottieAnimation
import mobi.garlavel.util.animation.lottie.LottieOverlayAnimator
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.purchase.adapter.models.PremiumProfilePurchasePropertiesAdapterItem

fun PremiumProfilePurchasePropertiesDelegate() =
    adapterDelegate<PremiumProfilePurchasePropertiesAdapterItem, ListItem>(
        R.layout.item_premium_profile_purchase_properties
    ) {
        initHolder()
    }

private fun AdapterDelegateViewHolder<PremiumProfilePurchasePropertiesAdapterItem>.initHolder() {
    val tvTitle: TextView = findViewById(R.id.tvPremiumPropertiesTitle)
    val animIcon = findViewById<LottieAnimationView>(R.id.premiumBadgeAnimation)
    val tv1stProperty: TextView = findViewById(R.id.tv1stProperty)
    val tv2ndProperty: TextView = findViewById(R.id.tv2ndProperty)
    val tv3rdProperty: TextView = findViewById(R.id.tv3rdProperty)
    val tv4thProperty: TextView = findViewById(R.id.tv4thProperty)

    val overlay = LottieOverlayAnimator(animIcon)
    // The same LottieAnimation instance is passed to both startAnimation and cancel, so the
    // overlay is asked to stop the animation it started.
    val lottieStarAnimation = LottieAnimation(R.raw.star, Int.MAX_VALUE)

    bind {
        tvTitle.text = item.title

        tv1stProperty.text = item.firstProperty
        tv2ndProperty.text = item.secondProperty
        // Visibility is set on every bind because a recycled holder may still be hidden from an
        // earlier item. Only the third line can be hidden; the others stay visible even when their
        // text is empty.
        ViewUtils.setVisibility(arrayOf<View?>(tv3rdProperty), item.thirdProperty.isNotEmpty())
        tv3rdProperty.text = item.thirdProperty
        tv4thProperty.text = item.fourthProperty
    }

    // Cancelling on detach stops animating rows that have scrolled away or been recycled. Attach
    // starts the animation again when the row returns.
    onViewDetachedFromWindow {
        overlay.cancel(lottieStarAnimation)
    }

    onViewAttachedToWindow {
        overlay.startAnimation(lottieStarAnimation)
    }
}
