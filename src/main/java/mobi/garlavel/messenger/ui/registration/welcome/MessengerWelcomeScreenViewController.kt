package mobi.garlavel.messenger.ui.registration.welcome

import android.view.View
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.MessengerNavigator
import mobi.garlavel.messenger.ui.SimpleViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.util.viewholder.safeUnbind

@FragmentScope
class MessengerWelcomeScreenViewController @Inject constructor(
    private val messengerNavigator: MessengerNavigator,
    private val rxActivityResultManager: RxActivityResultManager
) : SimpleViewController<ViewModel>() {

    private var viewHolder: ViewHolder? = null
    private var registrationResult: Disposable? = null
    private var isFinishAfterComplete = false

    fun setIsFinishAfterComplete(finishAfterComplete: Boolean) {
        isFinishAfterComplete = finishAfterComplete
    }

    override fun attach(container: ViewModelContainer<ViewModel>) {
        viewHolder = ViewHolder(container.view)
        registrationResult = rxActivityResultManager.observeOkResult(MessengerNavigator.REGISTRATION_CODE)
            .subscribe { onRegistrationComplete() }
    }

    override fun detach() {
        registrationResult?.dispose()
        registrationResult = null
        viewHolder.safeUnbind()
        viewHolder = null
    }

    private fun onRegistrationComplete() {
        if (isFinishAfterComplete) {
            messengerNavigator.finishCurrentActivity()
        }
    }

    private inner class ViewHolder(view: View) : BaseControllerViewHolder(view) {
        init {
            view.findViewById<View>(R.id.messengerWelcomeStart).setOnClickListener { messengerNavigator.openRegistrationForResult() }
        }
    }
}
