/*
 * Email login fragment that inflates the login layout and exposes its mail, password and
 * reset-password views to the base login view. A pager adapter attaches through setupAttachment
 * and passes in a validity observer and a start observable. Validity changes go to that observer
 * only while isAppeared is true. Each emission of the start observable calls startLogin on the
 * presenter. That subscription is disposed when the fragment is attached again and when its view
 * is destroyed.
 */
package mobi.garlavel.social.auth.login.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import mobi.garlavel.R
import mobi.garlavel.social.auth.email.EmailAuthPagerAdapter
import mobi.garlavel.view.MultifunctionalEditText

class EmailFragmentLoginView : AbstractEmailLoginView(), EmailAuthPagerAdapter.Attachable {

    private var dataValidityObserver: Observer<Boolean>? = null
    private var loginStartDisposable: Disposable? = null

    /**
     * These getters look the view up through requireView, so calling them before onCreateView or
     * after onDestroyView throws IllegalStateException.
     */
    override fun getMailEdit(): MultifunctionalEditText = requireView().findViewById(R.id.mailEdit)

    override fun getPassEdit(): MultifunctionalEditText = requireView().findViewById(R.id.passEdit)

    override fun getResetPasswordView(): View = requireView().findViewById<TextView>(R.id.resetPassword)

    override fun onAuthInfoValidityChanged(isValid: Boolean) {
        // While isAppeared is false, the validity update is dropped and not stored for later.
        if (isAppeared) {
            dataValidityObserver?.onNext(isValid)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onDestroyView() {
        // Disposed before super so no login can start from an emission once the view is being torn
        // down.
        loginStartDisposable.safeDispose()
        super.onDestroyView()
    }

    override fun setupAttachment(dataValidityObserver: Observer<Boolean>?, startObservable: Observable<out Any>?) {
        this.dataValidityObserver = dataValidityObserver
        // This runs after the new observer is stored, so a validity report that comes back through
        // onAuthInfoValidityChanged reaches this observer and not the previous one.
        loginPresenter.requestIsDataValid()
        // Clears the previous subscription. Without this, repeated attachments would each call
        // startLogin on every emission. A null startObservable leaves no subscription at all.
        loginStartDisposable.safeDispose()
        // Every emission of the start observable triggers a login attempt
        if (startObservable != null) {
            loginStartDisposable = startObservable.subscribe { loginPresenter.startLogin() }
        }
    }
}
