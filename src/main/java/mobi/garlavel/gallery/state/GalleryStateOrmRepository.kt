/*
 * Stores and restores a gallery's state through several DAOs. fetch reads a state entity by id and
 * maps it, and the mapper pulls the adapter items and feed entries back in. insertAsync writes the
 * state row first and only then writes the extra elements, the feed JSON entities and the adapter
 * items on the IO scheduler. deleteAsync removes the state row, then the items and feed entities
 * it referenced.
 */
package mobi.garlavel.gallery.state

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.data.entity.createGarlaVelJsonEntityId
import mobi.garlavel.data.entity.toJsonEntity
import mobi.garlavel.data.orm.ResourceResult
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.extraElements.session.ExtraElementsRepository
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItemMapper
import mobi.garlavel.gallery.state.data.GalleryState
import mobi.garlavel.gallery.state.data.GalleryStateMapper
import mobi.garlavel.orm.dao.GalleryAdapterItemsDao
import app.cache5.GalleryStateDao
import mobi.garlavel.orm.dao.GarlaVelJsonEntityDao

@FragmentScope
class GalleryStateOrmRepository @Inject constructor(
    private val galleryStateDao: GalleryStateDao,
    private val extraElementsRepository: ExtraElementsRepository,
    private val galleryStateMapper: GalleryStateMapper,
    private val galleryAdapterItemsMapper: GalleryAdapterItemMapper,
    private val itemsDao: GalleryAdapterItemsDao,
    private val garlaVelJsonEntityDao: GarlaVelJsonEntityDao) {

    /**
     * The result wraps whatever map returns, which is null when the DAO finds no entity for id.
     */
    fun fetch(id: String): ResourceResult<GalleryState> {
        val galleryStateEntity = galleryStateDao.getById(id)
        return ResourceResult(galleryStateMapper.map(galleryStateEntity))
    }

    fun insertAsync(galleryState: GalleryState, id: String) {
        // The id is set on the caller's object before mapping, so the state row and the feed
        // entity keys built later share it.
        galleryState.id = id
        galleryStateMapper.mapBack(galleryState)?.let { entity ->
            galleryStateDao.insertStates(listOf(entity))
                .doOnComplete { persistState(galleryState, id) }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    fun deleteAsync(id: String) {
        Completable.fromAction { deleteEntity(id) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun deleteEntity(id: String) {
        galleryStateDao.popById(id)?.let { galleryStateEntity ->
            galleryStateEntity.items?.let {
                itemsDao.delete(it)
            }
            // Feed entity keys are rebuilt from each content id plus the state id, the same
            // pairing GalleryStateMapper uses when reading them.
            galleryStateEntity.feed?.contentIds?.map { createGarlaVelJsonEntityId(it, id) }?.let {
                garlaVelJsonEntityDao.delete(it)
            }
        }
    }

    /**
     * Each step is skipped when its source list is null, and items the mapper cannot map back are
     * dropped.
     */
    private fun persistState(galleryState: GalleryState, galleryStateEntityId: String) {
        insertExtraElements(galleryState)
        insertFeedEntities(galleryState, galleryStateEntityId)
        insertItems(galleryState)
    }

    private fun insertExtraElements(galleryState: GalleryState) {
        galleryState.items?.
            mapNotNull { (it as? GalleryAdapterExtraElementItem)?.extraElement }?.
            let(extraElementsRepository::insert)
    }

    private fun insertFeedEntities(galleryState: GalleryState, galleryStateEntityId: String) {
        galleryState.feed?.content?.items
                ?.mapNotNull { toJsonEntity(it, galleryStateEntityId) }
                ?.let(garlaVelJsonEntityDao::insert)
    }

    private fun insertItems(state: GalleryState) {
        state.items?.mapNotNull {
            galleryAdapterItemsMapper.mapBack(it)
        }?.let {
            itemsDao.insert(it)
        }
    }
}
