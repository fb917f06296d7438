/*
 * Presenter whose constructor receives an adapter factory, collective interactions, an events
 * tracker and an announce repository, and stores none of them as properties.
 */
package mobi.garlavel.gallery.items.announce

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions

class CollectiveAnnouncePresenter @Inject constructor(
    adapterFactory: CollectiveAnnounceAdapterFactory,
    interactions: BaseElementCollectiveInteractions,
    innerEventsTracker: InnerEventsTracker,
    repository: CollectiveAnnounceRepository
)
