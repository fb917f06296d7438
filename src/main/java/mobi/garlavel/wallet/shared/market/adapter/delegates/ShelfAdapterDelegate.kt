/*
 * Builds five adapter delegates, each rendering one ShelfAdapterItem subtype as a nested,
 * horizontally scrolling RecyclerView inflated from ShelfLayouts.VIEW_TYPE. Each factory chooses a
 * layout manager and a snap helper, then passes them to setUpShelf together with a fresh inner
 * adapter from adapterFactory, the caller's RecycledViewPool and the caller's scroll-state
 * callbacks. setUpShelf attaches these to the inner RecyclerView, runs the factory's own setUp for
 * padding, decorations and snapping, and registers bind, attach, detach and recycle hooks. Scroll
 * positions are kept in the caller's store rather than in the holder, so a shelf can get its
 * position back after its holder has been reused. Every shelf built by one factory sets the same
 * pool, so their inner item views are drawn from that one pool.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import android.os.Parcelable
import android.view.Gravity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import decorations.PaddingDecoration
import decorations.ShelfSpacingDecoration
import adapterdelegates.AdapterDelegate
import adapterdelegates.DelegationAdapter
import adapterdelegates.ListItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.DslAdapterDelegate
import app.util2.dpToPx
import mobi.garlavel.wallet.shared.market.adapter.models.ShelfAdapterItem
import res.ShelfIds
import res.ShelfLayouts

/**
 * Horizontal shelf for ShelfAdapterItem.Giveaways. Items snap to the center, with 12dp gaps between
 * them and 16dp start, end and top padding.
 */
fun createShelfDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> DelegationAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<ShelfAdapterItem.Giveaways> {
    // The snap helper, layout manager and adapter are created inside the initializer, not once per
    // factory, because a LayoutManager can belong to only one RecyclerView at a time, so each
    // shelf needs its own.
    return DslAdapterDelegate<ShelfAdapterItem.Giveaways, ListItem>(
        layoutRes = ShelfLayouts.VIEW_TYPE,
        matcher = FirstShelfItemMatcher,
        initializer = {
            val snapHelper = GravitySnapHelper(
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            )
            val manager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setUpShelf(
                manager = manager,
                viewPool = viewPool,
                adapter = adapterFactory(),
                saveScrollState = saveScrollState,
                getScrollState = getScrollState,
                setUp = {
                    snapHelper.attachToRecyclerView(it)
                    it.addItemDecoration(
                        ShelfSpacingDecoration(
                            spaceLeft = 12.dp,
                            spaceRight = 12.dp,
                            spaceTop = 16.dp,
                            spaceBottom = 0,
                            paddingStart = 16.dp,
                            paddingEnd = 16.dp,
                            paddingTop = 16.dp,
                            paddingBottom = 0
                        )
                    )
                }
            )
        },
        layoutInflater = FirstShelfViewInflater,
    )
}

/**
 * Same setup as createShelfDelegate, but for ShelfAdapterItem.Rewarded. Keep
 * the two in step when changing spacing.
 */
fun createSnapShelfDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> DelegationAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<ShelfAdapterItem.Rewarded> {
    // Differs from createShelfDelegate only in item type, matcher and inflater; both use the same
    // layout resource, so the matcher is what sends a row here instead of there.
    return DslAdapterDelegate<ShelfAdapterItem.Rewarded, ListItem>(
        layoutRes = ShelfLayouts.VIEW_TYPE,
        matcher = SecondShelfItemMatcher,
        initializer = {

            val snapHelper = GravitySnapHelper(
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            )
            val manager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setUpShelf(
                manager = manager,
                viewPool = viewPool,
                adapter = adapterFactory(),
                saveScrollState = saveScrollState,
                getScrollState = getScrollState,
                setUp = {
                    snapHelper.attachToRecyclerView(it)
                    it.addItemDecoration(
                        ShelfSpacingDecoration(
                            spaceLeft = 12.dp,
                            spaceRight = 12.dp,
                            spaceTop = 16.dp,
                            spaceBottom = 0,
                            paddingStart = 16.dp,
                            paddingEnd = 16.dp,
                            paddingTop = 16.dp,
                            paddingBottom = 0
                        )
                    )
                }
            )
        },
        layoutInflater = SecondShelfViewInflater,
    )
}

/**
 * Lays task tiles out in a sideways-scrolling grid. In a horizontal GridLayoutManager the spans
 * are rows, so up to three rows of tiles scroll together. Snapping aligns columns to the start
 * edge rather than the center.
 */
