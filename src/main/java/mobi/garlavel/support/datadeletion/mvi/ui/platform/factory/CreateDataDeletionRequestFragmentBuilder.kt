/*
 * Supplies the data deletion request screen to navigation, handing the injected
 * DataDeletionDependencies straight to the fragment's constructor.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2

class CreateDataDeletionRequestFragmentBuilder @Inject constructor(
    private val dependencies: DataDeletionDependencies,
) : FragmentBuilder<CreateDataDeletionRequestFragment2>(CreateDataDeletionRequestFragment2::class) {

    /**
     * Returns a new fragment on every call, and all of them share the same dependencies object.
     */
    override fun build(): CreateDataDeletionRequestFragment2 {
        return CreateDataDeletionRequestFragment2(dependencies)
    }
}
