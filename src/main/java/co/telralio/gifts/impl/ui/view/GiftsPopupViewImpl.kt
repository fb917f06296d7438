/*
 * Drives the gifts popup's views from a model stream. A BinderList renders each model through four
 * binders, and each of them acts only when its field changes. The binders toggle the text,
 * animation and grid views, push item lists into a two-row horizontal grid, and call
 * dismissCallback once the model reports it is finished. User selections, errors and the end of
 * the loading animation go back as events through dispatch.
 */
package co.telralio.gifts.impl.ui.view

import adapters.ItemsAdapter
import adapterdelegates.ListItem
import android.animation.Animator
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import delegates.PairedItemDelegate
import delegates.SingleItemDelegate
import lazyvalue.LazyFactory
import mvi.BaseMviView
import mvi.Binder
import res.ViewIds
import selection.SelectionState
import utils.lazyView

class GiftsPopupViewImpl(
    root: View,
    private val dismissCallback: () -> Unit
) : BaseMviView<GiftsPopupView.Model, GiftsPopupView.Event>(), GiftsPopupView {

    /**
     * Looked up on first use of value rather than at construction.
     */
    private val primaryText: Lazy<TextView> = lazyView { root.findViewById<TextView>(ViewIds.primary) }

    private val secondaryText: Lazy<TextView> = lazyView { root.findViewById<TextView>(ViewIds.secondary) }

    private val tertiaryText: Lazy<TextView> = lazyView { root.findViewById<TextView>(ViewIds.tertiary) }

    private val animationView: Lazy<LottieAnimationView> =
        lazyView { root.findViewById<LottieAnimationView>(ViewIds.animation) }

    /**
     * Looked up eagerly, unlike the text and animation views.
     */
    private val recyclerView: RecyclerView = root.findViewById(ViewIds.recycler_view)

    /**
     * Both delegates report a selection as the same SelectItemEvent, and only the paired delegate
     * also emits ToggleEvent.
     */
    private val adapter: ItemsAdapter = ItemsAdapter(
        delegates = setOf(
            SingleItemDelegate(
                onItemSelected = { itemId -> dispatch(Event.SelectItemEvent(itemId)) }
            ),
            PairedItemDelegate(
                onItemSelected = { itemId -> dispatch(Event.SelectItemEvent(itemId)) },
                onToggleRequested = { itemId -> dispatch(Event.ToggleEvent(itemId)) }
            ),
        ),
        selectionState = SelectionState()
    )

    /**
     * Built once, on the first createBinder call. The binders render each model in this order, so
     * completion, and with it dismissal, runs last.
     */
    private val binder: Lazy<Binder<GiftsPopupView.Model>> = LazyFactory {
        BinderList().apply {
            binders += LoadingStateBinder(this@GiftsPopupViewImpl)
            binders += ErrorStateBinder(this@GiftsPopupViewImpl)
            binders += ItemsBinder(this@GiftsPopupViewImpl)
            binders += CompletionBinder(this@GiftsPopupViewImpl)
        }
    }

    override fun createBinder(): Binder<GiftsPopupView.Model> {
        return binder.value
    }

    private inner class ItemsBinder(
        private val impl: GiftsPopupViewImpl
    ) : Binder<GiftsPopupView.Model> {

        /**
         * Null until the first render, so the first list always reaches the adapter, even an empty
         * one.
         */
        private var lastItems: List<ListItem>? = null

        override fun render(model: GiftsPopupView.Model) {

            model.also {
                val newItems = it.items
                val oldItems = lastItems
                lastItems = newItems
                // Uses equality rather than identity: an equal list on a later model is skipped
                // and the adapter is not reset.
                if (oldItems == null || newItems != oldItems) {
                    impl.adapter.setItems(newItems)
                }
            }
        }
    }

    private inner class LoadingStateBinder(private val impl: GiftsPopupViewImpl) : Binder<GiftsPopupView.Model> {

        private var lastLoading: Boolean? = null

        override fun render(model: GiftsPopupView.Model) {
            val currentLoading = model.isLoading
            val lastLoading = lastLoading
            this.lastLoading = currentLoading
            // Acts only on a change. For isLoading values false, true, true, showLoading runs
            // once, on the second model, and a switch back to false does nothing here.
            if (lastLoading == null || currentLoading != lastLoading) {
                if (currentLoading) {
                    showLoading()
                }
            }
        }

        private fun showLoading() {
            impl.apply {
                secondaryText.value.visibility = View.VISIBLE
                animationView.value.visibility = View.VISIBLE

                primaryText.value.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the grid's space in the layout.
                recyclerView.visibility = View.INVISIBLE

                // When the animation ends, the listener set in init dispatches DelayEvent(2000L).
                animationView.value.playAnimation()
            }
        }
    }

    private inner class ErrorStateBinder(private val impl: GiftsPopupViewImpl) : Binder<GiftsPopupView.Model> {

        private var lastSuccess: Boolean? = null

        override fun render(model: GiftsPopupView.Model) {
            val currentSuccess = model.isSuccess
            val lastSuccess = lastSuccess
            this.lastSuccess = currentSuccess
            // A first model with isSuccess true hides the error text. A switch to false shows the
            // error once, not on every failing model.
            if (lastSuccess == null || currentSuccess != lastSuccess) {
                if (currentSuccess) {
                    tertiaryText.value.visibility = View.GONE
                } else {
                    showError()
                }
            }
        }

        private fun showError() {
            impl.apply {
                primaryText.value.visibility = View.GONE
                tertiaryText.value.visibility = View.VISIBLE
            }

            // Sent once per transition into failure, so repeated failing models do not queue more
            // delay events.
            dispatch(Event.DelayEvent(5000L))
        }
    }

    private inner class CompletionBinder(private val impl: GiftsPopupViewImpl) : Binder<GiftsPopupView.Model> {

        private var lastFinished: Boolean? = null

        override fun render(model: GiftsPopupView.Model) {
            val currentFinished = model.isFinished
            val lastFinished = lastFinished
            this.lastFinished = currentFinished
            if (lastFinished == null || currentFinished != lastFinished) {
                if (currentFinished) {
                    // When the dialog fragment builds this view, the callback is its
                    // dismissDialog, so a finished model closes the popup.
                    impl.dismissCallback()
                }
            }
        }
    }

    init {
        // A span count of 2 in horizontal orientation gives two rows that scroll sideways.
        // Predictive animations and the item animator are off, so setItems redraws without change
        // animations.
        recyclerView.layoutManager = object : GridLayoutManager(root.context, 2, RecyclerView.HORIZONTAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null

        // Reading value here resolves the lazy animation view during construction. Only
        // onAnimationEnd acts, and the other overrides are required no-ops.
        animationView.value.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                return
            }

            override fun onAnimationEnd(animation: Animator) {
                dispatch(Event.DelayEvent(2000L))
            }

            override fun onAnimationCancel(animation: Animator) {
                return
            }

            override fun onAnimationRepeat(animation: Animator) {
                return
            }
        })
    }
}
