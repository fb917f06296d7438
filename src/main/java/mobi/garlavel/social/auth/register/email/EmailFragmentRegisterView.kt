/*
 * Runs the email sign-up page of the email auth pager: it inflates the sign-up layout, gives the
 * shared register base class its nick, password, mail and terms widgets, and passes validity
 * changes on to an observer the pager supplies. setupAttachment wires the page by storing that
 * observer, asking the presenter for validity and subscribing to a start stream that begins
 * registration; onDestroyView releases that subscription.
 */
package mobi.garlavel.social.auth.register.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_sign_up.*
import mobi.garlavel.R
import mobi.garlavel.social.auth.email.EmailAuthPagerAdapter
import mobi.garlavel.view.MultifunctionalEditText

class EmailFragmentRegisterView : AbstractEmailRegisterView(), EmailAuthPagerAdapter.Attachable {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_sign_up, container, false)

    private var dataValidityObserver: Observer<Boolean>? = null
    private var startDisposable: Disposable? = null

    override val nickEditText: MultifunctionalEditText
        get() = nickEdit

    override val passEditText: MultifunctionalEditText
        get() = passEdit

    override val mailEditText: MultifunctionalEditText
        get() = mailEdit

    /**
     * requireView throws if this is read before the view exists or after it is destroyed.
     */
    override val termsAcceptanceCheckBox: AppCompatCheckBox
        get() = requireView().findViewById(R.id.termsAcceptanceCheckBox)

    override fun onAuthInfoValidityChanged(isValid: Boolean) {
        // Updates are dropped while the page is not appeared, so the observer hears only from the
        // visible page.
        if (isAppeared) {
            dataValidityObserver?.onNext(isValid)
        }
    }

    override fun showConfirmPasswordError(errorType: AuthHelper.AuthErrorType) {
        // This screen has no confirm password field
    }

    override fun onDestroyView() {
        startDisposable.safeDispose()
        super.onDestroyView()
    }

    // region Attachable
    override fun setupAttachment(dataValidityObserver: Observer<Boolean>?, startObservable: Observable<*>?) {
        this.dataValidityObserver = dataValidityObserver
        registerPresenter.requestIsDataValid()
        // An older start subscription is disposed first, so attaching again does not leave two
        // subscriptions that would each start registration.
        startDisposable.safeDispose()
        startObservable?.let {
            startDisposable = it.subscribe { startRegistration() }
        }
    }

    // endregion
}
