/*
 * Holds one Bundle in a ViewModel so it outlives configuration changes. It starts as, and resets
 * to, the shared empty Bundle.
 */
package geo

import android.os.Bundle
import androidx.lifecycle.ViewModel

class GeoStateViewModel : ViewModel() {
    private var state: Bundle = Bundle.EMPTY

    fun getState(): Bundle {
        return state
    }

    fun setState(state: Bundle) {
        this.state = state
    }

    fun clearState() {
        state = Bundle.EMPTY
    }
}
