/*
 * Remote feature switch for prebid custom creatives, with no parameters of its own.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

class PrebidCustomCreative : FeatureSetting(name = BiddingExperimentNames.prebidCustomCreative)
