/*
 * Holds the preferences screen state for one fragment: callers publish AppPreferencesState values
 * through setNewState, and observers read them from appPreferencesState. The preference list is
 * stored through savedState under EXTRA_PREFERENCE_NAME, with null as its default.
 */
package mobi.garlavel.prefer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import mobi.garlavel.prefer.list.AppPreferencesData
import mobi.garlavel.util.kotlin.savedState

class AppPreferencesViewModel(
    stateHandle: SavedStateHandle
) : ViewModel() {

    private companion object {

        @Deprecated(message = "Use Navigation or WhateverResultContract instead")
        const val EXTRA_PREFERENCE_NAME = "EXTRA_PREFERENCE_NAME"
    }

    private val mutableState = MutableLiveData<AppPreferencesState>()
    val appPreferencesState: LiveData<AppPreferencesState> = mutableState

    var appPreferencesData: List<AppPreferencesData>? by savedState(
        stateHandle,
        EXTRA_PREFERENCE_NAME,
        null
    )

    /**
     * True until setNewState is first called, because mutableState starts with no value and
     * setNewState accepts only non-null states.
     */
    val isFirstLaunch: Boolean
        get() = appPreferencesState.value == null

    fun setNewState(state: AppPreferencesState) {
        mutableState.value = state
    }
}
