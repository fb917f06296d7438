/*
 * Rejects elements whose value has no tabId. It reports the value's type through SoftAssert.fail
 * and then returns false.
 */
package mobi.garlavel.explore2.ui.fragment.search.validator

import co.`milavia`.bricks.SoftAssert
import explore.model.Data
import mobi.garlavel.explore2.validator.ElementsValidator

class TabIdElementsValidator : ElementsValidator {

    override fun validate(data: Data<*, *>): Boolean {
        if (null == data.value.tabId) {
            SoftAssert.fail("Absent tab_id for type value " + data.value.type)
            return false
        }
        return true
    }
}
