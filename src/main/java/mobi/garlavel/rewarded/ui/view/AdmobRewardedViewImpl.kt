/*
 * Removes the loader fragment from the activity when the view model asks to exit; the diff
 * renderer calls the removal only when isNeedExit changes to true.
 */
package mobi.garlavel.rewarded.ui.view

import androidx.appcompat.app.AppCompatActivity

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

internal class AdmobRewardedViewImpl(
    private val activity: AppCompatActivity
) : BaseMviView<AdmobRewardedView.Model, Any>(), AdmobRewardedView {

    private val rendererLazy = lazy {
        diff<AdmobRewardedView.Model> {
            diff(get = AdmobRewardedView.Model::isNeedExit) { isNeedExit ->
                if (isNeedExit) {
                    removeLoaderFragment()
                }
            }
        }
    }

    override val renderer: ViewRenderer<AdmobRewardedView.Model> by rendererLazy

    private fun removeLoaderFragment() {
        val fragmentManager = activity.supportFragmentManager
        // Does nothing when no fragment has this tag; commitAllowingStateLoss lets the removal go
        // ahead even after the activity has saved its state.
        fragmentManager.findFragmentByTag("AdmobRewardedLoaderFragment")?.let { fragment ->
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
    }
}
