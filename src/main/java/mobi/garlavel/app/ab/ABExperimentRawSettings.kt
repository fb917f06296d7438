package mobi.garlavel.app.ab

import co.`milavia`.app_settings.entities.RawAppSetting
import mobi.garlavel.app.settings.entities.FeatureSetting
import mobi.garlavel.innervariants.InnerVariantModel

/**
 * The form that the analytics and the unknown experiments storage take: params as they are, the
 * enabled flag among the internal params.
 */
fun InnerVariantModel.toRawAppSetting(): RawAppSetting = RawAppSetting(
    name,
    params.toMutableMap(),
    mutableMapOf(FeatureSetting.IS_ENABLED_PARAM_NAME to isEnabled)
)
