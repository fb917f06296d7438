/*
 * Wraps SavedStateHandle helpers as ViewModel property delegates. Read-write delegates hold a
 * value under a key. Read-only delegates expose that key's changes as an Observable.
 */
package savedstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.common.Optional
import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import mobi.garlavel.util.kotlin.savedState
import mobi.garlavel.util.kotlin.savedStateChanges
import mobi.garlavel.util.kotlin.savedStateChangesNullable

/**
 * savedStateVar and savedStateDelegate make the same savedState call, so either name gives the
 * same delegate.
 */
fun <T> SavedStateHandle.savedStateVar(key: String, defaultValue: T): ReadWriteProperty<ViewModel, T> =
    savedState(this, key, defaultValue)

fun <T> SavedStateHandle.savedStateDelegate(key: String, defaultValue: T): ReadWriteProperty<ViewModel, T> =
    savedState(this, key, defaultValue)

fun <T : Any> SavedStateHandle.savedStateVal(key: String, initialValue: T?): ReadOnlyProperty<ViewModel, Observable<T>> =
    savedStateChanges(this, key, initialValue)

fun savedStateStringDelegate(
    state: SavedStateHandle,
    key: String,
    defaultValue: String?
): ReadWriteProperty<ViewModel, String?> = savedState(state, key, defaultValue)

fun savedStateChangesDelegate(
    state: SavedStateHandle,
    key: String
): ReadOnlyProperty<ViewModel, Observable<Optional<String>>> {
    // The changes delegate is built once, and every property read maps that same source again.
    val changes = savedStateChangesNullable<String>(state, key)
    // A value whose isEmpty is true becomes Optional(null); otherwise its get result is wrapped,
    // so subscribers see the app's Optional type.
    return ReadOnlyProperty { thisRef, property ->
        changes.getValue(thisRef, property).map { value -> Optional(if (value.isEmpty()) null else value.get()) }
    }
}
