/*
 * Provides property delegates that send a property's reads and writes to another property, a map
 * entry, a SavedStateHandle key or a Fragment's argument Bundle. Other read-only delegates expose
 * a SavedStateHandle key as an RxJava Observable. Each Observable subscription attaches its own
 * forever-observer to the key's LiveData and removes it when the subscription is disposed. Every
 * read or write goes straight to the backing store, with no caching in the delegate, so the
 * property always reflects the current map, state or Bundle.
 */
package mobi.garlavel.util.kotlin

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import mobi.garlavel.util.Optional
import xd.PropertyRefDelegate
import java.io.Serializable
import kotlin.UninitializedPropertyAccessException
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

fun <T> delegate(propertyDelegate: KMutableProperty0<T>): ReadWriteProperty<Any?, T> {
    return MutableProperty0Delegate(propertyDelegate)
}

fun <T> delegate(propertyDelegate: KProperty0<T>): ReadOnlyProperty<Any?, T> {
    return PropertyRefDelegate(propertyDelegate)
}

fun <T> providedDelegate(provider: () -> KMutableProperty0<T>): ReadWriteProperty<Any?, T> {
    return ProvidedMutableDelegate(provider)
}

fun <T> providedDelegate(provider: () -> KProperty0<T>): ReadOnlyProperty<Any?, T> {
    return ProvidedProperty0Delegate(provider)
}

/**
 * The map provider is called on every get and set, so a replaced map is picked up at once. A
 * missing key and a key mapped to null both throw on read.
 */
fun <K, V> delegateToMap(
    key: K,
    mapProvider: () -> MutableMap<K, V>
): ReadWriteProperty<Any?, V> = object : ReadWriteProperty<Any?, V> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return mapProvider.invoke()[key]
            ?: throw UninitializedPropertyAccessException("property=${property.name} is not initialized")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        mapProvider.invoke()[key] = value
    }
}

/**
 * A read returns defaultValue both when the key is absent and when it holds null. The default is
 * never written back, so it is recomputed on each read.
 */
fun <T> savedState(
    state: SavedStateHandle,
    key: String,
    defaultValue: T
): ReadWriteProperty<ViewModel, T> = object : ReadWriteProperty<ViewModel, T> {
    override fun getValue(thisRef: ViewModel, property: KProperty<*>): T {
        return state[key] ?: defaultValue
    }

    override fun setValue(thisRef: ViewModel, property: KProperty<*>, value: T) {
        state[key] = value
    }
}

@JvmName("savedStateOf")
fun <T> SavedStateHandle.savedState(key: String, defaultValue: T): ReadWriteProperty<ViewModel, T> =
    savedState(this, key, defaultValue)

@JvmName("savedStateChangesOf")
fun <T : Any> SavedStateHandle.savedStateChanges(key: String, initialValue: T?): ReadOnlyProperty<ViewModel, Observable<T>> =
    savedStateChanges(this, key, initialValue)

@JvmName("savedStateChangesNullableOf")
fun <T> SavedStateHandle.savedStateChangesNullable(key: String, initialValue: T? = null): ReadOnlyProperty<ViewModel, Observable<Optional<T?>>> =
    savedStateChangesNullable(this, key, initialValue)

/**
 * Each read of the delegated property builds a new cold Observable, and every subscriber gets its
 * own LiveData observer.
 */
fun <T : Any> savedStateChanges(
    state: SavedStateHandle,
    key: String,
    initialValue: T?
): ReadOnlyProperty<ViewModel, Observable<T>> = ReadOnlyProperty { thisRef: ViewModel, property: KProperty<*> ->
    createStateObservable(initialValue, state, key, thisRef, property)
}

/**
 * Values are wrapped in Optional so that a null stored under the key can still be emitted, since
 * RxJava does not allow null items.
 */
