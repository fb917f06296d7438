/*
 * Renders the paywall as a swipeable pager of feature pages with a tab indicator and a subscribe
 * button. Each model goes to a composite renderer that passes it to a pager listener and a button
 * listener, and each listener applies its part only when it changed. Page changes dispatch
 * FeatureSelected and the button dispatches SubscribeClicked. Taps advance one page, a scroll
 * listener wraps the pager at both ends, and the end tabs are hidden.
 */
package ui.subscription.paywall

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import threading.mainthread.CallbackList
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import links.AdapterItem
import links.DelegateAdapter
import app.util2.dpToPx
import feature.list.FeatureAdapterItem
import feature.list.FeatureItemDiffCallback
import feature.list.featureAdapterDelegate
import lazyvalue.LazyFactory.create as lazyValue
import mvi.BaseBinderScreen
import mvi.ModelListener
import ui.subscription.paywall.SubscriptionContract.Action
import ui.subscription.paywall.SubscriptionContract.Model
import paywallui.R

class SubscriptionTabsView (root : View) : BaseBinderScreen<Model,Action>(), SubscriptionContract{
    private val pager = root.findViewById<ViewPager2>(R.id.pager)
    private val tabLayout = root.findViewById<TabLayout>(R.id.tab_layout)
    private val subscribeButton = root.findViewById<AppCompatButton>(R.id.button_subscribe)

    private val adapter = DelegateAdapter(
        setOf(
            featureAdapterDelegate{
                // Tapping a feature page smooth-scrolls to the next page.
                pager.setCurrentItem(pager.currentItem+1, true)
            }
        ),
        FeatureItemDiffCallback()
    )

    /**
     * Built on first access to renderer; the pager listener is added before the button listener.
     */
    private val listenerValue: Lazy<ModelListener<Model>> = lazyValue{
        CompositeModelListener().apply {
            with(PagerSyncListener()) {
                items += this
            }
            with(ButtonTextListener()) {
                items += this
            }
        }
    }

    init {
        pager.adapter = adapter

        // The configuration callback does nothing, so the tabs get no text or icon and only mark
        // pages, one per adapter item.
        TabLayoutMediator(tabLayout,pager){
            _,_ ->
        }.attach()

        (pager.getChildAt(0) as RecyclerView).apply {
            val layoutManager = (layoutManager as LinearLayoutManager)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val firstCompleteVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // With 5 items, scrolling forward while item 4 is visible jumps to item 1, and
                    // scrolling back while item 0 is fully visible jumps to item 3.
                    if (lastVisiblePosition == this@SubscriptionTabsView.adapter.itemCount-1 && dx>0){
                        // go to 1st item
                        recyclerView.scrollToPosition(1)
                    }else if (firstCompleteVisiblePosition == 0 && dx < 0){
                        recyclerView.scrollToPosition(this@SubscriptionTabsView.adapter.itemCount-2)
                    }
                }
            })
        }

        root.setOnClickListener {
            pager.setCurrentItem(pager.currentItem+1, true)
        }

        // Reports the feature of each selected page; a position with no item dispatches nothing.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                (adapter.items.getOrNull(position) as FeatureAdapterItem?)?.let {
                    dispatch(Action.FeatureSelected(it.feature))
                }
            }
        })

        subscribeButton.setOnClickListener {
            dispatch(Action.SubscribeClicked)
        }

    }

    override val renderer: ModelListener<Model>
        get() = listenerValue.value

    /**
     * Sets 4dp start and end margins on every tab and hides the tabs for the first and last items;
     * with 5 items only tabs 1 to 3 show. It reads adapter.itemCount, so it must run after the
     * items are set.
     */
    private fun updateTabMargins(){
        (tabLayout.getChildAt(0) as ViewGroup).children.forEachIndexed{index,child ->
            with(child as View) {
                child.layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = 4.dpToPx()
                    marginEnd = 4.dpToPx()
                }
                visibility =
                if (index!= 0 && index != adapter.itemCount-1) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Forwards each model to every listener in items.
     */
    private inner class CompositeModelListener : CallbackList<Model>(),ModelListener<Model>{
        override fun render(model: Model) {
            items.forEach {
                it.render(model)
            }
        }
    }

    private inner class PagerSyncListener : ModelListener<Model> {

        /**
         * The last applied pair, compared by value so an equal list and index skip the update;
         * null until the first render.
         */
        private var currentItems: Pair<List<AdapterItem>,Int>? = null

        override fun render(model: Model) {
            val items = model.items
            val previousItems = currentItems
            currentItems = items
            // The items are set first, then the tabs are adjusted to the new count, then the pager
            // jumps to the model's index without animation.
            if (previousItems==null || items!=previousItems){
                adapter.setItems(items.first)
                updateTabMargins()
                pager.setCurrentItem(items.second,false)
            }
        }

    }

    private inner class ButtonTextListener : ModelListener<Model> {

        /**
         * Null only before the first render, because the model's text is never null.
         */
        private var currentText: CharSequence? = null

        override fun render(model: Model) {
            val text = model.btnText
            val previousText = currentText
            currentText = text
            if (previousText==null || text!=previousText){
                subscribeButton.text = text
                // An empty label hides the button instead of showing a blank one.
                subscribeButton.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            }
        }

    }



}
