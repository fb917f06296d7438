package mobi.garlavel.analytics.inner.json

import co.`milavia`.bricks.DontObfuscate
import qt.c_2
import mobi.garlavel.analytics.time.StartProperty

/**
 * properties is a var, so reassigning it changes equals and hashCode.
 */
@DontObfuscate
data class TimeToStartEvent(@c_2("properties") var properties: TimeToStartProperties) :
    InnerStatEvent() {

    data class TimeToStartProperties(
        @c_2("start")
        var timeToStart: StartProperty
    )
}
