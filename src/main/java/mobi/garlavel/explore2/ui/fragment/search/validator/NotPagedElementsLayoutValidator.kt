/*
 * Rejects elements whose layout name ends with "paged". It reports each rejection through
 * SoftAssert.fail and then returns false.
 */
package mobi.garlavel.explore2.ui.fragment.search.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data
import mobi.garlavel.explore2.validator.ElementsValidator

class NotPagedElementsLayoutValidator : ElementsValidator {

    override fun validate(data: Data<*, *>): Boolean {
        // The check is case-sensitive and looks only at the end. "grid_paged" fails, while
        // "pagedGrid" and "grid_Paged" pass.
        if (data.layout.endsWith(NOT_VALIDATE_SUFFIX)) {
            SoftAssert.fail("Incorrect layout " + data.layout + " for tab " + data.value.title)
            return false
        }
        return true
    }

    private companion object {
        const val NOT_VALIDATE_SUFFIX = "paged"
    }
}
