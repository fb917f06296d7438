/*
 * Extracts saved fragment entries from a Bundle as FragmentBundle pairs of class name and saved
 * state.
 */
package androidx.fragment.app

import android.os.Bundle
import co.`milavia`.bricks.Assert

private typealias FragmentManagerStateCompat = androidx.fragment.app.FragmentManagerState

val Bundle.fragmentsStateList: List<FragmentBundle>?
    get() {
        try {
            val managerState:FragmentManagerStateCompat? = getParcelable("android:support:fragments")
            return managerState?.a?.filter { it.mSavedFragmentState != null }?.map { FragmentBundle(it.mClassName, it.mSavedFragmentState) } ?: emptyList()
        } catch (e: Throwable) {
            Assert.fail(e)
        }
        // Reached only when reading threw and Assert.fail returned; missing manager state yields
        // an empty list instead.
        return null
    }
