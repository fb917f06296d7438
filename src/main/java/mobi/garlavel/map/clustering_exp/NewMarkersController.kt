/*
 * Feeds map objects into a marker clustering manager and reports taps and finished renders as
 * streams. processNewObjects turns objects into cluster items and keeps each distinct one in an
 * insertion-ordered cache, so items added while no map is attached reach the manager on the next
 * attach. The renderer calls back here: before a marker or cluster is drawn an icon bitmap is
 * built and held, and when a rendered callback fires the held bitmaps go back to the pool and
 * renderCompleteObservable emits. detach clears the manager and returns held bitmaps.
 */
package mobi.garlavel.map.clustering_exp

import android.content.Context
import android.graphics.Bitmap
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.map.MapPositionInfo
import mobi.garlavel.map.clustering_exp.models.MapSimpleObject
import mobi.garlavel.map.clustering_exp.models.MapSimpleObjectClusterItem
import mobi.garlavel.map.clustering_exp.models.isAnonUser
import mobi.garlavel.map.clustering_exp.models.isContent
import mobi.garlavel.map.clustering_exp.models.toClusterItem

class NewMarkersController(
    private val context: Context,
    private val iconGenerator: NewMapIconGenerator,
    private val bitmapPool: BitmapPool
) : RendererCallbacks {

    private val singleItemClicks = PublishSubject.create<MapSimpleObjectClusterItem>()
    private val clusterItemClicks = PublishSubject.create<List<MapSimpleObjectClusterItem>>()
    /**
     * A PublishSubject, so a subscriber sees only completions that happen after it subscribes.
     */
    private val renderCompleteSubject = PublishSubject.create<Unit>()

    /**
     * Items equal to ones already held are rejected; insertion order is kept for re-adding on
     * attach.
     */
    private val mapObjectsCache = LinkedHashSet<MapSimpleObjectClusterItem>()
    private val pendingIcons = ArrayList<Bitmap>()

    private var clusterManager: ClusterManager<MapSimpleObjectClusterItem>? = null

    val renderCompleteObservable: Observable<Unit>
        get() = renderCompleteSubject

    fun getSingleItemClicksObservable(): Observable<MapSimpleObjectClusterItem> = singleItemClicks

    fun getClusterItemClicksObservable(): Observable<List<MapSimpleObjectClusterItem>> = clusterItemClicks

    fun getMapObjectsCacheSet(): Set<MapSimpleObjectClusterItem> = mapObjectsCache

    fun attach(mapController: NewMapController) {
        val map = mapController.map
        val manager = ClusterManager<MapSimpleObjectClusterItem>(context, map)
        val renderer = MapClusterRenderer(context, map, manager)
        renderer.callback = this
        manager.renderer = renderer
        // Returning true marks the tap as handled by this listener.
        manager.setOnClusterItemClickListener { item ->
            singleItemClicks.onNext(item)
            true
        }
        manager.setOnClusterClickListener { cluster ->
            clusterItemClicks.onNext(cluster.items.toList())
            true
        }
        // Sends marker taps to the manager so its item and cluster click listeners fire.
        map.setOnMarkerClickListener(manager)
        clusterManager = manager
        // Restores items cached before this attach or while detached.
        if (mapObjectsCache.isNotEmpty()) {
            manager.addItems(mapObjectsCache)
            manager.cluster()
        }
    }

    fun detach() {
        clusterManager?.clearItems()
        clusterManager = null
        pendingIcons.forEach { bitmapPool.put(it) }
        pendingIcons.clear()
    }

    fun onCameraIdle() {
        clusterManager?.onCameraIdle()
    }

    fun processNewObjects(
        objects: List<MapSimpleObject>,
        positionInfo: MapPositionInfo?,
        replaceAll: Boolean = false
    ) {
        if (replaceAll) {
            mapObjectsCache.clear()
            clusterManager?.clearItems()
        }
        // add returns false for items already cached, so only new ones pass: with A and B cached
        // and objects A, B, C, newItems is [C]. The cache is updated even when no manager is
        // attached.
        val newItems = objects.map { it.toClusterItem() }.filter { mapObjectsCache.add(it) }
        val manager = clusterManager ?: return
        // Nothing new means no render pass runs, so completion is signalled here; with replaceAll
        // an empty list still reclusters after the clear.
        if (newItems.isEmpty() && !replaceAll) {
            renderCompleteSubject.onNext(Unit)
            return
        }
        manager.addItems(newItems)
        manager.cluster()
    }

    override fun onBeforeClusterItemRendered(item: MapSimpleObjectClusterItem, markerOptions: MarkerOptions) {
        // Content items get the content placeholder, anonymous users an icon set up from their id
        // and built for their type, and all others the user placeholder.
        val icon = when {
            item.isContent() -> iconGenerator.makeContentPlaceholder()
            item.isAnonUser() -> {
                iconGenerator.setRandomAnonIcon(item.id, false)
                iconGenerator.makeIcon(item.type)
            }
            else -> iconGenerator.makeUserPlaceholder()
        }
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
        pendingIcons.add(icon)
    }

    override fun onClusterItemRendered(clusterItem: MapSimpleObjectClusterItem, marker: Marker) {
        releasePendingIcons()
        renderCompleteSubject.onNext(Unit)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<MapSimpleObjectClusterItem>, markerOptions: MarkerOptions) {
        // The first item sets the style for the whole cluster, and first() throws on an empty
        // cluster; for five content items setContent receives content_cluster, null and 5.
        val first = cluster.items.first()
        val type = if (first.isContent()) CONTENT_CLUSTER else USER_CLUSTER
        iconGenerator.setContent(type, null, cluster.size)
        iconGenerator.setRandomClusterImage(first.id, type)
        val icon = iconGenerator.makeIcon(type)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
        pendingIcons.add(icon)
    }

    override fun onClusterRendered(cluster: Cluster<MapSimpleObjectClusterItem>, marker: Marker) {
        releasePendingIcons()
        renderCompleteSubject.onNext(Unit)
    }

    private fun releasePendingIcons() {
        // Each rendered callback returns every bitmap held so far, not only the one for its own
        // marker.
        pendingIcons.forEach { bitmapPool.put(it) }
        pendingIcons.clear()
    }

    private companion object {
        const val CONTENT_CLUSTER = "content_cluster"
        const val USER_CLUSTER = "user_cluster"
    }
}