fun createGridShelfDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> DelegationAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<ShelfAdapterItem.Tasks> {
    // onItemsChanged sets the row count from the bound item's list size before the items are
    // submitted. For example, 1 task gives 1 row, 2 give 2 rows, and 5 give 3 rows. An empty list
    // matches no branch, so the count stays where it was: 3 from creation, or the value left by an
    // earlier bind of this holder. setUp turns off clipToPadding and adds 16dp start and end
    // padding, so tiles scroll through the padded area instead of being cut at it.
    return DslAdapterDelegate<ShelfAdapterItem.Tasks, ListItem>(
        layoutRes = ShelfLayouts.VIEW_TYPE,
        matcher = ThirdShelfItemMatcher,
        initializer = {
            val manager = GridLayoutManager(
                context,
                3,
                GridLayoutManager.HORIZONTAL,
                false
            ).apply {
                // Sets how many inner items are prefetched when the outer list prefetches this
                // nested shelf. Plain horizontal LinearLayoutManager shelves keep the default.
                initialPrefetchItemCount = 7
            }

            val snapHelper = GravitySnapHelper(
                Gravity.START,
                true
            ).apply {
                // Snaps to the inner edge of the 16dp start padding added in setUp, not to the
                // view's edge, so a snapped column lines up with the content inset.
                setSnapToPadding(true)
            }

            setUpShelf(
                manager = manager,
                viewPool = viewPool,
                adapter = adapterFactory(),
                saveScrollState = saveScrollState,
                getScrollState = getScrollState,
                setUp = {
                    snapHelper.attachToRecyclerView(it)
                    it.clipToPadding = false
                    it.setPaddingRelative(16.dp, it.paddingTop, 16.dp, it.paddingBottom)
                    it.addItemDecoration(
                        PaddingDecoration(
                            horizontal = 16.dp,
                            vertical = 16.dp
                        )
                    )
                },
                onItemsChanged = {
                    if (item.items.size == 1) manager.spanCount = 1
                    else if (item.items.size == 2) manager.spanCount = 2
                    else if (item.items.size >= 3) manager.spanCount = 3
                }
            )
        },
        layoutInflater = ThirdShelfViewInflater,
    )
}

/**
 * Premium shelf with center snapping. It uses 6dp gaps between items instead of the 12dp in
 * createShelfDelegate, and adds 14dp of bottom padding to the inner RecyclerView.
 */
fun createPromoShelfDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> DelegationAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<ShelfAdapterItem.Premium> {
    // In setUp the start, top and end padding from the layout are kept, and only the bottom
    // padding is replaced with 14dp.
    return DslAdapterDelegate<ShelfAdapterItem.Premium, ListItem>(
        layoutRes = ShelfLayouts.VIEW_TYPE,
        matcher = FourthShelfItemMatcher,
        initializer = {
            val snapHelper = GravitySnapHelper(
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            )
            val manager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setUpShelf(
                manager = manager,
                viewPool = viewPool,
                adapter = adapterFactory(),
                saveScrollState = saveScrollState,
                getScrollState = getScrollState,
                setUp = {
                    it.setPaddingRelative(it.paddingStart, it.paddingTop, it.paddingEnd, 14.dp)
                    snapHelper.attachToRecyclerView(it)
                    it.addItemDecoration(
                        ShelfSpacingDecoration(
                            spaceLeft = 6.dp,
                            spaceRight = 6.dp,
                            spaceTop = 16.dp,
                            spaceBottom = 0,
                            paddingStart = 16.dp,
                            paddingEnd = 16.dp,
                            paddingTop = 16.dp,
                            paddingBottom = 0
                        )
                    )
                }
            )
        },
        layoutInflater = FourthShelfViewInflater,
    )
}

/**
 * Identical to createPromoShelfDelegate apart from the item type and inflater.
 */
