/*
 * Binds the colour picker layout to the screen's MVI Model and turns user input into Events. Each
 * Model goes to modelBinder, which passes it to four listeners, one each for nick, avatarUrl,
 * garviVo and badgeUrl. Each listener remembers the last value it saw and updates its views only
 * when that value changes. The init block connects the toolbar and the grid callbacks to dispatch,
 * and avatars load asynchronously through Glide.
 */
package app.sylevik

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.sylevik.ColorPickerContract.Event
import app.sylevik.ColorPickerContract.Model
import app.resources3.R
import threading.mainthread.CallbackList
import co.telralio.nickcolorchanger.utils.ColorPickerGridView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mvi.BaseBinderScreen
import mvi.ModelListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ColorPickerView(private val root: View) : BaseBinderScreen<Model, Event>(), ColorPickerContract {

    private val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
    private val colorPicker = root.findViewById<ColorPickerGridView>(R.id.colorPicker)
    private val titleText = root.findViewById<TextView>(R.id.titleText)
    private val subtitleText = root.findViewById<TextView>(R.id.subtitleText)
    private val avatarImage = root.findViewById<ImageView>(R.id.avatarImage)
    private val avatarImageCopy = root.findViewById<ImageView>(R.id.avatarImageCopy)
    private val lavBadge = root.findViewById<LottieAnimationView>(R.id.lavBadge)
    private val lavBadgeSmall = root.findViewById<LottieAnimationView>(R.id.lavBadgeSmall)

    private val modelBinder = ModelBinderList().apply {
        // Each listener only updates its views when its value changed since the previous bind
        items.add(object : ModelListener<Model> {
            // Null means nothing has been rendered yet; nick is never null, so the first render
            // always writes both texts.
            private var lastValue: Any? = null

            override fun render(model: Model) {
                val nick = model.nick
                val previous = lastValue
                lastValue = nick
                // Example: binding nick "a", then "a", then "b" writes the texts on the first and
                // third binds only.
                if (previous == null || nick != previous) {
                    subtitleText.text = nick
                    titleText.text = nick
                }
            }
        })
        items.add(object : ModelListener<Model> {
            private var lastValue: Any? = null

            override fun render(model: Model) {
                val avatarUrl = model.avatarUrl
                val previous = lastValue
                lastValue = avatarUrl
                if (previous == null || avatarUrl != previous) {
                    loadAvatar(avatarUrl)
                }
            }
        })
        items.add(object : ModelListener<Model> {
            private var lastValue: Any? = null

            override fun render(model: Model) {
                val garviVo = model.garviVo
                val previous = lastValue
                lastValue = garviVo
                if (previous == null || garviVo != previous) {
                    // The same Int sets both text colours and the grid's selection, so the three
                    // always change together.
                    subtitleText.setTextColor(garviVo)
                    titleText.setTextColor(garviVo)
                    colorPicker.setSelectedColor(garviVo)
                }
            }
        })
        items.add(object : ModelListener<Model> {
            private var lastValue: Any? = null

            override fun render(model: Model) {
                val badgeUrl = model.badgeUrl
                val previous = lastValue
                lastValue = badgeUrl
                // A null badgeUrl is stored as null, which is the same as the first-render state,
                // so every bind with no badge runs the hide branch again; a non-null URL reloads
                // both animations only when it changes.
                if (previous == null || badgeUrl != previous) {
                    if (badgeUrl == null) {
                        lavBadge.isVisible = false
                        lavBadgeSmall.isVisible = false
                    } else {
                        lavBadge.isVisible = true
                        lavBadgeSmall.isVisible = true

                        lavBadge.setAnimationFromUrl(badgeUrl)
                        lavBadgeSmall.setAnimationFromUrl(badgeUrl)
                    }
                }
            }
        })
    }

    init {
        // Pads the toolbar by the status bar inset so its content sits below the status bar.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar)
        toolbar.setNavigationOnClickListener { dispatch(Event.OnBackClicked) }
        // Sends each colour Int the grid reports; the end of an interaction is sent as a separate
        // event.
        colorPicker.onColorSelected = { dispatch(Event.OnColorSelected(it)) }
        colorPicker.onInteractionFinished = { dispatch(Event.OnInteractionFinished) }
    }

    private fun loadAvatar(url: String) {
        Glide.with(root)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    avatarImage.setImageDrawable(resource)
                    avatarImageCopy.setImageDrawable(resource)
                }

                // Left empty, so both views keep their last drawable when Glide clears the
                // request.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override val renderer: ModelListener<Model>
        get() = modelBinder

    /**
     * Keeps ModelListeners in the CallbackList items and, being a ModelListener itself, passes
     * each Model to every item in turn.
     */
    class ModelBinderList : CallbackList<Model>(), ModelListener<Model> {
        override fun render(model: Model) {
            items.forEach { it.render(model) }
        }
    }
    
}
