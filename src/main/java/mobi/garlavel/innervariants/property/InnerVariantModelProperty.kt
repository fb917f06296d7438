package mobi.garlavel.innervariants.property

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import mobi.garlavel.innervariants.InnerVariantModel
import mobi.garlavel.innervariants.type.ParamGetter

/**
 * An InnerVariantModelProperty delegates a Property to a getter ParamGetter that works with InnerVariantModel.
 * This class is for read only values.
 *
 * */
abstract class InnerVariantModelProperty<P>(val paramName: String) :
    ReadOnlyProperty<InnerVariantModel, P>, ParamGetter<P> {
    /**
     * Each read asks the model again under paramName. The Kotlin property's own name plays no part
     * in the lookup.
     */
    override fun getValue(thisRef: InnerVariantModel, property: KProperty<*>): P {
        return get(thisRef, paramName)
    }
}
