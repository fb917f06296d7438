/*
 * Creates property delegates that read, and in the mutable variants also write, a named entry of
 * an InnerVariantModel. Each function returns an anonymous subclass of InnerVariantModelProperty
 * or MutableInnerVariantModelProperty combined with a type-specific getter interface that supplies
 * get. Reading the delegated property calls get(model, paramName), and assigning it calls
 * model.put(paramName, value). The paramName passed in is fixed at creation and is the key for
 * every access.
 */
package mobi.garlavel.innervariants.property

import mobi.garlavel.innervariants.type.BooleanParamGetter
import mobi.garlavel.innervariants.type.FloatParamGetter
import mobi.garlavel.innervariants.type.IntParamGetter
import mobi.garlavel.innervariants.type.LongParamGetter
import mobi.garlavel.innervariants.type.ObjectParamGetter
import mobi.garlavel.innervariants.type.StringParamGetter

//Boolean
@JvmName("booleanParam")
fun booleanParam(paramName: String): InnerVariantModelProperty<Boolean> =
    object : InnerVariantModelProperty<Boolean>(paramName), BooleanParamGetter {}

/**
 * Reads like booleanParam, but assigning the delegated property stores the value with put under
 * the same paramName.
 */
@JvmName("mutableBooleanParam")
fun mutableBooleanParam(paramName: String): MutableInnerVariantModelProperty<Boolean> =
    object : MutableInnerVariantModelProperty<Boolean>(paramName), BooleanParamGetter {}

//Int
@JvmName("intParam")
fun intParam(paramName: String): InnerVariantModelProperty<Int> =
    object : InnerVariantModelProperty<Int>(paramName), IntParamGetter {}

/**
 * The read goes through IntParamGetter and the write through InnerVariantModel.put, both keyed by
 * paramName.
 */
@JvmName("mutableIntParam")
fun mutableIntParam(paramName: String): MutableInnerVariantModelProperty<Int> =
    object : MutableInnerVariantModelProperty<Int>(paramName), IntParamGetter {}

//Float
@JvmName("floatParam")
fun floatParam(paramName: String): InnerVariantModelProperty<Float> =
    object : InnerVariantModelProperty<Float>(paramName), FloatParamGetter {}

@JvmName("mutableFloatParam")
fun mutableFloatParam(paramName: String): MutableInnerVariantModelProperty<Float> =
    object : MutableInnerVariantModelProperty<Float>(paramName), FloatParamGetter {}

//Long
@JvmName("longParam")
fun longParam(paramName: String): InnerVariantModelProperty<Long> =
    object : InnerVariantModelProperty<Long>(paramName), LongParamGetter {}

@JvmName("mutableLongParam")
fun mutableLongParam(paramName: String): MutableInnerVariantModelProperty<Long> =
    object : MutableInnerVariantModelProperty<Long>(paramName), LongParamGetter {}

//String
@JvmName("stringParam")
fun stringParam(paramName: String): InnerVariantModelProperty<String?> =
    object : InnerVariantModelProperty<String?>(paramName), StringParamGetter {}

/**
 * The value type is String?, so a property using either string delegate must be declared nullable.
 */
@JvmName("mutableStringParam")
fun mutableStringParam(paramName: String): MutableInnerVariantModelProperty<String?> =
    object : MutableInnerVariantModelProperty<String?>(paramName), StringParamGetter {}


//Custom Object
@JvmName("objectParam")
fun objectParam(paramName: String): InnerVariantModelProperty<Any?> =
    object : InnerVariantModelProperty<Any?>(paramName), ObjectParamGetter {}

/**
 * Values come back as Any?, so callers cast them to the concrete type themselves.
 */
@JvmName("mutableObjectParam")
fun mutableObjectParam(paramName: String): MutableInnerVariantModelProperty<Any?> =
    object : MutableInnerVariantModelProperty<Any?>(paramName), ObjectParamGetter {}
