/*
 * ParamGetter whose default get reads a Boolean parameter through InnerVariantModel.getBoolean.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface BooleanParamGetter : ParamGetter<Boolean> {
    override fun get(model: InnerVariantModel, paramName: String): Boolean = model.getBoolean(paramName)
}
