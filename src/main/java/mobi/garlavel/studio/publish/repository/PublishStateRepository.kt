/*
 * Reads and writes the publish state through StudioDao, and PublishStateMapper converts between
 * the stored entity and the model.
 */
package mobi.garlavel.studio.publish.repository

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.orm.dao.StudioDao
import mobi.garlavel.studio.publish.entity.PublishStateEntity
import mobi.garlavel.studio.publish.mapper.PublishStateMapper
import mobi.garlavel.studio.publish.model.PublishState

@ActivityScope
class PublishStateRepository @Inject constructor(private val mapper: PublishStateMapper,
                                                 private val dao: StudioDao) {

    fun fetch(): PublishState? {
        return mapper.map(dao.fetchPublishState())
    }

    /**
     * A null state is skipped, so nothing is written and the stored state stays as it was.
     */
    fun save(data: PublishState?) {
        data?.let {
            val entity: PublishStateEntity = mapper.mapBack(it)!!
            dao.insertPublishState(entity)
        }
    }
}
