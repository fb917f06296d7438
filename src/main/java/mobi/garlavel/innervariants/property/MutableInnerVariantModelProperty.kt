package mobi.garlavel.innervariants.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mobi.garlavel.innervariants.InnerVariantModel
import mobi.garlavel.innervariants.type.ParamGetter

/**
 * A MutableInnerVariantModelProperty delegates a Property to a getter ParamGetter that works with InnerVariantModel.
 * Different from InnerVariantModelProperty, the MutableInnerVariantModelProperty also has a setter,
 * which puts the value into the InnerVariantModel.
 *
 * */
abstract class MutableInnerVariantModelProperty<P>(val paramName: String) :
    ReadWriteProperty<InnerVariantModel, P>, ParamGetter<P> {
    override fun getValue(thisRef: InnerVariantModel, property: KProperty<*>): P {
        return get(thisRef, paramName)
    }

    /**
     * Stores the value under paramName, the same key getValue reads, so a value written here is
     * read back through this type's ParamGetter.
     */
    override fun setValue(thisRef: InnerVariantModel, property: KProperty<*>, value: P) {
        thisRef.put(paramName, value)
    }
}
