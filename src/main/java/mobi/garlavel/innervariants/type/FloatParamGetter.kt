/*
 * ParamGetter whose default get reads a Float parameter through InnerVariantModel.getFloat.
 */
package mobi.garlavel.innervariants.type

import mobi.garlavel.innervariants.InnerVariantModel

interface FloatParamGetter : ParamGetter<Float> {
    override fun get(model: InnerVariantModel, paramName: String): Float = model.getFloat(paramName)
}
