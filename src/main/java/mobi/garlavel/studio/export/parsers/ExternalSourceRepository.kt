/*
 * Loads and stores an ExternalSource through the DAO using ExternalSourceMapper; fetch yields null
 * when the DAO returns no entity, and save skips null data.
 */
package mobi.garlavel.studio.export.parsers

import javax.inject.Inject

import app.cache5.ExternalSourceDao
import mobi.garlavel.rest.content.ExternalSource

public class ExternalSourceRepository @Inject constructor(private val externalSourceDao: ExternalSourceDao) {

    private val mapper = ExternalSourceMapper()

    fun fetch(id: Int): ExternalSource? {
        val entity = externalSourceDao.fetchExternalSourceEntity(id)
        return mapper.map(entity)
    }

    fun save(data: ExternalSource?, stateId: Int) {
        val entity = mapper.mapBack(data, stateId)
        if (entity != null) {
            externalSourceDao.insertExternalSourceEntity(entity)
        }
    }

    companion object {
        /**
         * Fixed slot id used for the import state.
         */
        const val IMPORT_STATE_ID = 1
    }
}
