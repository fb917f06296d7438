/*
 * Accepts data only when its value has a non-null tabId; otherwise it raises a soft assertion
 * naming the value type and returns false.
 */
package app.tab.validation

import app.assertion.SoftAssert
import explore.model.Data
import feed.validation.DataValidator

class TabIdValidator : DataValidator {

    override fun validate(data: Data<*, *>): Boolean =
        if (data.value.tabId != null) {
            true
        } else {
            SoftAssert.fail("Absent tab_id for type value ${data.value.type}")
            false
        }
}
