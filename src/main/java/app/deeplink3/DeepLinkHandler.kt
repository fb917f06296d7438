/*
 * Routes a deep link string one of two ways. If DeepLinkDispatcher accepts the Uri, it resolves it
 * to an Intent that is launched inside this app's package. Otherwise the local resolvers are tried
 * and the first Navigation found is emitted on results. Null or empty links, and links neither
 * path resolves, show a malformed-link message.
 */
package app.deeplink3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.api.ApiHub
import app.deeplink.DeepLinkDispatcher
import app.deeplink2.DeeplinkResolver
import com.americasbestpics.R
import deeplink2.DeeplinkHandler
import deeplink2.Navigation
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DeepLinkHandler(
	private val activity: Activity,
	private val deepLinkingProcessor: DeepLinkDispatcher
) {

	/**
	 * The resolvers are tried in list order, and the first non-null resolve result wins.
	 */
	private val handlers: List<DeeplinkHandler> = listOf(DeeplinkResolver())

	/**
	 * PublishSubject delivers only the Navigation values emitted after a subscriber attaches.
	 */
	private val resultRelay = PublishSubject.create<Navigation>()

	/**
	 * Exposed as a plain Observable, so callers can subscribe but cannot emit.
	 */
	val results: Observable<Navigation> = resultRelay

	private fun showFailureMessage() {
		ApiHub.getSecondaryApi().showResource(activity, R.string.error_deeplinking_malformed_link)
	}

	private fun createViewIntent(deeplink: String): Intent {
		return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
	}

	fun handleDeepLink(deeplink: String?) {
		if (!deeplink.isNullOrEmpty()) {
			if (deepLinkingProcessor.canHandleUri(Uri.parse(deeplink))) {
				val viewIntent = createViewIntent(deeplink)
				deepLinkingProcessor.dispatch(
					activity,
					viewIntent,
					true,
					app.deeplink3.DeepLinkHandler.LaunchCallback(activity, ::showFailureMessage)
				)
			} else {
				// Example: with two handlers, the second is not called if the first returns a
				// value.
				val result = handlers.firstNotNullOfOrNull { it.resolve(Uri.parse(deeplink)) }
				if (result == null) {
					showFailureMessage()
				} else {
					resultRelay.onNext(result)
				}
			}
		} else {
			showFailureMessage()
		}
	}

	class LaunchCallback(
		private val activity: Activity,
		private val onFailAction: () -> Unit
	) : DeepLinkDispatcher.ResolveCallback {

		override fun onIntentResolved(intent: Intent?) {
			if (intent == null) {
				onFailAction();
			} else {
				// setPackage limits the launch to this app's own components.
				intent.setPackage(activity.packageName)
				activity.startActivity(intent)
			}
		}

		override fun onFailure() {
			onFailAction()
		}
	}

}
