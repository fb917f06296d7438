/*
 * Converts between ContentPreferenceItemEntity and ContentPreferenceItem in both directions,
 * returning null for null input. Only the entity's isCategory flag and the item's type differ in
 * shape. true maps to ItemType.CATEGORIES, false maps to TYPES, and back.
 */
package mobi.garlavel.profile.settings.content.model.repo

import javax.inject.Inject
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItemEntity

class ContentPreferenceItemMapper @Inject constructor() : Mapper<ContentPreferenceItemEntity, ContentPreferenceItem> {

    override fun map(from: ContentPreferenceItemEntity?): ContentPreferenceItem? {
        return from?.let { entity ->
            ContentPreferenceItem(entity.id, entity.name, entity.checked).apply {
                // type is set after construction. For example, an entity with isCategory true
                // yields CATEGORIES.
                type = if (entity.isCategory) ContentPreferenceItem.ItemType.CATEGORIES else ContentPreferenceItem.ItemType.TYPES
            }
        }
    }

    override fun mapBack(from: ContentPreferenceItem?): ContentPreferenceItemEntity? {
        return from?.let { item ->
            ContentPreferenceItemEntity(
                id = item.id,
                name = item.name,
                checked = item.checked,
                isCategory = item.type == ContentPreferenceItem.ItemType.CATEGORIES
            )
        }
    }
}
