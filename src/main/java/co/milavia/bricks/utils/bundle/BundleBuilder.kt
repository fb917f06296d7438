/*
 * Fills an Android Bundle through chained calls, each returning the same builder. Each typed set
 * overload calls the matching Bundle put method. The with-prefixed names forward to those
 * overloads, and withBoolean writes directly because there is no Boolean overload. Inside a
 * builder lambda, the infix String.set chooses an overload at runtime from the reified type.
 */
package co.`milavia`.bricks.utils.bundle

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * Wraps the given Bundle without copying it, so every write lands in the caller's instance.
 */
class BundleBuilder(val bundle: Bundle) {

    constructor() : this(Bundle())

    fun set(key: String, value: Int): BundleBuilder {
        bundle.putInt(key, value)
        return this
    }

    fun set(key: String, value: Double): BundleBuilder {
        bundle.putDouble(key, value)
        return this
    }

    fun set(key: String, value: Long): BundleBuilder {
        bundle.putLong(key, value)
        return this
    }

    fun set(key: String, value: Float): BundleBuilder {
        bundle.putFloat(key, value)
        return this
    }

    fun set(key: String, value: Short): BundleBuilder {
        bundle.putShort(key, value)
        return this
    }

    /**
     * Null values are stored too: afterwards the key exists and maps to null.
     */
    fun set(key: String, value: CharSequence?): BundleBuilder {
        bundle.putCharSequence(key, value)
        return this
    }

    fun set(key: String, value: Serializable?): BundleBuilder {
        bundle.putSerializable(key, value)
        return this
    }

    fun set(key: String, value: Parcelable?): BundleBuilder {
        bundle.putParcelable(key, value)
        return this
    }

    fun set(key: String, value: Array<Parcelable>?): BundleBuilder {
        bundle.putParcelableArray(key, value)
        return this
    }

    fun set(key: String, value: String?): BundleBuilder {
        bundle.putString(key, value)
        return this
    }

    /**
     * Overload resolution uses the argument's static type, so a nullable String goes to putString
     * rather than putCharSequence or putSerializable.
     */
    fun withString(key: String, value: String?): BundleBuilder = set(key, value)

    fun withInt(key: String, value: Int): BundleBuilder = set(key, value)

    fun withLong(key: String, value: Long): BundleBuilder = set(key, value)

    fun withFloat(key: String, value: Float): BundleBuilder = set(key, value)

    fun withParcelable(key: String, value: Parcelable?): BundleBuilder = set(key, value)

    fun withSerializable(key: String, value: Serializable?): BundleBuilder = set(key, value)

    fun withBoolean(key: String, value: Boolean): BundleBuilder {
        bundle.putBoolean(key, value)
        return this
    }

    // Puts the value under this key, picking the overload by the reified type.
    inline infix fun <reified T> String.set(value: T) {
        // Branches are tested from top to bottom, and the first class that is assignable from T
        // wins. String must therefore come before CharSequence and Serializable, which String also
        // implements. For example, "title" set "x" reaches putString. A T that matches no branch
        // makes error throw an IllegalStateException.
        when {
            Int::class.java.isAssignableFrom(T::class.java) -> set(this, value as Int)
            Double::class.java.isAssignableFrom(T::class.java) -> set(this, value as Double)
            Long::class.java.isAssignableFrom(T::class.java) -> set(this, value as Long)
            Float::class.java.isAssignableFrom(T::class.java) -> set(this, value as Float)
            Short::class.java.isAssignableFrom(T::class.java) -> set(this, value as Short)
            String::class.java.isAssignableFrom(T::class.java) -> set(this, value as String?)
            CharSequence::class.java.isAssignableFrom(T::class.java) -> set(this, value as CharSequence?)
            Array<Parcelable>::class.java.isAssignableFrom(T::class.java) -> set(this, value as Array<Parcelable>?)
            Parcelable::class.java.isAssignableFrom(T::class.java) -> set(this, value as Parcelable?)
            Serializable::class.java.isAssignableFrom(T::class.java) -> set(this, value as Serializable?)
            else -> error("unsupported type = ${T::class.java}")
        }
    }
}
