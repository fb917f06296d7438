/*
 * Copies the post counters (comments, replies, republished, smiles, guest smiles, unsmiles, views)
 * one by one between the stored NumEntity and the REST Num. A null input gives null in either
 * direction.
 */
package mobi.garlavel.data.entity_new.mapper

import mobi.garlavel.data.entity_new.NumEntity
import mobi.garlavel.domain.mappers.Mapper
import mobi.garlavel.rest.content.Num

class NumEntityMapper : Mapper<NumEntity, Num> {

    override fun map(from: NumEntity?): Num? {
        return from?.let {
            Num().apply {
                comments = it.comments
                replies = it.replies
                republished = it.republished
                smiles = it.smiles
                // The only counter whose name differs between the two sides: guestSmiles on the
                // entity and guest_smiles on the REST model.
                guest_smiles = it.guestSmiles
                unsmiles = it.unsmiles
                views = it.views
            }
        }
    }

    override fun mapBack(from: Num?): NumEntity? {
        return from?.let {
            NumEntity().apply {
                comments = it.comments
                replies = it.replies
                republished = it.republished
                smiles = it.smiles
                guestSmiles = it.guest_smiles
                unsmiles = it.unsmiles
                views = it.views
            }
        }
    }
}
