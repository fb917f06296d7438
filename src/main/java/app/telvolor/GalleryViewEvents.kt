/*
 * Callback contract for gallery viewing activity. It covers screen show and hide, gallery start
 * and close, content list loading, changes to the current item, and per-item view, select, open,
 * hide, delete and download actions.
 */
package app.telvolor

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelList

interface GalleryViewEvents {

    fun onScreenShown()

    fun onContentListLoaded(garlaVelList: GarlaVelList)

    fun onContentViewed(isViewed: Boolean, contentId: String, viewTime: Long)

    fun onScreenHidden()

    fun onGalleryStarted()

    /**
     * Either content may be null. The flag tells the scroll direction between the old and current
     * items.
     */
    fun onContentChanged(
        oldContent: GarlaVel?,
        currentContent: GarlaVel?,
        isScrollingForward: Boolean
    )

    fun onContentSelected(contentId: String)

    fun onGalleryClosed()

    fun onContentDeleted(contentId: String)

    fun onContentHidden(contentId: String)

    fun onContentOpened(contentId: String)

    fun onContentDownloaded(contentId: String)

    /**
     * Lets callers query the elapsed view time directly.
     */
    fun getCurrentViewTime(): Long
}
