/*
 * Builds a POST request that uploads a batch of AbNormalAd records as a JSON body whose single
 * key, ads, holds the list.
 */
package com.mibefen.sdk.network.endpoints

import com.google.gson.Gson
import com.mibefen.sdk.engine.features.abnormalads.AbNormalAd
import org.json.JSONArray
import org.json.JSONObject
import p.haeg.adapter.AdRequest2
import p.haeg.adapter.CallbackRequest
import p.haeg.adapter.HttpMethod
import p.haeg.adapter.SdkInitializer

class AbnormalAdEndpoint(private val abNormalAds: List<AbNormalAd>) : CallbackRequest<Any>(clazz = Any::class.java) {

    override fun isLoaded(): Boolean = false

    override fun getAdRequest(): AdRequest2<Any> {
        // The Gson output is parsed back by JSONArray so the body is an org.json object, not a
        // string. For example, two ads give an ads array of two objects.
        val body = JSONObject().put("ads", JSONArray(Gson().toJson(abNormalAds)))
        // The URL is "https:" followed by apiUrl and then the endpoint path. That means apiUrl
        // must begin with // and end with /, as its default does.
        return AdRequest2(
            HttpMethod.POST,
            "https:" + SdkInitializer.configProvider.getString("apiUrl", "//gw.adsdk.example/api/") +
                SdkInitializer.configProvider.getString("abnormalAdsEndpoint", "abnormal"),
            body,
            createResponseListener()
        )
    }

    override fun getAdClass(): Class<Any> = Any::class.java
}
