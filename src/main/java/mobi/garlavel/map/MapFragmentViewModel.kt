/*
 * Holds a location Bundle for the map screen; clearModel resets it to Bundle.EMPTY.
 */
package mobi.garlavel.map

import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MapFragmentViewModel @Inject constructor() : ViewModel() {

    var locationBundle: Bundle = Bundle.EMPTY

    fun clearModel() {
        locationBundle = Bundle.EMPTY
    }
}
