/*
 * Persists a GalleryState across several DAOs: the state row, its adapter items, its extra
 * elements and its feed content as JSON rows keyed with the state id. putGalleryState writes the
 * dependent rows only after the state insert completes. resetGalleryState pops the state row and
 * deletes the adapter items and JSON rows it references. Both run on the io scheduler.
 */
package gallery.state2

import app.cache5.GalleryAdapterItemDao
import app.cache5.GalleryStateDao
import app.cache5.GarlaVelJsonDao
import app.feed.extras.ExtraElementsRepository
import app.gallery.state.GalleryState
import app.gallery.state.GalleryStateMapper
import app.news.saltId
import app.news.toSaltedEntity
import app.rx.Schedulers
import flags.ExtraElementItem
import flags.GalleryItemMapper
import holder.NullableHolder
import io.reactivex.Completable
import mobi.garlavel.rest.content.extraElements.ExtraElement

class GalleryStateManager(
    private val galleryStateDao: GalleryStateDao,
    private val extraElementsRepository: ExtraElementsRepository,
    private val galleryStateMapper: GalleryStateMapper,
    private val galleryAdapterItemsMapper: GalleryItemMapper,
    private val itemsDao: GalleryAdapterItemDao,
    private val garlaVelJsonEntityDao: GarlaVelJsonDao
) {

    private fun saveEntityData(galleryStateEntityId: String) {
        // When the DAO has no row for this id, nothing is deleted.
        val galleryStateEntity = galleryStateDao.popById(galleryStateEntityId) ?: return
        galleryStateEntity.getItems()?.let { itemsDao.deleteByIds(it) }
        val ids = galleryStateEntity.getFeed()?.getContentIds()
            ?.map { garlaVelId -> saltId(garlaVelId, galleryStateEntityId) }
        ids?.let { garlaVelJsonEntityDao.deleteByIds(it) }
    }

    private fun saveGalleryState(state: GalleryState, galleryStateEntityId: String) {
        saveExtraElements(state)
        saveFeedItems(state, galleryStateEntityId)
        saveAdapterItems(state)
    }

    private fun saveFeedItems(state: GalleryState, galleryStateEntityId: String) {
        val items = state.getFeed()?.getContent()?.items
            ?.mapNotNull { garlaVel -> garlaVel.toSaltedEntity(galleryStateEntityId) }
        items?.let { garlaVelJsonEntityDao.insertAll(it) }
    }

    private fun saveExtraElements(state: GalleryState) {
        // Only ExtraElementItem entries with a non-null extra element are kept. A null item list
        // skips saving, but a list without such items still saves an empty list.
        val elements = state.getItems()?.let {
            ArrayList<ExtraElement>()
                .apply {
                    for (item in it) {
                        ((item as? ExtraElementItem)
                            ?.getExtraElement()
                            ?.let(::add))
                    }
                }
        } ?: return
        extraElementsRepository.saveElements(elements)
    }

    private fun saveAdapterItems(state: GalleryState) {
        val items = state.getItems()
            ?.mapNotNull(galleryAdapterItemsMapper::toEntity)
        items?.let { itemsDao.insertAll(it) }
    }

    fun resetGalleryState(galleryStateEntityId: String) {
        // Fire-and-forget: the deletion runs on the io scheduler, and this call returns before it
        // finishes.
        Completable.fromAction { saveEntityData(galleryStateEntityId) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun getGalleryState(galleryStateEntityId: String): NullableHolder<GalleryState> {
        return galleryStateDao.getById(galleryStateEntityId)
            .let(galleryStateMapper::toGalleryState)
            .let(::NullableHolder)
    }

    fun putGalleryState(data: GalleryState, id: String) {
        data.setId(id)
        galleryStateMapper.toEntity(data)
            ?.let { listOf(it) }
            ?.let {
                galleryStateDao.insertStates(it)
                    .doOnComplete { saveGalleryState(data, id) }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
    }
}
