/*
 * Open exception type for VAST parse and cache failures, holding only a message.
 */
package com.miteza.native_ad

open class VastParseException(message: String) : Exception(message)
