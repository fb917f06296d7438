/*
 * Loads the top collective feed for the element type "collective_b" and unwraps the response data.
 * When the loaded feed has null or empty items, the element type is removed from the UI session
 * data, and the feed is still passed on to observers afterwards. The loading and observer plumbing
 * come from LiveDataObserversPayloadProvider.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders

import io.reactivex.Observable
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.items.elements.backend.loaders.commons.LiveDataObserversPayloadProvider
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Empty after [performLoad] means that it should be removed from the feed.
 */
@Singleton
class ElementCollectiveProvider(

        private val elementsUISessionDataManager: ElementsUISessionDataManager,
        private val feeds: GarlaVelRestRequestRx.Feeds

) : LiveDataObserversPayloadProvider<GarlaVelFeed>() {

    override fun isSupported(type: String): Boolean = type == "collective_b"


    override fun performLoad(type: String): Observable<GarlaVelFeed> = feeds.getTopCollective()
            .map { it.data }
            .doOnNext { feed ->
                if (feed.content.items.isNullOrEmpty()) {
                    elementsUISessionDataManager.removeElement(type)
                }
            }

    /**
     * Injection uses this constructor, which passes the GarlaVelRestRequestRx.Feeds object to the
     * primary constructor; the primary constructor accepts any Feeds instance.
     */
    @Inject
    constructor(elementsUISessionDataManager: ElementsUISessionDataManager) :
            this(elementsUISessionDataManager, GarlaVelRestRequestRx.Feeds)
}
