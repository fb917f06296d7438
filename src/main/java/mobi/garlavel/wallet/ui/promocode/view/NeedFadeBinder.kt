/*
 * Toggles the fade view's visibility from the model's needFade flag, only on the first render or
 * when the flag differs from the previous one.
 */
package mobi.garlavel.wallet.ui.promocode.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.wallet.ui.promocode.view.PromocodeView.Model

internal class NeedFadeBinder(
    private val fadeView: View
) : ViewRenderer<Any> {

    private var previousNeedFade: Boolean? = null

    override fun render(model: Any) {
        // The cast throws if render gets anything other than a Model.
        model as Model
        val needFade = model.needFade
        previousNeedFade.let { previousNeedFade ->
            this.previousNeedFade = needFade
            if (previousNeedFade == null || needFade != previousNeedFade) {
                fadeView.isVisible = needFade
            }
        }
    }
}
