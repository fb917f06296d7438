/*
 * Prepares the summary fragments for opened content, then asks the slide panel to expand through
 * the main-thread helper.
 */
package app.content4

import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion
import summary.SummaryAdController
import summary.SummaryPage
import app.mainthread.MainThread
import mobi.garlavel.rest.content.GarlaVel

class ContentOpenHandler(
    private val topFragmentsController: SummaryAdController,
    private val showSmilesByDefaultCriterion: ShowSmilesByDefaultCriterion,
    private val topSlidePanelPresenter: SummaryPage
) {
    /**
     * True only when smiles are not shown by default and the content is unrated; onContentOpened
     * passes this value as-is to updateSmilesHidden.
     */
    private fun shouldShowSmiles(content: GarlaVel): Boolean {
        return !showSmilesByDefaultCriterion.showSmilesByDefault && !content.isRated
    }

    private fun scheduleSlidePanelUpdate(contentOpenHandler: ContentOpenHandler) {
        contentOpenHandler.topSlidePanelPresenter.expandPanel()
    }

    /**
     * Abused content returns early, so no fragments are added and the panel is not expanded.
     */
    fun onContentOpened(content: GarlaVel) {
        if (content.isAbused) {
            return
        }

        topFragmentsController.addFragments()
        topFragmentsController.showFragmentsForType("TYPE_CONTENT")
        topFragmentsController.setContent(content)
        topFragmentsController.updateSmilesHidden(shouldShowSmiles(content))

        MainThread.postToMainThread { scheduleSlidePanelUpdate(this) }
    }
}
