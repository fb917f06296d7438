/*
 * Copies a created open channel field by field between the repository model and the backend model,
 * in both directions. A null input always gives a null result.
 */
package mobi.garlavel.messenger.mapper

import javax.inject.Inject

import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel as CreatedOpenChannelModel
import mobi.garlavel.messenger.repository.models.CreatedOpenChannel

class CreatedOpenChannelMapper @Inject constructor() :
    Mapper<CreatedOpenChannel?, CreatedOpenChannelModel?> {

    override fun map(from: CreatedOpenChannel?) = from?.let {
        // The backend model is built with its no-argument constructor, and its mutable properties
        // are then filled from the repository object.
        CreatedOpenChannelModel().apply {
            channelUrl = it.channelUrl
            coverUrl = it.coverUrl
            description = it.description
            isInChannel = it.isInChannel
            membersCount = it.membersCount
            permalink = it.permalink
            title = it.title
        }
    }

    override fun mapBack(from: CreatedOpenChannelModel?) = from?.run {
        // The repository model is built in one step through named constructor arguments, so every
        // field has to be supplied here.
        CreatedOpenChannel(
            channelUrl = channelUrl,
            permalink = permalink,
            title = title,
            description = description,
            coverUrl = coverUrl,
            isInChannel = isInChannel,
            membersCount = membersCount
        )
    }
}
