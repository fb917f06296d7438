/*
 * Bid response managers read from the current config when this file's class first loads.
 */
package mobi.garlavel.ads.brarero

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.ProjectBidResponseManagers

val bidResponseManagers: ProjectBidResponseManagers = ConfigProvider.currentConfig.ads.bidResponseManagers
