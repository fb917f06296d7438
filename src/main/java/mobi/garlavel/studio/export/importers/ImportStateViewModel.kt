/*
 * Keeps the latest import outcome in a LiveData that observers read through importState. The
 * nested controller is the only code shown writing to it. It wraps an ImporterState in a cancel,
 * error, loading or success Resource. Both classes carry the fragment scope annotation, and the
 * controller receives the view model by injection.
 */
package mobi.garlavel.studio.export.importers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.repository.livedata.Resource

@FragmentScope
class ImportStateViewModel(private val importerState: MutableLiveData<Resource<ImporterState>>) : ViewModel() {

    @Inject
    constructor() : this(MutableLiveData<Resource<ImporterState>>())

    @FragmentScope
    class ImportStateController @Inject constructor(private val importStateViewModel: ImportStateViewModel) {

        // Each method assigns value directly, so it must run on the main thread. The default
        // ImporterState has requestActivityFinish set to false.
        fun onImportCancelled(state: ImporterState = ImporterState()) {
            importStateViewModel.importerState.value = Resource.cancel(state)
        }

        fun onImportError(state: ImporterState = ImporterState()) {
            importStateViewModel.importerState.value = Resource.error(state)
        }

        fun onImportProgress(state: ImporterState = ImporterState()) {
            importStateViewModel.importerState.value = Resource.loading(state)
        }

        fun onImportSucceed(state: ImporterState = ImporterState()) {
            importStateViewModel.importerState.value = Resource.success(state)
        }
    }

    /**
     * Exposed as read-only LiveData so observers cannot set states themselves.
     */
    val importState: LiveData<Resource<ImporterState>>
        get() = importerState
}
