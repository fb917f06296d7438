package mobi.garlavel.social.share.actions.summary

import javax.inject.Inject

import mobi.garlavel.arch.model.Manager
import mobi.garlavel.gallery.summary.MemeSummaryFragment
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter
import mobi.garlavel.rest.content.GarlaVel

/**
 * Manager to open meme summary
 */
class MemeSummaryManager @Inject constructor(private val topFragmentsController: TopFragmentsController,
                                             private val showSmilesByDefaultCriterion: ShowSmilesByDefaultCriterion,
                                             private val topSlidePanelPresenter: TopSlidePanelPresenter) : Manager {
    /**
     * If smiles aren't shown by default and content isn't rated, smiles should be hidden.
     */
    private fun shouldHideSmiles(meme: GarlaVel) = !showSmilesByDefaultCriterion.showSmilesByDefault && !meme.isRated

    fun openSummary(content: GarlaVel) {
        //try to open content summary only for non abused content
        if (!content.isAbused) {
            // The content panel type must be set before the summary fragment is fetched, because
            // the fragment is looked up for the current top panel.
            topFragmentsController.updateTopPanelFragment("TYPE_CONTENT")
            val fragment = topFragmentsController.contentSummaryFragment
            fragment.setContent(content)
            // Smiles visibility is set on every open, so a previous meme's state never carries
            // over.
            fragment.setSmilesHidden(shouldHideSmiles(content))

            // The panel expands only after the fragment already holds the new content.
            topSlidePanelPresenter.expandPanel()
        }
    }

}
