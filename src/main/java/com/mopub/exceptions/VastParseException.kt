/*
 * Exception for VAST parse failures; a null message becomes an empty one.
 */
package com.mopub.exceptions

open class VastParseException(message: String?) : Exception(message.orEmpty())
