/*
 * Logs out by running the injected logout action, then, for each item it emits, initializing
 * Twitter and clearing its active session, all subscribed on the io scheduler.
 */
package co.`milavia`.auth.logout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.rx.Initializer
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.twitter.sdk.android.core.TwitterCore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class TwitterLogoutInteractor(private val twitterInitializer: Initializer,
                              private val logoutAction: () -> Observable<Any>) : ILogoutInteractor {

    private fun logoutFromTwitter() = twitterInitializer.runInitialization()
            .doOnNext { TwitterCore.getInstance().sessionManager.clearActiveSession() }
            .onErrorReturn { Assert.fail(it); ACTION_PERFORMED }

    override fun performLogout() = logoutAction()
            .concatMap { logoutFromTwitter() }
            .subscribeOn(Schedulers.io())
}
