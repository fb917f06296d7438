/*
 * Wraps the AppsFlyer stats upload as an RxJava Function so that flatMap can turn conversion
 * attributes into the server request.
 */
package mobi.garlavel.analytics.flyer

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse

internal object StatsRequestFunction : Function<AppsFlyerConversionAttrs, SingleSource<RestResponse<Void>>> {
    override fun apply(attrs: AppsFlyerConversionAttrs): SingleSource<RestResponse<Void>> {
        // subscribeOn here runs the request on the IO scheduler whatever the caller's scheduler
        // is.
        return GarlaVelRestRequest.Stats.sendAppsFlyerStats(attrs)
            .subscribeOn(Schedulers.io())
    }
}
