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
import az.b
import az.b_2
import gallery.ui.GalleryDiffCallback
import links.AdapterItem
import links.DelegateAdapter
import lazyvalue.LazyFactory
import lazyvalue.LazyValue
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

    private val adapter = DelegateAdapter(
            setOf(
                    createPeriodPriceDelegate { dispatchEvent(OnPeriodClicked(it)) },
                    createFeaturesDelegate(
                            onSubscriptionPageSelected = { dispatchEvent(OnPageSelected(it)) },
                            onFeatureClicked = { dispatchEvent(OnFeatureClicked(it)) }
                    ),
                    createEmptyDelegate(),
                    createFeedbackDelegate { dispatchEvent(OnFeedbackClicked) },
                    createLoaderDelegate()
            ),
            GalleryDiffCallback()
    )

    /**
     * Built once on first access, so createListener always hands back the same instance and the
     * binders keep their last-seen values. Each model goes to the items binder, then the button
     * binder.
     */
    private val renderer: LazyValue<ModelListener<PaywallContract.Model>> = LazyFactory.create {
        CompositeRenderer().apply {
            listeners.add(ItemsBinder(adapter::items))
            listeners.add(SubscribeTextBinder(this@PaywallView))
        }
    }

    init {
        b_2.a().g(b(false, false, true)).a(toolbar)
        b_2.a().l(b(false, false, true)).a(rvPaywall)

        toolbar.setNavigationOnClickListener {
            dispatchEvent(OnBackClicked)
        }

        rvPaywall.adapter = adapter

        subscribeButton.setOnClickListener {
            dispatchEvent(OnSubscribeClicked)
        }
    }

    override fun createListener(): ModelListener<PaywallContract.Model> = renderer.value

    private class CompositeRenderer : CallbackList<PaywallContract.Model>(), ModelListener<PaywallContract.Model> {

        override fun render(model: PaywallContract.Model) {
            listeners.forEach { it.render(model) }
        }
    }

    private class ItemsBinder(private val property: KMutableProperty0<List<AdapterItem>>) :
            ModelListener<PaywallContract.Model> {

        private var lastItems: List<AdapterItem>? = null

        override fun render(model: PaywallContract.Model) {
            val current = model.items
            // lastItems is replaced before comparing. The adapter gets the list on the first
            // render and afterwards only when it differs by equals, so an unchanged model does not
            // reset the adapter.
            lastItems.let { last ->
                lastItems = current
                if (last == null || current != last) {
                    property.set(current)
                }
            }
        }
    }

    private class SubscribeTextBinder(private val screen: PaywallView) : ModelListener<PaywallContract.Model> {

        /**
         * null until the first render, so the first model is always applied, even with empty text.
         */
        private var lastText: CharSequence? = null

        override fun render(model: PaywallContract.Model) {
            val current: CharSequence = model.btnText
            lastText.let { last ->
                lastText = current
                // The button and indicator are updated only on the first render or when the text
                // changes.
                if (last == null || current != last) {
                    with(screen) {
                        subscribeButton.text = current
                        // Empty text means there is nothing to subscribe to yet, so the button is
                        // disabled until text arrives.
                        subscribeButton.isEnabled = current.isNotEmpty()
                        // The progress indicator is shown while there is no button text yet
                        piSubscribe.isVisible = current.isEmpty()
                    }
                }
            }
        }
    }
}
