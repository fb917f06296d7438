/*
 * Runtime exception whose second constructor formats an ad error code as "error code=" plus its
 * name.
 */
package co.`milavia`.bricks.ads.brarero.providers

import com.amazon.device.ads.AdError

class AmazonException(message: String) : RuntimeException(message) {

    constructor(errorCode: AdError.ErrorCode) : this("error code=${errorCode.name}")
}
