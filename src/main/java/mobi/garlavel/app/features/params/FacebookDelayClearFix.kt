/*
 * Declares a feature setting keyed by a name from BiddingExperimentNames, with no parameters of
 * its own.
 */
package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

class FacebookDelayClearFix : FeatureSetting(BiddingExperimentNames.facebookFixClearDelay)
