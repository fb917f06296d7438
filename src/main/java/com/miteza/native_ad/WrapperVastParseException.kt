/*
 * Parse failure that keeps the wrapper's redirect XML and turns a null message into an empty
 * string.
 */
package com.miteza.native_ad

class WrapperVastParseException(
    val redirectXml: String, message: String?
) : VastParseException(message ?: "")
