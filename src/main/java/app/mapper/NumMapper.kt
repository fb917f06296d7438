package app.mapper

import app.convert.Converter
import app.entity.ContentStats
import mobi.garlavel.rest.content.Num

/**
 * Copies the six content counters one to one in both directions.
 */
class NumMapper : Converter<ContentStats?, Num?> {

    /**
     * Null stays null; otherwise each counter keeps its value.
     */
    override fun convert(from: ContentStats?): Num? = from?.let {
        Num().apply {
            comments = from.comments
            replies = from.replies
            republished = from.republished
            smiles = from.smiles
            unsmiles = from.unsmiles
            views = from.views
        }
    }

    override fun reverse(from: Num?): ContentStats? = from?.let {
        ContentStats().apply {
            comments = from.comments
            replies = from.replies
            republished = from.republished
            smiles = from.smiles
            unsmiles = from.unsmiles
            views = from.views
        }
    }
}
