/*
 * Handles a deep link string inside an explore activity. Links that the app-wide processor
 * recognizes are resolved to an intent and started within the app's own package. Any other link is
 * offered to the local parsers, and a successful result is published as a local navigation event
 * to subscribers. Null, empty or unmatched links show a malformed-link toast.
 */
package mobi.garlavel.explore2.navigator.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.`milavia`.bricks.note.controller.NoteController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.explore2.navigator.deeplink.local.LocalDeepLinkParser
import mobi.garlavel.explore2.navigator.deeplink.local.LocalNavigation
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.util.deeplink.DeepLinkingProcessor

@ActivityScope
class ExploreDeeplinkNavigator @Inject constructor(
    private val activity: Activity,
    private val deepLinkingProcessor: DeepLinkingProcessor
) {
    
    /**
     * The list holds one parser, for search tab changes.
     */
    private val deeplinkParsers: List<LocalDeepLinkParser> = listOf(
        LocalSearchTabChangeDeeplinkParser()
    )
    
    /**
     * Events reach only the observers subscribed at that moment, because a PublishSubject does not
     * replay earlier navigations.
     */
    private val navigationSubject: PublishSubject<LocalNavigation> = PublishSubject.create()
    /**
     * Typed as Observable so outside code sees only the read side.
     */
    private val navigationStream: Observable<LocalNavigation> = navigationSubject
    
    val localNavigationActions: Observable<LocalNavigation>
        get() = navigationStream
    
    internal fun showMalformedLinkError() {
        NoteController.toasts().showNotification(activity, R.string.error_deeplinking_malformed_link)
    }
    
    private fun buildViewIntent(deeplink: String) = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
    
    fun doWithDeeplink(deeplink: String?) {
        when {
            deeplink.isNullOrEmpty() ->
                showMalformedLinkError()
            
            // When the processor fails, the callback routes back to showMalformedLinkError.
            deepLinkingProcessor.isDeeplink(Uri.parse(deeplink)) -> {
                deepLinkingProcessor.processLink(
                    activity,
                    buildViewIntent(deeplink),
                    true,
                    ExternalDeeplinkParseCallback(activity) { showMalformedLinkError() }
                )
            }
            
            else -> {
                // Parsers are tried in list order, and the first non-null result wins.
                val localNavigation = deeplinkParsers.firstNotNullOfOrNull { parser ->
                    parser.mapToLocalNavigation(deeplink)
                }
                
                when (localNavigation) {
                    null -> showMalformedLinkError()
                    else -> navigationSubject.onNext(localNavigation)
                }
            }
        }
    }
    
    class ExternalDeeplinkParseCallback(
        private val activity: Activity,
        private val onFailAction: () -> Unit
    ) : DeepLinkingProcessor.DeepLinkParseCallback {
        
        override fun onFailure() {
            onFailAction()
        }
        
        override fun onSuccess(intent: Intent?) {
            when (intent) {
                // A success without an intent counts as a failure.
                null -> onFailAction()
                else -> {
                    // Setting the package limits resolution of the intent to this app.
                    intent.setPackage(activity.packageName)
                    activity.startActivity(intent)
                }
            }
        }
    }
    
}
