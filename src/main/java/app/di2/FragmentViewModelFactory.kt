/*
 * Creates RepositoryViewModel scoped to a fragment, building it with the given DescriptionUpdater
 * only when the fragment's ViewModelStore has no instance yet; later calls reuse the stored one
 * and ignore a new repository argument.
 */
package app.di2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import rest.description.DescriptionUpdater
import descriptionui.RepositoryViewModel
import app.viewmodel.ViewModelHelper

class FragmentViewModelFactory {

    fun getRepositoryViewModel(
            fragment: Fragment,
            repository: DescriptionUpdater
    ): RepositoryViewModel {
        return ViewModelProvider(
                fragment,
                ViewModelHelper.ProviderBaseFactory {
                    createRepositoryViewModelDependencies(repository)
                }
        )[RepositoryViewModel::class.java]
    }

    private fun createRepositoryViewModelDependencies(
            repository: DescriptionUpdater
    ): RepositoryViewModel {
        return RepositoryViewModel(repository)
    }
}
