/*
 * Requires a non-empty title unless the comment or category factory supports the item's type and
 * layout, in which case the title is not checked.
 */
package feed.validation

import app.feed.items.CategoryFactory
import app.feed.items.CommentFactory
import app.feed.items.ItemFactory
import explore.model.Data
import app.assertion.SoftAssert

class TitleValidator : DataValidator {
    private val titleRules: List<ItemFactory> =
        listOf(CommentFactory(), CategoryFactory())

    override fun validate(data: Data<*, *>): Boolean {
        for (titleRule: ItemFactory in titleRules) {
            // The first supporting factory ends validation with true, so a matched item passes
            // even with an empty title.
            if (titleRule.supports(data.value.type, data.layout)) {
                return true
            }
        }
        val title = data.value.title
        if (title.isEmpty()) {
            SoftAssert.fail("Empty title for type value ${(data.value.type)}")
            return false
        }
        return true
    }
}
