/*
 * Gives fragment-scope consumers a dismiss action that asks the bottom sheet presenter to collapse
 * its panel.
 */
package mobi.garlavel.fragment.bottomsheet

import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class BaseBottomSheetInteractions @Inject constructor(private val presenter: BottomSheetPresenter) : Interactions {

    fun dismiss() {
        presenter.collapsePanel()
    }
}
