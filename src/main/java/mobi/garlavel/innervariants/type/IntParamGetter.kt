/*
 * ParamGetter whose default get reads an Int parameter through InnerVariantModel.getInt.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface IntParamGetter : ParamGetter<Int> {
    override fun get(model: InnerVariantModel, paramName: String): Int = model.getInt(paramName)
}
