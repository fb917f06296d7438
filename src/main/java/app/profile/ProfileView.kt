/*
 * Binds the profile layout to the MVI loop. It looks up its views once, turns toolbar navigation,
 * the back button and badge taps into dispatched actions, and renders each Model through a list of
 * per-field listeners. Each listener remembers the last value it saw and updates its views only
 * when that value changes, so repeated models with equal fields leave the views alone. The avatar
 * is loaded with Glide into both the large and small image views. The badge list uses a delegate
 * adapter with a differ, plus edge margins.
 */
package app.profile

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileContract.Action
import app.profile.ProfileContract.Model
import app.util2.dpToPx
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import badge.adapter.BadgeAdapterItem
import badge.adapter.BadgeItemDiffer
import badge.adapter.BadgeProgressAdapterItem
import badge.adapter.createDelegate
import badgeui.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import decoration.EdgeMarginItemDecoration
import links.DelegateAdapter
import mvi.BaseBinderScreen
import mvi.ModelListener
import threading.mainthread.CallbackList

class ProfileView(root: View) : BaseBinderScreen<Model, Action>(), ProfileContract {

    private val rootView = root
    private val toolbar: Toolbar = root.findViewById(R.id.f_toolbar)
    private val nickText: TextView = root.findViewById(R.id.f_nick)
    private val nickTextSmall: TextView = root.findViewById(R.id.f_nick_small)
    private val avatarView: ImageView = root.findViewById(R.id.f_avatar)
    private val avatarViewSmall: ImageView = root.findViewById(R.id.f_avatar_small)
    private val badgesList: RecyclerView = root.findViewById(R.id.f_badges)
    private val lavBadge: LottieAnimationView = root.findViewById(R.id.f_badge)
    private val lavBadgeSmall: LottieAnimationView = root.findViewById(R.id.f_badge_small)
    private val backButton: View = root.findViewById(R.id.f_back_button)
    private val piBadges: View = root.findViewById(R.id.f_pi)
    /**
     * Only the first of the two delegates gets a tap handler, and it dispatches OnBadgeSelected
     * with the tapped badge.
     */
    private val badgesAdapter = DelegateAdapter(
        setOf(
            createDelegate { dispatch(Action.OnBadgeSelected(it)) },
            createDelegate()
        ),
        BadgeItemDiffer()
    )

    // Each listener applies its field only when it differs from the previously rendered value.
    private val modelConsumer: ModelListener<Model> = ModelConsumers().apply {
        items.add(object : ModelListener<Model> {
            private var previous: Any? = null

            override fun render(model: Model) {
                val nick = model.nick
                val old = previous
                previous = nick
                // previous starts as null, so the first model always sets both texts; after that
                // they are set only when the nick changes, compared with equals.
                if (old == null || nick != old) {
                    nickTextSmall.text = nick
                    nickText.text = nick
                }
            }
        })

        items.add(object : ModelListener<Model> {
            private var previous: Any? = null

            override fun render(model: Model) {
                val url = model.avatarUrl
                val old = previous
                previous = url
                // A changed URL starts a new Glide load, while an equal URL on a later model
                // causes no reload.
                if (old == null || url != old) {
                    loadAvatar(url)
                }
            }
        })

        items.add(object : ModelListener<Model> {
            private var previous: Any? = null

            override fun render(model: Model) {
                val badges = model.badges
                val old = previous
                previous = badges
                // List equality is structural, so a new list whose items are all equal skips
                // setItems.
                if (old == null || badges != old) {
                    badgesAdapter.setItems(badges)
                }
            }
        })

        items.add(object : ModelListener<Model> {
            private var previous: Any? = null

            override fun render(model: Model) {
                val color = model.garviVo
                val old = previous
                previous = color
                // The Int is boxed into previous and compared by value, so the color is reapplied
                // only when it differs.
                if (old == null || color != old) {
                    nickTextSmall.setTextColor(color)
                    nickText.setTextColor(color)
                }
            }
        })

        items.add(object : ModelListener<Model> {
            private var previous: Any? = null

            override fun render(model: Model) {
                val badge = model.selectedBadge
                val old = previous
                previous = badge
                // While the badge is null, previous also stays null, so every model without a
                // badge goes through this branch and sets both views GONE again. A non-null badge
                // reloads both animations from its url only when it differs from the last one.
                if (old == null || badge != old) {
                    if (badge == null) {
                        lavBadge.visibility = View.GONE
                        lavBadgeSmall.visibility = View.GONE
                    } else {
                        lavBadge.setAnimationFromUrl(badge.url)
                        lavBadgeSmall.setAnimationFromUrl(badge.url)
                        lavBadge.visibility = View.VISIBLE
                        lavBadgeSmall.visibility = View.VISIBLE
                    }
                }
            }
        })

        items.add(object : ModelListener<Model> {
            private var previous: Any? = null

            override fun render(model: Model) {
                val inProgress = model.inProgress
                val old = previous
                previous = inProgress
                if (old == null || inProgress != old) {
                    // A Boolean here is never null, so after the first model this runs only when
                    // inProgress flips.
                    piBadges.visibility = if (inProgress) View.VISIBLE else View.GONE
                }
            }
        })
    }

    init {
        // Insetter pads the toolbar's top by the window insets of the flagged type.
        Insetter.builder()
            .paddingTop(windowInsetTypesOf(false, false, true, false, false, false, false, false))
            .applyToView(toolbar)

        toolbar.setNavigationOnClickListener {
            dispatch(Action.OnBackClicked)
        }
        backButton.setOnClickListener {
            dispatch(Action.OnClearClicked)
        }

        badgesList.adapter = badgesAdapter
        // Only badge and badge-progress items get the 5 dp top margin and the 5 dp top boundary
        // margin; this decoration leaves other item types unchanged.
        badgesList.addItemDecoration(
            EdgeMarginItemDecoration(
                topMargin = 5.dpToPx(),
                topBoundaryMargin = 5.dpToPx(),
                applyFor = setOf(
                    BadgeAdapterItem::class,
                    BadgeProgressAdapterItem::class
                )
            )
        )
    }

    /**
     * The base screen renders through this composite, which passes each model on to every listener
     * above.
     */
    override val renderer: ModelListener<Model>
        get() = modelConsumer

    private fun loadAvatar(url: String) {
        Glide.with(rootView)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                // Nothing is cleared here, so both avatar views keep the last drawable after the
                // request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The large and small avatar views share the one loaded drawable.
                    avatarView.setImageDrawable(resource)
                    avatarViewSmall.setImageDrawable(resource)
                }
            })
    }

    private class ModelConsumers : CallbackList<Model>(), ModelListener<Model> {
        /**
         * Calls each registered listener with the same model, in the order items yields them.
         */
        override fun render(model: Model) {
            for (i in items) {
                i.render(model)
            }
        }
    }
}
