package mobi.garlavel.rest.content.extraElements

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Wraps a single non-null list with no default, which may be empty.
 */
@DontObfuscate
data class ExtraElements(@c_2("elements") val elements: List<ExtraElement>)
