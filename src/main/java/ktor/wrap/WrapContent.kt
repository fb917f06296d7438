/*
 * Returns a response whose body is the given content, with everything else taken from the
 * receiver.
 */
package ktor.wrap

import io.ktor.utils.io.g_2
import ktor.wrap.ResponseSource

public fun ResponseSource.wrapContent(content: g_2): ResponseSource = WrappedCall(call, content, this)
