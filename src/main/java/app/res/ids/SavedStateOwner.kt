package app.res.ids

import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle owner that also exposes its saved-state registry.
 */
interface SavedStateOwner : LifecycleOwner {

    val savedStateRegistry: SavedStateRegistry
}
