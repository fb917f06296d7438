/*
 * Wraps a Bundle and fills it through chained calls: each with method writes one typed entry into
 * the wrapped Bundle and returns the same builder. getBundle hands back the very Bundle the
 * builder was made with, not a copy.
 */
package app.bundle

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The default argument creates a fresh Bundle; passing one in makes the builder write straight
 * into the caller's Bundle, and writing a key again replaces its earlier value.
 */
class BundleBuilder(private val bundle: Bundle = Bundle()) {

    fun getBundle(): Bundle = bundle

    fun withDouble(key: String, value: Double): BundleBuilder {
        bundle.putDouble(key, value)
        return this
    }

    fun withFloat(key: String, value: Float): BundleBuilder {
        bundle.putFloat(key, value)
        return this
    }

    fun withInt(key: String, value: Int): BundleBuilder {
        bundle.putInt(key, value)
        return this
    }

    fun withLong(key: String, value: Long): BundleBuilder {
        bundle.putLong(key, value)
        return this
    }

    /**
     * A null value is still stored under the key, so containsKey reports true and getOrElse
     * returns null rather than running its default.
     */
    fun withParcelable(key: String, value: Parcelable?): BundleBuilder {
        bundle.putParcelable(key, value)
        return this
    }

    fun withParcelableArray(key: String, value: Array<Parcelable>?): BundleBuilder {
        bundle.putParcelableArray(key, value)
        return this
    }

    fun withSerializable(key: String, value: Serializable?): BundleBuilder {
        bundle.putSerializable(key, value)
        return this
    }

    fun withString(key: String, value: String?): BundleBuilder {
        bundle.putString(key, value)
        return this
    }

    fun withCharSequence(key: String, value: CharSequence?): BundleBuilder {
        bundle.putCharSequence(key, value)
        return this
    }

    fun withShort(key: String, value: Short): BundleBuilder {
        bundle.putShort(key, value)
        return this
    }
}
