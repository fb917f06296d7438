/*
 * Decides which studio flavour to show from a stored A/B experiment value, and exposes feature
 * switches and limits. The switches come from that flavour or from app-status data reached through
 * Injector.appComponent. Every getter reads its data again on each access: fetchModel is called
 * each time studioType is read, so isNeedsAuthAtStart, isLibraryEnabled and isPublishEnabled
 * follow whatever model is stored at that moment.
 */
package mobi.garlavel.studio.ab

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import app.fragment.components.Injector
import mobi.garlavel.analytics.ab.VariantsUtils
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.AbExperimentsModelConverter
import mobi.garlavel.app.ab.AbExperimentsParamsStorage
import mobi.garlavel.app.prefs.Prefs

@Singleton
class StudioCriterion @Inject constructor(private val context: Context) {

    private val experimentsStorage = AbExperimentsParamsStorage(Prefs.instance(), AbExperimentsModelConverter())

    /**
     * A missing stored model yields a fresh ABExperiments instead of null, so studioType always
     * resolves to some type.
     */
    private val experiments: ABExperiments
        get() = experimentsStorage.fetchModel(EXPERIMENTS_KEY) ?: ABExperiments()

    val studioType: StudioType
        get() {
            val studioExp = experiments.STUDIO_2
            // Variant B maps to start-auth and variant C to final-auth; any value for which
            // neither check is true falls to ANCIENT.
            return when {
                VariantsUtils.isVariantB(studioExp) -> StudioType.MODERN_WITH_START_AUTH
                VariantsUtils.isVariantC(studioExp) -> StudioType.MODERN_WITH_FINAL_AUTH
                else -> StudioType.ANCIENT
            }
        }

    val isNeedsAuthAtStart: Boolean
        get() = studioType == StudioType.MODERN_WITH_START_AUTH

    /**
     * Both MODERN types enable the library and publishing; only ANCIENT turns them off.
     */
    val isLibraryEnabled: Boolean
        get() = studioType != StudioType.ANCIENT

    fun isPublishEnabled(): Boolean = studioType != StudioType.ANCIENT

    fun getTagsLimit(): Long = Injector.appComponent.appStatusProvider.tagsParams.limit

    /**
     * Constructor order is max title, max description, min title, min description; each limit is
     * narrowed with toInt.
     */
    fun getPostType(): TextPostLimits = Injector.appComponent.appStatusProvider.studioFeature.let {
        TextPostLimits(it.titleLimitMax.toInt(), it.descriptionLimitMax.toInt(), it.titleLimitMin.toInt(), it.descriptionLimitMin.toInt())
    }

    val isTagLimitVisible: Boolean
        get() = Injector.appComponent.appStatusProvider.tagsParams.isEnabled

    fun isMediaDisabled(): Boolean = Injector.appComponent.appStatusProvider.studioFeature.isEnabled

    fun isSwipeMediaEnabled(): Boolean = Injector.appComponent.statsProvider.tagsInNewStudio.isNotVariantA

    private companion object {
        /**
         * Preference key under which the experiments model is stored.
         */
        const val EXPERIMENTS_KEY = "pref.saved_experiments_v3"
    }
}
