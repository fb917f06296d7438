/*
 * Converts between the stored ExternalSourceEntity and the ExternalSource model by copying each
 * field one to one, and null input maps to null in both directions. Tags change shape on the way,
 * list to array when reading and array to list when writing, staying null when absent.
 */
package mobi.garlavel.studio.export.parsers

import mobi.garlavel.data.entity.ExternalSourceEntity
import mobi.garlavel.domain.mappers.MapperWithKey
import mobi.garlavel.rest.content.ExternalSource

public class ExternalSourceMapper : MapperWithKey<ExternalSourceEntity?, ExternalSource?, Int> {

    override fun map(from: ExternalSourceEntity?): ExternalSource? {
        return from?.run {
            val result = ExternalSource()
            result.sourceType = sourceType
            result.type = type
            result.url = url
            result.title = title
            result.videoUrl = videoUrl
            result.imageUrl = imageUrl
            result.logoUrl = logoUrl
            result.author = author
            result.tags = tags?.toTypedArray()
            result.trackbackUrl = trackbackUrl
            result.mimeType = mimeType
            result.isFromLocal = isFromLocal
            result
        }
    }

    /**
     * The key becomes the entity id, which map does not copy back, so the id exists only on the
     * stored side.
     */
    override fun mapBack(from: ExternalSource?, key: Int): ExternalSourceEntity? {
        return from?.run {
            val result = ExternalSourceEntity()
            result.id = key
            result.sourceType = sourceType
            result.type = type
            result.url = url
            result.title = title
            result.videoUrl = videoUrl
            result.imageUrl = imageUrl
            result.logoUrl = logoUrl
            result.author = author
            result.tags = tags?.toList()
            result.trackbackUrl = trackbackUrl
            result.mimeType = mimeType
            result.isFromLocal = isFromLocal
            result
        }
    }
}
