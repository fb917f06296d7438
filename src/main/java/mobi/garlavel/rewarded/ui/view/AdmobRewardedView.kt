/*
 * Declares the view contract whose single model flag signals exit.
 */
package mobi.garlavel.rewarded.ui.view

import com.arkivanov.mvikotlin.core.view.MviView

interface AdmobRewardedView : MviView<AdmobRewardedView.Model, Any> {

    data class Model(
        val isNeedExit: Boolean
    )
}
