/*
 * Criterion exposing whether the full meme experience is enabled, re-read from the current config
 * on every access.
 */
package mobi.garlavel.profile.experience

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

class MemeExperienceCriterion @Inject constructor() : Criterion {
    val isFullMemeExperienceEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isFullMemeExperienceEnabled
}
