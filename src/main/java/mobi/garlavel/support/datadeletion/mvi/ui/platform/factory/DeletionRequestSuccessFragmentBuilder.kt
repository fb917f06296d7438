/*
 * Lets navigation create the success screen through the fragment's own instance() factory. Nothing
 * is injected, so the constructor is empty.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment

/**
 * Fragment builder for [DeletionRequestSuccessFragment]
 */
class DeletionRequestSuccessFragmentBuilder @Inject constructor() :
    FragmentBuilder<DeletionRequestSuccessFragment>(DeletionRequestSuccessFragment::class) {

    /**
     * Any setup of the fragment happens inside instance().
     */
    override fun build(): DeletionRequestSuccessFragment {
        return DeletionRequestSuccessFragment.instance()
    }
}
