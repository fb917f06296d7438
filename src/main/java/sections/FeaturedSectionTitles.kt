/*
 * Supplies the two featured titles for the sections UI. Each title uses the experiment's custom
 * name when it is non-empty, and otherwise falls back to a default held in a lazyNone-delegated
 * property. The collective title comes from the platform module's provider, and the section title
 * comes from a string resource. The experiment config is read again on every access, so a custom
 * name set later takes effect at once.
 */
package sections

import app.config2.ProjectModules
import app.experiments3.Experiments2
import xd.lazyNone
import mobi.garlavel.core.resources.ResourcesProvider
import app.settings.experiments.FeedsNameSettings
import com.americasbestpics.R

class FeaturedSectionTitles(
    private val abpExperimentsHelper: Experiments2,
    private val resourcesProvider: ResourcesProvider,
) {

    private val resourceTitle by lazyNone { fetchResourceTitle() }

    private val remoteTitle by lazyNone { fetchRemoteTitle() }

    private val experimentConfig: FeedsNameSettings
        get() = abpExperimentsHelper.newFeedNameExperiment

    val featuredTitle: String
        get() {
            val customTitle = experimentConfig.collectiveName
            // For example, collectiveName "" returns the remote title, while "Top" returns "Top".
            return if (customTitle.isEmpty()) getRemoteTitle() else customTitle
        }

    val featuredSectionTitle: String
        get() {
            val customTitle = experimentConfig.featuredName
            return if (customTitle.isEmpty()) getResourceTitle() else customTitle
        }

    fun isFeaturedTitleEnabled(): Boolean {
        return experimentConfig.isExpEnabled
    }

    @JvmName("readRemoteTitle")
    private fun getRemoteTitle(): String {
        return remoteTitle
    }

    /**
     * Same reason as above: the delegated resourceTitle property also gets a generated getter with
     * this name.
     */
    @JvmName("readResourceTitle")
    private fun getResourceTitle(): String {
        return resourceTitle
    }

    private fun fetchRemoteTitle(): String {
        // Passes resourcesProvider to the platform's provider function and returns the result.
        return ProjectModules.platformModule.getCollectiveTitleProvider().invoke(resourcesProvider)
    }

    private fun fetchResourceTitle(): String {
        return resourcesProvider.getString(R.string.activity_featured_title)
    }
}
