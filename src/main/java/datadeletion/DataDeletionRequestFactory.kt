/*
 * Builds the fragment builder for the deletion request screen from the activity component's
 * feature dependencies; open so subclasses can override it.
 */
package datadeletion

import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2

open class DataDeletionRequestFactory {
    open fun createPresenter(component: ActivityComponent): FragmentBuilder<*> =
        CreateDataDeletionRequestFragment2.createBuilder(component.featureDependencies)
}
