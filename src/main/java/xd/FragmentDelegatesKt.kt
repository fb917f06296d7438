/*
 * Property delegates for fragments and view models. Fragment delegates keep values in the argument
 * bundle and create that bundle on first use. View-model delegates keep values in a
 * SavedStateHandle, either directly or as Rx Observables fed by its LiveData. Those observables
 * attach a forever observer on subscribe and remove it on cancel.
 */
package xd

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import app.common.Optional
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Each read of the returned delegate reads the bound property reference.
 */
fun <T> wrapProperty(propertyDelegate: KProperty0<T>): ReadOnlyProperty<Any?, T> =
    PropertyRefDelegate(propertyDelegate)

/**
 * A missing or null argument, or any read failure, throws with its cause attached.
 */
fun <T> requiredArgument(key: String): ReadWriteProperty<Fragment, T> =
    argumentDelegate(key) { throw IllegalArgumentException("Failed to get argument [key=$key]", it) }

/**
 * Missing, null or unreadable arguments yield defaultValue.
 */
fun <T> argumentWithDefault(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> =
    argumentDelegate(key) { defaultValue }

/**
 * Reads fall back to default on a null value or any exception; writes choose the Bundle putter by
 * the value's runtime type.
 */
fun <T> argumentDelegate(
    key: String,
    default: (Throwable) -> T
): ReadWriteProperty<Fragment, T> {
    return object : ReadWriteProperty<Fragment, T> {

        /**
         * Attaching a new empty Bundle means reads and writes never meet null arguments.
         */
        private fun Fragment.ensureArguments(): Bundle = arguments ?: Bundle().also { arguments = it }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            @Suppress("UNCHECKED_CAST")
            return runCatching {
                // If default throws here, getOrElse passes that exception to default again, so
                // requiredArgument's exception wraps another one that wraps the
                // NullPointerException.
                thisRef.ensureArguments().get(key) as? T
                    ?: default(NullPointerException("Argument is not presented"))
            }.getOrElse(default)
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            thisRef.ensureArguments().apply {
                // Branches are tried in order: null matches is String? and goes to putString, and
                // a String is caught before CharSequence?; unlisted types throw.
                when (value) {
                    is String? -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Short -> putShort(key, value)
                    is Long -> putLong(key, value)
                    is Byte -> putByte(key, value)
                    is ByteArray? -> putByteArray(key, value)
                    is Char -> putChar(key, value)
                    is CharArray? -> putCharArray(key, value)
                    is CharSequence? -> putCharSequence(key, value)
                    is Float -> putFloat(key, value)
                    is Bundle? -> putBundle(key, value)
                    is Binder? -> BundleCompat.putBinder(this, key, value)
                    is Serializable? -> putSerializable(key, value)
                    is Parcelable? -> putParcelable(key, value)
                    else -> throw IllegalArgumentException("Such type is not supported yet, key = $key")
                }
            }
        }
    }
}

/**
 * Reads return default when the key is absent or holds null; writes store any value, null
 * included.
 */
fun <T> savedStateProperty(state: SavedStateHandle, key: String, default: T): ReadWriteProperty<ViewModel, T> {
    return object : ReadWriteProperty<ViewModel, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: ViewModel, property: KProperty<*>): T {
            return state.get<T>(key) ?: default
        }

        override fun setValue(thisRef: ViewModel, property: KProperty<*>, value: T) {
            state.set(key, value)
        }
    }
}

/**
 * Each subscription forwards every value of the key's LiveData, which is seeded with initialValue
 * when that is non-null and the key is unset.
 */
fun <T : Any> observableStateProperty(state: SavedStateHandle, key: String, initialValue: T?): ReadOnlyProperty<ViewModel, Observable<T>> {
    return ReadOnlyProperty { thisRef, property ->
        Observable.create<T> { emitter ->
            val liveData = initialValue?.let { state.getLiveData<T>(key, it) } ?: state.getLiveData<T>(key)

            fun emitState(value: T) {
                emitter.onNext(value)
            }

            // The same observer instance is removed on cancellation
            val observer = Observer<T> { emitState(it) }

            fun detachObserver() {
                liveData.removeObserver(observer)
            }

            // observeForever has no lifecycle and must run on the main thread; the cancellable
            // registered next removes the observer on dispose.
            liveData.observeForever(observer)
            emitter.setCancellable(::detachObserver)
        }
    }
}

fun <T : Any> optionalStateProperty(state: SavedStateHandle, key: String, initialValue: T? = null): ReadOnlyProperty<ViewModel, Observable<Optional<T>>> {
    return object : ReadOnlyProperty<ViewModel, Observable<Optional<T>>> {

        override fun getValue(thisRef: ViewModel, property: KProperty<*>): Observable<Optional<T>> {
            return Observable.create<Optional<T>> { emitter ->
                val liveData: LiveData<T> = if (initialValue != null) {
                    state.getLiveData(key, initialValue)
                } else {
                    // Without an initial value an empty Optional goes out first, so subscribers
                    // get an item even when the key is unset; a stored value then follows.
                    emitter.onNext(Optional(null))
                    state.getLiveData(key)
                }

                fun emitState(value: T?) {
                    emitter.onNext(Optional(value))
                }

                // The same observer instance is removed on cancellation
                val observer = Observer<T> { emitState(it) }

                fun detachObserver() {
                    liveData.removeObserver(observer)
                }

                liveData.observeForever(observer)
                emitter.setCancellable(::detachObserver)
            }
        }
    }
}
