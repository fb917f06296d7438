/*
 * Runtime exception whose second constructor formats a Prebid result code as "result code=" plus
 * its name.
 */
package co.`milavia`.bricks.ads.brarero.providers

import org.prebid.mobile.ResultCode

class PrebidException(message: String) : RuntimeException(message) {

    constructor(resultCode: ResultCode) : this("result code=${resultCode.name}")
}
