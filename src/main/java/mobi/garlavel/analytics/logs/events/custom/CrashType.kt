/*
 * Crash kinds; CrashData stores the chosen constant's name as its type.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
enum class CrashType {
    Native,
    VM,
    ANR
}
