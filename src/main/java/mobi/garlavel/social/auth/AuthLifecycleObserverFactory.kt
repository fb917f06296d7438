/*
 * Builds lifecycle observers that turn Android lifecycle callbacks into plain callbacks for the
 * auth flow: creation continues after a captcha when needed, and destruction reports cancellation.
 */
package mobi.garlavel.social.auth

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AuthLifecycleObserverFactory {

    fun createLifecycleObserver(
        continueAfterCaptchaIfNeeded: () -> Unit,
        onCancelled: () -> Unit
    ): LifecycleObserver {
        // The owner argument is dropped, so only the event matters to the callbacks.
        return createObserver(onCreate = {
            continueAfterCaptchaIfNeeded()
        }, onDestroy = {
            onCancelled()
        })
    }

    private fun createObserver(
        onCreate: (LifecycleOwner) -> Unit = {},
        onResume: (LifecycleOwner) -> Unit = {},
        onPause: (LifecycleOwner) -> Unit = {},
        onDestroy: (LifecycleOwner) -> Unit = {}
    ): LifecycleObserver = object : DefaultLifecycleObserver {
        // Each override calls the lambda parameter of the same name, not itself. Events left unset
        // default to an empty lambda.
        override fun onCreate(owner: LifecycleOwner) = onCreate(owner)

        override fun onResume(owner: LifecycleOwner) = onResume(owner)

        override fun onPause(owner: LifecycleOwner) = onPause(owner)

        override fun onDestroy(owner: LifecycleOwner) = onDestroy(owner)
    }
}
