/*
 * Requires a non-empty title, except for items that a comment or category element mapper claims,
 * since those pass without any title check. Failures report the value type.
 */
package mobi.garlavel.explore2.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data
import mobi.garlavel.explore2.ui.fragment.element.mapper.CategoryElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.CommentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper

class TitleElementsValidator : ElementsValidator {

    private val elementMappers: List<ElementMapper> = listOf(
        CommentElementMapper(),
        CategoryElementMapper()
    )

    override fun validate(data: Data<*, *>): Boolean {
        for (elementMapper in elementMappers) {
            // Any single mapper claiming the type and layout pair returns true at once and skips
            // the title check.
            if (elementMapper.isResponsibleFor(data.value.type, data.layout)) return true
        }

        return if (data.value.title.isNotEmpty()) {
            true
        } else {
            SoftAssert.fail("Empty title for type value ${data.value.type}")
            false
        }
    }
}
