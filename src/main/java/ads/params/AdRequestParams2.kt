/*
 * Gathers device, app, location, consent and privacy values into one Serializable object and turns
 * them into a map of ad request parameters. The constructor takes the ad unit id and app bundle.
 * The init block fixes some literal values and reads the rest once from DeviceInfo, AppInfoHolder,
 * GeoHelper, RtbConsentHelper and SdkSettings, so later changes in those sources do not reach an
 * existing instance. Callers may set the mutable fields before calling buildParamMap, which reads
 * the current field values on each call.
 */
package ads.params

import app.consent4.ParamKeys
import app.consent4.RtbConsentHelper
import rtb.AppInfoHolder
import rtb.DeviceInfo
import rtb.GeoHelper
import resources.layout.SdkSettings
import java.io.Serializable

class AdRequestParams2(adUnitId: Int, appBundle: String) : Serializable{
    /**
     * These four mutable fields are never set by init. Each stays null, and its parameter is left
     * out of the map, unless a caller assigns it before buildParamMap.
     */
    var density: Float? = null
    var height: Int? = null
    var sessionId: String? = null
    var width: Int? = null

    val apiType: String
    val apiVersion: Int
    val carrier: String
    val deviceName: String
    val manufacturer: String
    val osVersion: String?
    val responseType: String
    val screenDensity: Int
    val userAgent: String?
    val advertisingId: String?
    val deviceId: String?
    val locale: String?
    val timezone: String?
    val model: String?

    var paidStatus : PricingType? = null

    /**
     * Like paidStatus, this is assigned in init only when its SdkSettings flag is non-null.
     * Otherwise it stays null and its parameter is omitted from the map.
     */
    var coppaStatus: CoppaStatus? = null

    val latitude: Float?
    val longitude: Float?
    val adUnitId: Int?
    val appBundle: String
    /**
     * Assigned BANNER in init and never reassigned, so ordinal 0 always adds its code despite the
     * nullable type.
     */
    val format: AdFormat2?
    val platform: String
    val platformId: Int


    /**
     * Returns a new map on each call. Fields with non-null types are added whenever their ordinal
     * comes up, and nullable ones only when they are non-null. Numbers go in as their toString
     * text, so width 320 becomes "320" and latitude 51.5f becomes "51.5". Ordinals with no branch,
     * such as 9, 20, 21 and 24, add nothing.
     */
    fun buildParamMap(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        // Each key's ordinal selects the value sent under that key's parameter name
        for (p in ParamKeys.values(35)) {
            when (ParamKeys.ordinal(p)) {
                0 -> format?.let {
                    params[ParamNameMapper.paramName(p)] = it.code
                }
                1 -> params[ParamNameMapper.paramName(p)] = responseType
                2 -> params[ParamNameMapper.paramName(p)] = apiType
                3 -> adUnitId?.let {
                    params[ParamNameMapper.paramName(p)] = it.toString()
                }
                4 -> deviceId?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                5 -> width?.let {
                    params[ParamNameMapper.paramName(p)] = it.toString()
                }
                6 -> height?.let {
                    params[ParamNameMapper.paramName(p)] = it.toString()
                }
                7 -> density?.let {
                    params[ParamNameMapper.paramName(p)] = it.toString()
                }
                8 -> advertisingId?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                10 -> params[ParamNameMapper.paramName(p)] = platformId.toString()
                11 -> timezone?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                12 -> params[ParamNameMapper.paramName(p)] = appBundle
                13 -> osVersion?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                14 -> params[ParamNameMapper.paramName(p)] = platform
                15 -> model?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                16 -> params[ParamNameMapper.paramName(p)] = deviceName
                17 -> params[ParamNameMapper.paramName(p)] = BooleanCodeMapper.toFlag(screenDensity).toString()
                18 -> params[ParamNameMapper.paramName(p)] = carrier
                19 -> params[ParamNameMapper.paramName(p)] = manufacturer
                22 -> paidStatus?.let {
                    params[ParamNameMapper.paramName(p)] = it.code.toString()
                }
                23 -> locale?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                27 -> latitude?.let {
                    params[ParamNameMapper.paramName(p)] = it.toString()
                }
                28 -> longitude?.let {
                    params[ParamNameMapper.paramName(p)] = it.toString()
                }
                31 -> coppaStatus?.let {
                    params[ParamNameMapper.paramName(p)] = it.value.toString()
                }
                32 -> sessionId?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                33 -> userAgent?.let {
                    params[ParamNameMapper.paramName(p)] = it
                }
                34 -> params[ParamNameMapper.paramName(p)] = apiVersion.toString()
            }
        }
        return params
    }

    /**
     * Runs after the property declarations and assigns every val exactly once. apiVersion 1,
     * "json", "api", platformId 1 and "Android" are the same for every instance.
     */
    init {
        apiVersion = 1
        responseType = "json"
        apiType = "api"
        format = AdFormat2.BANNER
        advertisingId = RtbConsentHelper.getConsentString()
        deviceId = DeviceInfo.userAgent

        this.appBundle = appBundle
        this.adUnitId = adUnitId
        platformId = 1
        platform = "Android"
        osVersion = RtbConsentHelper.getAdvertisingIdIfConsented()
        manufacturer = DeviceInfo.sdkVersion
        model = DeviceInfo.model
        deviceName = DeviceInfo.brand
        screenDensity = DeviceInfo.consentState
        carrier = DeviceInfo.hardware
        timezone = AppInfoHolder.getTimeZoneId()
        locale = AppInfoHolder.getLocale()
        latitude = GeoHelper.latitude
        longitude = GeoHelper.longitude

        SdkSettings.gdprApplies?.let{flag->
            paidStatus = if(flag) PricingType.PAID else PricingType.FREE
        }

        // The when covers both values of the non-null flag, so coppaStatus is always set once
        // coppaApplies is known.
        SdkSettings.coppaApplies?.let { flag ->
            coppaStatus = when (flag) {
                true -> CoppaStatus.SUBJECT_TO_COPPA
                false -> CoppaStatus.NOTSUBJECT_TO_COPPA
            }
        }

        userAgent = RtbConsentHelper.getUsPrivacyString()
    }

}
