/*
 * Watches auth results through a lifecycle listener and, for each result, sets it as the activity
 * result and finishes the activity. The subscription is made in onStop and disposed of at the next
 * onStart by clearing the CompositeDisposable. The result intent carries the AUTH_REASON extra
 * from the launching intent when that extra is present.
 */
package auth.ui

import android.app.Activity
import android.content.Intent
import app.auth.flow.AuthFlowCoordinator
import app.auth.flow.AuthResultManager
import app.results.subscribeObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import lifecycle.listener.LifecycleListener
import rx.ext.addTo

class AuthResultHandler(
        private val activity: Activity,
        private val authResultManager: AuthResultManager,
        private val authController: AuthFlowCoordinator
) : LifecycleListener {

    /**
     * Holds the subscription made in onStop until it is cleared.
     */
    private val disposables = CompositeDisposable()

    // Returns the auth reason to the caller and closes the screen
    private fun deliverResult(resultCode: Int) {
        val currentIntent = activity.intent
        val resultIntent = Intent()
        // The AUTH_REASON extra is copied only if it exists, so an absent reason is not added as
        // null.
        if (currentIntent.hasExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON")) {
            resultIntent.putExtra(
                "mobi.garlavel.social.auth.AuthActivity.AUTH_REASON",
                currentIntent.getStringExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON")
            )
        }
        if (currentIntent.hasExtra("intent.callback.params")) {
            val bundle = currentIntent.getBundleExtra("intent.callback.params")
            Intent()
                .putExtras(bundle!!)
        }
        // The result has to be set before finish for the caller to receive it.
        activity.setResult(resultCode, resultIntent)
        activity.finish()
    }

    override fun onStart() {
        // Disposes of the subscription made by the previous onStop.
        disposables.clear()
    }

    override fun onStop() {
        // subscribeAuthResults is called on the coordinator before the result stream is subscribed
        // to.
        authController.subscribeAuthResults()
        authResultManager
            .getAuthResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeObservable(
                onNext = { deliverResult(resultCode = it) }
            ).addTo(compositeDisposable = disposables)
    }
}
