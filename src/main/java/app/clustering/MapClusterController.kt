/*
 * Shows map objects as markers in two cluster managers on the map passed to attach: one holds type
 * C items, the other holds types U and A. updateItems adds items that are not yet in the shared
 * items set, drops stale ones and re-clusters both managers. The renderers call back into this
 * class before and after each marker or cluster is drawn. Each single rendered item that is not
 * type A goes into addItemSubject, where a pipeline loads its image off the main thread and swaps
 * it in if the item is still tracked. Clicks are published through itemStream and
 * clusterListStream, and attach must run before any other public method because the managers are
 * assigned there.
 */
package app.clustering

import android.content.Context
import android.graphics.Bitmap
import androidx.collection.ArraySet
import app.bitmap.pool.BitmapPool
import app.bitmap.toBitmap
import app.common.Optional
import co.`milavia`.bricks.extras.utils.DisplayUtils
import app.map.cluster.MapSimpleObjectClusterItem
import app.map.cluster.isTypeA
import app.map.cluster.isTypeC
import app.map.cluster.isTypeU
import app.map.cluster.toClusterItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import rx.ext.addTo
import rx.ext.lock
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import geo.MapPositionInfo
import geo.expandBounds
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import relay.SubjectRelay
import kotlin.Pair
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject

class MapClusterController(
    private val context: Context,
    private val mapIconGenerator: MapBitmapRenderer,
    private val bitmapPool: BitmapPool,
) : ClusterRenderListener {
    /**
     * Guards attach and reset so each acts once per cycle; reset does nothing unless attach ran
     * first.
     */
    private var attached: Boolean = false
    private var mapController: MapCameraController? = null
    /**
     * Assigned only in attach; reading any of these four fields before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userClusterManager: ClusterManager<MapSimpleObjectClusterItem>
    private lateinit var userRenderer: MarkerClusterRenderer
    private lateinit var contentClusterManager: ClusterManager<MapSimpleObjectClusterItem>
    private lateinit var contentRenderer: MarkerClusterRenderer

    /**
     * itemSubject receives single clicked items, clusterListSubject receives the items of clicked
     * clusters, and objectSubject receives lock on render events.
     */
    private val itemSubject = SubjectRelay.create<MapSimpleObjectClusterItem>()
    private val clusterListSubject = SubjectRelay.create<List<MapSimpleObjectClusterItem>>()
    private val objectSubject = SubjectRelay.create<Any>()
    /**
     * Feeds the icon-loading pipeline built in subscribeToItems.
     */
    private val addItemSubject = SubjectRelay.create<MapSimpleObjectClusterItem>()

    /**
     * Items currently handed to the cluster managers; applyLoadedIcon checks membership so icons
     * that finish after an item was removed are dropped.
     */
    private val items = ArraySet<MapSimpleObjectClusterItem>()
    private val disposables = CompositeDisposable()

    /**
     * The public streams and set return the same relay and set objects, typed as read-only.
     */
    val clusterListStream: Observable<List<MapSimpleObjectClusterItem>> by lazy { clusterListSubject }
    val itemSet: Set<MapSimpleObjectClusterItem> by lazy { items }
    val objectStream: Observable<Any> by lazy { objectSubject }
    val itemStream: Observable<MapSimpleObjectClusterItem> by lazy { itemSubject }

    private fun getClusterIconResId() = R.drawable.cluster

    private fun getUserIconResId() = R.drawable.type_u

    /**
     * Higher values draw on top: a "c" item created by me gets 0.9, any other "c" gets 0.8, and
     * every other type gets 1.
     */
    private fun getZIndex(mapContentObject: MapSimpleObjectClusterItem): Float {
        return when {
            mapContentObject.type == "c" && mapContentObject.createdByMe -> 0.9f
            mapContentObject.type == "c" -> 0.8f
            mapContentObject.type == "a" -> 1f
            mapContentObject.type == "u" -> 1f
            else -> 1f
        }
    }

    private fun loadIconStream(
        mapContentObject: MapSimpleObjectClusterItem
    ): Flowable<Pair<MapSimpleObjectClusterItem, Optional<Bitmap>>> {
        // The callable blocks on Glide's get, so it runs on the thread that subscribes, which is
        // the computation scheduler in subscribeToItems.
        val asyncIconStream = Flowable.fromCallable {
            val url = mapContentObject.url
            // "c" and "content_cluster" get corners rounded by 4dp converted to pixels; every
            // other type is cropped to a circle.
            val glideTransformation = when (mapContentObject.type) {
                "c", "content_cluster" -> RoundedCorners(DisplayUtils.dpToPx(context, 4))
                else -> CircleCrop()
            }
            // A null url uses the local profile drawable; otherwise Glide loads a 65 by 65 pixel
            // bitmap synchronously.
            val bitmap = when (url) {
                null -> mapContentObject to Optional(
                    toBitmap(bitmapPool, ContextCompat.getDrawable(context, R.drawable.profile)!!)
                )

                else -> mapContentObject to Optional(
                    Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .transform(glideTransformation)
                        .submit(65, 65)
                        .get()
                )
            }
            bitmap
        }
        // Any failure becomes a fallback bitmap (a black square for type C, the profile drawable
        // otherwise), so one bad load never ends the shared pipeline.
        val errorStream = asyncIconStream.onErrorReturn {
            val drawableId = if (mapContentObject.isTypeC()) R.drawable.ic_black_square else R.drawable.profile
            mapContentObject to Optional(toBitmap(bitmapPool, ContextCompat.getDrawable(context, drawableId)!!))
        }
        return errorStream
    }


    @Suppress("RxUnhandledError")
    private fun subscribeToItems() {
        // BUFFER keeps every queued item, items without a url are skipped, and flatMap runs at
        // most 3 loads at once, delivering each result on the main thread where markers may be
        // changed.
        val disposable = addItemSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(Schedulers.computation())
            .share()
            .filter { it.url != null }
            .flatMap({ loadIconStream(it).observeOn(AndroidSchedulers.mainThread()) }, 3)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { applyLoadedIcon(it) },
                { ignoreError(it) }
            )
        // Tracked so that updateItems and reset can cancel pending loads with disposables.clear().
        disposable.addTo(disposables)
    }

    private fun applyLoadedIcon(pair: Pair<MapSimpleObjectClusterItem, Optional<Bitmap>>) {
        // Skips results for items that updateItems or reset has removed since the load started.
        if (pair.first in items) {
            mapIconGenerator.setBitmap(pair.first.type, pair.second.get())
            // Type C markers belong to the content renderer and all others to the user renderer;
            // the safe call skips items that have no marker.
            val marker = if (pair.first.isTypeC()) contentRenderer.getMarker(pair.first) else userRenderer.getMarker(pair.first)
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(mapIconGenerator.renderBitmap(pair.first.type)))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreError(e: Throwable) {
    }

    private fun refreshContentMarker(mapContentObject: MapSimpleObjectClusterItem, marker: Marker?) {
        // Only type A items get an image set by id; other types are left unchanged here.
        if (mapContentObject.isTypeA()) {
            mapIconGenerator.setMarkerImage(mapContentObject.id, false)
            marker?.setIcon(BitmapDescriptorFactory.fromBitmap(mapIconGenerator.renderBitmap(mapContentObject.type)))
        }
    }

    /**
     * Stops icon loading, empties both managers and re-clusters so their markers leave the map;
     * clearing attached lets attach build fresh managers.
     */
    fun reset() {
        if (!attached) return
        attached = false
        disposables.clear()
        userClusterManager.clearItems()
        userClusterManager.cluster()
        items.clear()
        contentClusterManager.clearItems()
        contentClusterManager.cluster()
    }

    /**
     * Placeholder shown until the loaded image arrives: a black square for "c", a black circle for
     * any other type.
     */
    override fun onBeforeClusterItemRender(item: MapSimpleObjectClusterItem, markerOptions: MarkerOptions) {
        markerOptions
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    if (item.type == "c") mapIconGenerator.renderBlackSquare() else mapIconGenerator.renderBlackCircle()
                )
            )
            .zIndex(getZIndex(item))
    }

    override fun onClusterRendered(cluster: Cluster<MapSimpleObjectClusterItem>, marker: Marker) {
        try {
            objectSubject.onNext(lock)
            // The first item's type picks the cluster style and cluster.size supplies the count;
            // any throwable, such as first() on an empty cluster, is swallowed.
            val itemType = if (cluster.items.first().isTypeC()) "content_cluster" else "user_cluster"
            mapIconGenerator.setBitmap(itemType, null, cluster.size)
            mapIconGenerator.setMemeImage(cluster.items.first().id, itemType)
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(mapIconGenerator.renderBitmap(itemType)))
        } catch (ignored: Throwable) {
        }
    }

    override fun onClusterItemRendered(clusterItem: MapSimpleObjectClusterItem, marker: Marker) {
        objectSubject.onNext(lock)
        // Type A uses a generated marker image, while every other item is queued for a network
        // icon load.
        if (clusterItem.isTypeA()) {
            refreshContentMarker(clusterItem, marker)
        } else {
            addItemSubject.onNext(clusterItem)
        }
    }

    /**
     * Both managers need the idle event to re-cluster for the new zoom level.
     */
    fun onCameraIdle() {
        contentClusterManager.onCameraIdle()
        userClusterManager.onCameraIdle()
    }

    /**
     * The cluster icon resource is chosen from the first item's type.
     */
    override fun onBeforeClusterRender(cluster: Cluster<MapSimpleObjectClusterItem>, markerOptions: MarkerOptions) {
        val item = cluster.items.first()
        if (item.isTypeC()) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(getClusterIconResId()))
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(getUserIconResId()))
        }
        markerOptions.zIndex(getZIndex(item))
    }

    /**
     * Example: with items {A,B,C} and objects mapping to {B,D}, D is added and items becomes
     * {A,B,C,D}. Without bounds, A and C are removed. With bounds, only those of A and C outside
     * the widened region are removed. With forceClearUsers, every non-C item not in objects is
     * removed, plus C items outside the bounds.
     */
    fun updateItems(
        objects: ArrayList<MapSimpleObject>,
        currentMapPositionInfo: MapPositionInfo?,
        forceClearUsers: Boolean = false
    ) {
        val newItems = objects.map { it.toClusterItem() }
        // only items that are not on the map yet
        val addedItems = newItems - items
        // Emits lock when the call adds nothing new.
        if (addedItems.isEmpty()) objectSubject.onNext(lock)
        items.addAll(addedItems)
        // Restarting the pipeline drops icon loads that are still pending.
        disposables.clear()
        subscribeToItems()
        // When 20 or more items are added at once, each one is marked selected.
        if (addedItems.size >= 20) {
            addedItems.forEach { it.setSelected(true) }
        }

        for (item in addedItems) {
            when {
                item.isTypeC() -> contentClusterManager.addItem(item)
                // Items of other types stay in items but go to no manager.
                item.isTypeU() || item.isTypeA() -> userClusterManager.addItem(item)
            }
        }
        // A null position, region or bounds falls through to the else branch, which removes every
        // item missing from objects.
        val visibleRegionBounds = currentMapPositionInfo?.visibleRegion?.latLngBounds?.expandBounds(1.1)
        val loadedClusterItems = when {
            visibleRegionBounds != null -> {
                items.minus(newItems.toSet())
                    .filter {
                        if (forceClearUsers) {
                            if (it.isTypeC() && !visibleRegionBounds.contains(it.latLng)) {
                                true
                            } else {
                                !it.isTypeC()
                            }
                        } else {
                            !visibleRegionBounds.contains(it.latLng)
                        }
                    }
            }
            else -> items - newItems.toSet()
        }

        for (item in loadedClusterItems) {
            when {
                item.isTypeC() -> contentClusterManager.removeItem(item)
                item.isTypeU() || item.isTypeA() -> userClusterManager.removeItem(item)
            }
        }
        // Keeps items in step with what was just removed from the managers.
        items.removeAll { it in loadedClusterItems }
        // Animation is turned off before re-clustering, so the changes show without animation.
        contentClusterManager.setAnimation(false)
        userClusterManager.setAnimation(false)
        contentClusterManager.cluster()
        userClusterManager.cluster()
    }

    fun attach(mapController: MapCameraController) {
        if (attached) return
        attached = true
        this.mapController = mapController

        // Both managers share one map; each click listener publishes only its own types and
        // returns true to consume the click.
        contentClusterManager = ClusterManager(context, mapController.map)
        contentClusterManager.setOnClusterItemClickListener {
            if (it?.isTypeC() == true) itemSubject.onNext(it)
            true
        }
        contentClusterManager.setOnClusterClickListener {
            if (it != null && it.items.first().isTypeC()) clusterListSubject.onNext(it.items.toList())
            true
        }
        contentRenderer = MarkerClusterRenderer(context, mapController.map, contentClusterManager)
        contentRenderer.setMarkerListener(this)
        contentClusterManager.setRenderer(contentRenderer)

        // USER
        userClusterManager = ClusterManager(context, mapController.map)

        userRenderer = MarkerClusterRenderer(context, mapController.map, userClusterManager)
        userRenderer.setMarkerListener(this)
        userClusterManager.setOnClusterItemClickListener {
            if (it?.isTypeU() == true || it?.isTypeA() == true) itemSubject.onNext(it)
            true
        }
        userClusterManager.setOnClusterClickListener {
            if (it != null && !it.items.first().isTypeC()) clusterListSubject.onNext(it.items.toList())
            true
        }
        userClusterManager.setRenderer(userRenderer)

        // The map accepts a single marker listener, so it forwards every click to both managers;
        // returning true suppresses the map's default marker behaviour.
        mapController.map.setOnMarkerClickListener { marker ->
            contentClusterManager.onMarkerClick(marker)
            userClusterManager.onMarkerClick(marker)
            true
        }
    }

}