fun <T> savedStateChangesNullable(
    state: SavedStateHandle,
    key: String,
    initialValue: T? = null
): ReadOnlyProperty<ViewModel, Observable<Optional<T?>>> =
    object : ReadOnlyProperty<Any, Observable<Optional<T?>>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Observable<Optional<T?>> = createNullableStateObservable(
            thisRef,
            property
        )

        private fun createNullableStateObservable(
            thisRef: Any,
            property: KProperty<*>
        ): Observable<Optional<T?>> {
            return Observable.create { observeNullableSavedState(initialValue, state, key, it) }
        }

        private fun observeNullableSavedState(
            initialValue: T?,
            state: SavedStateHandle,
            key: String,
            emitter: ObservableEmitter<Optional<T?>>
        ) {
            val liveData: MutableLiveData<T?>
            // getLiveData with an initial value uses it only when the key is absent; otherwise the
            // stored value wins and is delivered to the new observer.
            if (initialValue != null) {
                liveData = state.getLiveData(key, initialValue)
            } else {
                // if initialValue is null - emit an empty Optional instantly
                emitter.onNext(Optional<T?>(null))
                liveData = state.getLiveData(key)
            }
            val observer = Observer<T?> { emitOptional(emitter, it) }
            // LiveData requires observeForever to be called on the main thread, so subscribing
            // must happen there.
            liveData.observeForever(observer)
            // Without this, a disposed subscription would keep the observer registered and hold
            // the emitter.
            emitter.setCancellable { removeLiveDataObserver(liveData, observer) }
        }

        private fun emitOptional(
            emitter: ObservableEmitter<Optional<T?>>,
            value: T?
        ) {
            emitter.onNext(Optional(value))
        }
    }

private fun <T : Any> createStateObservable(
    initialValue: T?,
    state: SavedStateHandle,
    key: String,
    thisRef: ViewModel,
    property: KProperty<*>
): Observable<T> {
    return Observable.create { observeSavedState(initialValue, state, key, it) }
}

private fun <T : Any> observeSavedState(
    initialValue: T?,
    state: SavedStateHandle,
    key: String,
    emitter: ObservableEmitter<T>
) {
    val liveData: MutableLiveData<T>
    // With a null initialValue and no stored value, the LiveData has no value, so nothing is
    // emitted until the key is first set.
    if (initialValue != null) {
        liveData = state.getLiveData(key, initialValue)
    } else {
        liveData = state.getLiveData(key)
    }
    val observer = Observer<T> { emitValue(emitter, it) }
    liveData.observeForever(observer)
    emitter.setCancellable { removeLiveDataObserver(liveData, observer) }
}

private fun <T : Any> emitValue(
    emitter: ObservableEmitter<T>,
    it: T
) {
    emitter.onNext(it)
}

private fun <T> removeLiveDataObserver(
    liveData: MutableLiveData<T>,
    observer: Observer<T>
) {
    liveData.removeObserver(observer)
}

/**
 * With no default, a missing or unreadable argument ends in an IllegalArgumentException that names
 * the key.
 */
@Suppress("UNCHECKED_CAST")
fun <T> fragmentArgument(key: String): ReadWriteProperty<Fragment, T?> {
    return fragmentArgument(key) { e -> throw IllegalArgumentException("Failed to get argument [key=$key]", e) }
}

@Suppress("UNCHECKED_CAST")
fun <T> fragmentArgument(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> {
    return fragmentArgument(key) { defaultValue }
}

@Suppress("UNCHECKED_CAST")
fun <T> fragmentArgument(key: String, default: (Throwable) -> T): ReadWriteProperty<Fragment, T> {
    return object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            return try {
                // The cast to T is unchecked, so an argument of the wrong type surfaces as a
                // ClassCastException where the value is used, not here.
                argumentBundle(thisRef).get(key) ?: default(NullPointerException("Argument is not presented"))
            } catch (e: Throwable) {
                default(e)
            } as T
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            argumentBundle(thisRef).apply {
                // Order matters: String is matched before CharSequence, and Serializable before
                // Parcelable, so a type that is both is stored as Serializable. Types not listed,
                // such as Boolean or Double, throw.
                when (value) {
                    // This stores an explicit null entry, so a later read falls through to the
                    // default.
                    null -> putString(key, null)
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Short -> putShort(key, value)
                    is Long -> putLong(key, value)
                    is Byte -> putByte(key, value)
                    is ByteArray -> putByteArray(key, value)
                    is Char -> putChar(key, value)
                    is CharArray -> putCharArray(key, value)
                    is CharSequence -> putCharSequence(key, value)
                    is Float -> putFloat(key, value)
                    is Bundle -> putBundle(key, value)
                    is Binder -> BundleCompat.putBinder(this, key, value)
                    is Serializable -> putSerializable(key, value)
                    is Parcelable -> putParcelable(key, value)
                    else -> throw IllegalArgumentException("Such type is not supported yet, key = $key")
                }
            }
        }

        /**
         * Creates and attaches an empty Bundle the first time it is needed, so both reads and
         * writes work on a fragment that was built without arguments.
         */
        private fun argumentBundle(fragment: Fragment): Bundle {
            var arguments = fragment.arguments
            if (arguments == null) {
                arguments = Bundle()
                fragment.arguments = arguments
            }
            return arguments
        }
    }
}
