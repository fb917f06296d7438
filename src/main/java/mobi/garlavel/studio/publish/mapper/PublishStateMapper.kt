/*
 * Converts publish state between entity and model form in both directions, passing null through as
 * null and copying the tags into a new list.
 */
package mobi.garlavel.studio.publish.mapper

import javax.inject.Inject

import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.studio.publish.entity.PublishStateEntity
import mobi.garlavel.studio.publish.model.PublishState

class PublishStateMapper @Inject constructor() : Mapper<PublishStateEntity?, PublishState?> {
    override fun map(from: PublishStateEntity?): PublishState? {
        return from?.let {
            PublishState(from.tags.toList(), from.publishAt, from.banUntil, from.description)
        }
    }

    override fun mapBack(from: PublishState?): PublishStateEntity? {
        return from?.let {
            // The id is fixed at 0 here because the model carries no id to map back.
            PublishStateEntity(0, from.tags.toList(), from.publishAt, from.banUntil, from.description)
        }
    }
}
