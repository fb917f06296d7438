/*
 * Common contract for checks that accept or reject one Data item.
 */
package mobi.garlavel.explore2.validator

import explore.model.Data

interface ElementsValidator {
    fun validate(data: Data<*, *>): Boolean
}
