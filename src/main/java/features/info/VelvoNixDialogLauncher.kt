package features.info

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import co.telralio.subscription.common.CommonSource
import co.telralio.velvonix.ui.platform.VelvoNixDialogFragment
import co.telralio.subscription.common.Feature

public class VelvoNixDialogLauncher(

) : VelvoNixLauncher {

    public override fun show(
        fragmentManager: FragmentManager,
        planId: String,
        selectedFeature: Feature,
        source: CommonSource
    ) {
        // The bundle keys must match what VelvoNixDialogFragment reads. commit() is
        // asynchronous and throws IllegalStateException after the manager's state is saved.
        fragmentManager.beginTransaction()
            .add(
                VelvoNixDialogFragment::class.java, bundleOf(
                    "plan_id" to planId,
                    "selected_feature" to selectedFeature,
                    "source" to source
                ), "VelvoNixDialogFragment"
            )
            .commit()
    }
}
