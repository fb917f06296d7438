/*
 * Declares the feature setting keyed "hide_collective", which is enabled and instant by default.
 */
package mobi.garlavel.app.features.params.safemode

import mobi.garlavel.app.settings.entities.FeatureSetting

class HideCollectiveParams : FeatureSetting("hide_collective", isEnabledByDefault = true, isInstantByDefault = true)
