/*
 * Copies the six counters (comments, replies, republished, smiles, unsmiles, views) under
 * identical names between NumEntity and Num. Each direction builds a new object, and null input
 * gives null. GarlaVelWithUserMapper uses this for a row's counters both ways.
 */
package app.mapper

import app.convert.Converter
import mobi.garlavel.data.entity_new.NumEntity
import mobi.garlavel.rest.content.Num

class NumMapper : Converter<NumEntity?, Num?> {

    override fun convert(from: NumEntity?): Num? = from?.let {
        Num().apply {
            comments = from.comments
            replies = from.replies
            republished = from.republished
            smiles = from.smiles
            unsmiles = from.unsmiles
            views = from.views
        }
    }

    override fun reverse(from: Num?): NumEntity? = from?.let {
        NumEntity().apply {
            comments = from.comments
            replies = from.replies
            republished = from.republished
            smiles = from.smiles
            unsmiles = from.unsmiles
            views = from.views
        }
    }
}
