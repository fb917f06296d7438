/*
 * Converts between the stored ContentPreferenceEntity and the ContentPreference model in both
 * directions, handing each element of the categories and types lists to
 * ContentPreferenceItemMapper through one shared ListMapper.
 */
package mobi.garlavel.profile.settings.content.model.repo

import javax.inject.Inject

import mobi.garlavel.domain.mappers.ListMapper
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceEntity
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity

class ContentPreferenceMapper @Inject constructor(itemMapper: ContentPreferenceItemMapper) :
    Mapper<ContentPreferenceEntity, ContentPreference> {

    private val listMapper = ListMapper<ContentPreferenceItem, ContentPreferenceItemEntity>(itemMapper)

    override fun map(from: ContentPreferenceEntity?): ContentPreference? {
        // A null input yields null; for non-null input both list results are asserted with !!, so
        // a null list result throws instead of building a partial preference.
        return from?.let { ContentPreference(listMapper.map(it.categories)!!, listMapper.map(it.types)!!) }
    }

    override fun mapBack(from: ContentPreference?): ContentPreferenceEntity? {
        return from?.let { ContentPreferenceEntity(listMapper.mapBack(it.categories)!!, listMapper.mapBack(it.types)!!) }
    }
}
