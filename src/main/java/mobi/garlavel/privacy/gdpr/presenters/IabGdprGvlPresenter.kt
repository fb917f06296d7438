/*
 * Supplies the GVL to the view model, using one passed in the args or otherwise loading it through
 * privacyController. A retry banner is shown while no data has arrived. An immediate Unit merged
 * with retry clicks gives one attempt on attach and one per tap. switchMap drops the previous
 * attempt when a new one starts.
 */
package mobi.garlavel.privacy.gdpr.presenters

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.emoji.widget.EmojiTextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.RxResult
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.gdpr.IabGdprViewModel
import mobi.garlavel.rest.gdpr.Gvl
import javax.inject.Inject

@FragmentScope
class IabGdprGvlPresenter @Inject constructor(
        private val viewModel: IabGdprViewModel,
        private val privacyController: PrivacyController
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val holder = this
        // May be null, in which case the data is loaded instead of taken from the args.
        val gvl = args.getParcelable<Gvl>(GVL_KEY)
        // Banner colour and text are set on every attach, before the first attempt can show the
        // banner.
        holder.containerView!!.findViewById<LinearLayout>(R.id.llTryAgain).setBackgroundColor(
                holder.context.getColor(R.color.deepBlue)
        )
        viewHolder.containerView!!.findViewById<EmojiTextView>(R.id.tvTryAgain).text =
                holder.context.getString(R.string.privacy_gdpr_consent_no_gvl)
        addDisposable(
                Observable.merge(Observable.just(Unit),
                        viewHolder.containerView!!.findViewById<View>(R.id.ivTryAgain).clicks())
                        .switchMap {
                            // The gvl from the args is captured once, so with a non-null value
                            // each tap re-emits that same object.
                            if (gvl == null) {
                                privacyController.loadGvl()
                            } else {
                                Observable.just(RxResult(gvl))
                            }
                        }
                        .doOnNext {
                            // The banner stays visible for each result without data and is hidden
                            // as soon as data arrives.
                            ViewUtils.setVisibility(
                                    arrayOf(viewHolder.containerView?.findViewById<View>(R.id.llTryAgain)),
                                    isVisible = !it.hasData()
                            )
                            if (it.hasData()) {
                                // Only results with data reach the view model, so failed loads
                                // leave its GVL untouched.
                                viewModel.receivedGvl(it.data)
                            }
                        }
                        .subscribe()
        )
    }

    companion object {
        const val GVL_KEY = "mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter.GVL_KEY"
    }
}
