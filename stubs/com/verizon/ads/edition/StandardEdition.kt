// Stand-in for the Verizon Ads SDK (com.verizon.ads, not served here): no bid comes back and it has no ad to show.
package com.verizon.ads.edition

import android.app.Application
import com.verizon.ads.VASAds

object StandardEdition {
    @JvmStatic
    fun initialize(application: Application, siteId: String?): Boolean {
        VASAds.initialized = !siteId.isNullOrEmpty()
        return VASAds.initialized
    }
}
