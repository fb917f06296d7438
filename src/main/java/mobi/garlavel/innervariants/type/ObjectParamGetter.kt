/*
 * ParamGetter whose default get returns the raw parameter from InnerVariantModel.getObject,
 * possibly null.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface ObjectParamGetter : ParamGetter<Any?> {
    override fun get(model: InnerVariantModel, paramName: String): Any? = model.getObject(paramName)
}
