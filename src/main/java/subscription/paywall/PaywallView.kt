/*
 * Binds the paywall layout to its MVI model and turns clicks into paywall events. A delegate
 * adapter shows the list items. Each model goes through a composite renderer, whose two binders
 * touch the list or the subscribe button only when their part of the model has changed. Toolbar
 * navigation, the subscribe button and the adapter rows all report through dispatch.
 */
package subscription.paywall

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feed.adapter2.createEmptyDelegate
import app.feed.adapter2.createFeaturesDelegate
import app.feed.adapter2.createFeedbackDelegate
import app.feed.adapter2.createLoaderDelegate
import app.feed.adapter2.createPeriodPriceDelegate
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import gallery.ui.GalleryDiffCallback
import links.AdapterItem
import links.DelegateAdapter
import lazyvalue.LazyFactory
import icons2.Ids
import subscription.paywall.PaywallContract.PaywallEvent.OnBackClicked
import subscription.paywall.PaywallContract.PaywallEvent.OnFeatureClicked
import subscription.paywall.PaywallContract.PaywallEvent.OnFeedbackClicked
import subscription.paywall.PaywallContract.PaywallEvent.OnPageSelected
import subscription.paywall.PaywallContract.PaywallEvent.OnPeriodClicked
import subscription.paywall.PaywallContract.PaywallEvent.OnSubscribeClicked
import threading.mainthread.CallbackList
import mvi.BaseBinderScreen
import mvi.ModelListener
import kotlin.reflect.KMutableProperty0

class PaywallView(root: View) :
        BaseBinderScreen<PaywallContract.Model, PaywallContract.PaywallEvent>(),
        PaywallContract {

    private val rvPaywall = root.findViewById<RecyclerView>(Ids.rvPaywall)
    private val subscribeButton = root.findViewById<AppCompatButton>(Ids.subscribeButton)
    private val piSubscribe = root.findViewById<View>(Ids.piSubscribe)
    private val toolbar = root.findViewById<Toolbar>(Ids.toolbar)

    /**
     * Each delegate forwards clicks on its rows as the matching event. The empty and loader
     * delegates take no callbacks and only display state.
     */
    private val adapter = DelegateAdapter(
            setOf(
                    createPeriodPriceDelegate { dispatch(OnPeriodClicked(it)) },
                    createFeaturesDelegate(
                            onPageSelected = { dispatch(OnPageSelected(it)) },
                            onFeatureClicked = { dispatch(OnFeatureClicked(it)) }
                    ),
                    createEmptyDelegate(),
                    createFeedbackDelegate { dispatch(OnFeedbackClicked) },
                    createLoaderDelegate()
            ),
            GalleryDiffCallback()
    )

    /**
     * Built once on first access, so renderer always hands back the same instance and the
     * binders keep their last-seen values. Each model goes to the items binder, then the button
     * binder.
     */
    private val listenerValue: Lazy<ModelListener<PaywallContract.Model>> = LazyFactory.create {
        CompositeRenderer().apply {
            items.add(ItemsBinder(adapter::items))
            items.add(SubscribeTextBinder(this@PaywallView))
        }
    }

    init {
        // The same inset type is applied as top padding on the toolbar but as top margin on the
        // list.
        Insetter.builder().paddingTop(windowInsetTypesOf(false, false, true)).applyToView(toolbar)
        Insetter.builder().marginTop(windowInsetTypesOf(false, false, true)).applyToView(rvPaywall)

        toolbar.setNavigationOnClickListener {
            dispatch(OnBackClicked)
        }

        rvPaywall.adapter = adapter

        subscribeButton.setOnClickListener {
            dispatch(OnSubscribeClicked)
        }
    }

    override val renderer: ModelListener<PaywallContract.Model>
        get() = listenerValue.value

    /**
     * Forwards each model to every listener held in the inherited items collection. Rendering does
     * nothing until binders have been added there.
     */
    private class CompositeRenderer : CallbackList<PaywallContract.Model>(), ModelListener<PaywallContract.Model> {

        override fun render(model: PaywallContract.Model) {
            items.forEach { it.render(model) }
        }
    }

    /**
     * Writes the model's items into the adapter through a bound property reference. The write is
     * skipped when the list equals the last one rendered, so an unchanged list never reaches the
     * adapter again.
     */
    private class ItemsBinder(private val property: KMutableProperty0<List<AdapterItem>>) :
            ModelListener<PaywallContract.Model> {

        /**
         * This is null before the first render, so the first model always writes its items, even
         * an empty list.
         */
        private var lastItems: List<AdapterItem>? = null

        override fun render(model: PaywallContract.Model) {
            val current = model.items
            // The last value is captured before being overwritten. For example, rendering [A, B]
            // twice sets the adapter once, and a later [A] differs by list equality and is set.
            lastItems.let { last ->
                lastItems = current
                if (last == null || current != last) {
                    property.set(current)
                }
            }
        }
    }

    /**
     * Holds the screen itself to reach its button and progress indicator. It applies btnText only
     * when the text differs from the last one seen.
     */
    private class SubscribeTextBinder(private val screen: PaywallView) : ModelListener<PaywallContract.Model> {

        private var lastText: CharSequence? = null

        override fun render(model: PaywallContract.Model) {
            val current: CharSequence = model.btnText
            lastText.let { last ->
                lastText = current
                if (last == null || current != last) {
                    with(screen) {
                        subscribeButton.text = current
                        // For example, "" leaves the button disabled, while any non-empty label
                        // such as "Subscribe" enables it and hides the indicator.
                        subscribeButton.isEnabled = current.isNotEmpty()
                        // The progress indicator is shown while there is no button text yet
                        piSubscribe.isVisible = current.isEmpty()
                    }
                }
            }
        }
    }
}
