/*
 * A parse failure that also carries the redirect XML along with its message.
 */
package com.mopub.exceptions

class WrapperVastParseException(
    val redirectXml: String,
    message: String?
) : VastParseException(message)
