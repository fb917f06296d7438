/*
 * Contract for showing the feature's dialog for a plan, a preselected Feature and a CommonSource
 * on a given FragmentManager.
 */
package features.info

import androidx.fragment.app.FragmentManager
import co.telralio.subscription.common.CommonSource
import co.telralio.subscription.common.Feature

public interface VelvoNixLauncher {
    public fun show(
        fragmentManager: FragmentManager,
        planId: String,
        selectedFeature: Feature,
        source: CommonSource
    )
}