fun createBannerShelfDelegate(
    viewPool: RecyclerView.RecycledViewPool,
    adapterFactory: () -> DelegationAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?
): AdapterDelegate<ShelfAdapterItem.Banners> {
    // FifthShelfItemMatcher and FifthShelfViewInflater are the only parts that differ from
    // createPromoShelfDelegate, so spacing changes have to be made in both.
    return DslAdapterDelegate<ShelfAdapterItem.Banners, ListItem>(
        layoutRes = ShelfLayouts.VIEW_TYPE,
        matcher = FifthShelfItemMatcher,
        initializer = {
            val snapHelper = GravitySnapHelper(
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            )
            val manager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setUpShelf(
                manager = manager,
                viewPool = viewPool,
                adapter = adapterFactory(),
                saveScrollState = saveScrollState,
                getScrollState = getScrollState,
                setUp = {
                    it.setPaddingRelative(it.paddingStart, it.paddingTop, it.paddingEnd, 14.dp)
                    snapHelper.attachToRecyclerView(it)
                    it.addItemDecoration(
                        ShelfSpacingDecoration(
                            spaceLeft = 6.dp,
                            spaceRight = 6.dp,
                            spaceTop = 16.dp,
                            spaceBottom = 0,
                            paddingStart = 16.dp,
                            paddingEnd = 16.dp,
                            paddingTop = 16.dp,
                            paddingBottom = 0
                        )
                    )
                }
            )
        },
        layoutInflater = FifthShelfViewInflater,
    )
}

/**
 * Wires one shelf's RecyclerView and keeps its scroll position. Saved state is keyed by the pair
 * (absoluteAdapterPosition, item.id). State is saved when the holder is recycled, and on
 * lifecycle destroy while the view is attached. It is restored on every bind.
 */
@Suppress("LongParameterList")
private fun AdapterDelegateViewHolder<out ShelfAdapterItem>.setUpShelf(
    manager: RecyclerView.LayoutManager,
    viewPool: RecyclerView.RecycledViewPool,
    adapter: DelegationAdapter,
    saveScrollState: (Pair<Int, CharSequence>, Parcelable?) -> Unit,
    getScrollState: (Pair<Int, CharSequence>) -> Parcelable?,
    setUp: (RecyclerView) -> Unit = NoOpShelfHandler,
    onItemsChanged: (List<Any>) -> Unit = NoOpListHandler
) {
    // Keeps the shelf's scroll position when the hosting lifecycle is destroyed
    val observer = object : DefaultLifecycleObserver {
        // Saves under the key of whatever item the holder has bound at that moment, reading the
        // state from the captured manager. Only holders that are attached when the lifecycle ends
        // have this observer registered.
        override fun onDestroy(owner: LifecycleOwner) {
            saveScrollState(absoluteAdapterPosition to item.id, manager.onSaveInstanceState())
        }
    }
    // The layout ShelfLayouts.VIEW_TYPE must contain a RecyclerView with id ShelfIds.RECYCLER,
    // because the lines that follow use it directly.
    val recycler = findViewById<RecyclerView>(ShelfIds.RECYCLER)
    // Makes the RecyclerView hold back its own saved-state restoration until the adapter has
    // items, so a restored scroll position is not applied to an empty list and lost.
    adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    // Adapter, layout manager and pool are attached before setUp runs, so setUp can rely on them;
    // the snap helper in particular works through the attached layout manager.
    recycler.adapter = adapter
    recycler.layoutManager = manager
    // Inner item views come from the pool passed to the factory, which every shelf built by that
    // factory shares.
    recycler.setRecycledViewPool(viewPool)

    // Runs once per call of setUpShelf, not on every bind. That keeps each decoration added a
    // single time, whereas calling addItemDecoration again would stack the spacing.
    setUp.invoke(recycler)

    // Order matters here. The grid's row count is set first, then the items are submitted, and
    // only then is the saved position restored onto the shelf.
    onBind {
        onItemsChanged.invoke(it)
        adapter.submitItems(item.items)
        // The key pairs the current position with the item id. For example, a shelf at position 2
        // with id "gifts" reads (2, "gifts"); if the shelf moves to position 3 it reads a new key
        // and finds nothing.
        val state = getScrollState(absoluteAdapterPosition to item.id)
        // When nothing is stored for the key, the layout manager keeps whatever scroll position it
        // already has.
        if (state != null) recycler.layoutManager?.onRestoreInstanceState(state)
    }

    onViewAttachedToWindow {
        // If the view tree has no LifecycleOwner, no observer is added, and this shelf is then
        // saved only when its holder is recycled.
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(observer)
    }
    onViewDetachedFromWindow {
        // Removing the observer on detach limits destroy-time saving to shelves that are on
        // screen. The same observer instance is used each time, so every add is matched by its
        // remove.
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(observer)
    }
    onViewRecycled {
        // Saves under the current binding's key before the holder is rebound to another item,
        // which is what lets the next bind of that item find its position.
        saveScrollState(absoluteAdapterPosition to item.id, recycler.layoutManager?.onSaveInstanceState())
    }
}

/**
 * Lets sizes in this file be written as 16.dp; the conversion itself is done by dpToPx.
 */
private val Int.dp: Int
    get() = dpToPx()
