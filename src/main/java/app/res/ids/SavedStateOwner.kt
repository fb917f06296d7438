/*
 * Describes a lifecycle owner that also exposes a SavedStateRegistry.
 */
package app.res.ids

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

interface SavedStateOwner : LifecycleOwner {

    val savedStateRegistry: SavedStateRegistry
}
