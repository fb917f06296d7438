/*
 * Lets navigation create the failure screen through the fragment's own instance() factory. No
 * arguments or injected dependencies are involved.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory

import javax.inject.Inject
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment

/**
 * Fragment builder for [DeletionRequestFailFragment]
 */
class DeletionRequestFailFragmentBuilder @Inject constructor() :
    FragmentBuilder<DeletionRequestFailFragment>(DeletionRequestFailFragment::class) {

    /**
     * Any setup of the fragment happens inside instance().
     */
    override fun build(): DeletionRequestFailFragment {
        return DeletionRequestFailFragment.instance()
    }
}
