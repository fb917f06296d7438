package com.miteza.controller

import android.app.Activity

import com.miteza.CorrectSizeBannerConfig
import com.miteza.base_ad.AdViewHost
import com.miteza.util.MiteZaParamsProxy

object AdViewControllerFactory {

    @JvmStatic
    fun create(
        activity: Activity,
        miteZaAd: AdViewHost
    ): AdViewController {
        // Flags are read once here. Later changes to MiteZaParamsProxy do not reach an existing
        // controller.
        val correctSizeBannerConfig = CorrectSizeBannerConfig(
            MiteZaParamsProxy.isCorrectSizeForBannerAndMrecEnabled,
            MiteZaParamsProxy.isCorrectSizeForBannerAndMrecEnabledOnlyForPrebid
        )
        return AdViewController(activity, miteZaAd, correctSizeBannerConfig)
    }
}
