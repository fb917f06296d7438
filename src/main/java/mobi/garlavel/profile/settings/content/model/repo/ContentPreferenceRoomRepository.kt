/*
 * Converts content preferences between the model and flat database rows: fetch splits the rows
 * into categories and types by isCategory, and save flattens both lists back into one insert.
 */
package mobi.garlavel.profile.settings.content.model.repo

import javax.inject.Inject
import mobi.garlavel.orm.dao.ContentDao
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity

/**
 * Repository for persisting [ContentPreference] to local DB
 */
class ContentPreferenceRoomRepository @Inject constructor(
    private val contentDao: ContentDao,
    private val mapper: ContentPreferenceItemMapper
) {

    /**
     * Fetch [ContentPreference] items from DB
     */
    fun fetch(): ContentPreference {
        // Each mapped result is forced with !!, so a null from the mapper throws here.
        return contentDao.fetchContentPreferencesItems().let { entities ->
            ContentPreference(
                categories = entities
                    .filter { it.isCategory }
                    .mapTo(mutableListOf()) { mapper.map(it)!! },
                types = entities
                    .filter { !it.isCategory }
                    .mapTo(mutableListOf()) { mapper.map(it)!! }
            )
        }
    }

    /**
     * Save [ContentPreference] items to DB
     */
    fun save(data: ContentPreference?) {
        // A null input writes nothing.
        if (data == null) {
            return
        }

        // Categories go first, then types, in one list so the DAO gets a single insert call.
        val items = mutableListOf<ContentPreferenceItemEntity>().apply {
            addAll(data.categories.map { mapper.mapBack(it)!! })
            addAll(data.types.map { mapper.mapBack(it)!! })
        }

        contentDao.insertContentPreferencesItems(items)
    }
}
