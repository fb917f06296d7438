/*
 * LogEvent subtype with no fields of its own, so it carries only the base payload.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.analytics.logs.events.LogEvent

@DontObfuscate
class IncorrectBiddingToken : LogEvent()
