/*
 * Declares the single hook through which a view is bound under a given lifecycle.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.support.datadeletion.mvi.ui.view.CreateDataDeletionView

interface CreateDataDeletionController {
    fun onViewCreated(view: CreateDataDeletionView, lifecycle: Lifecycle)
}
