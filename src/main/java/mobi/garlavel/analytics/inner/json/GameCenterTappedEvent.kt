/*
 * Builds the Game Center tapped analytics event. The screen name goes inside a properties object,
 * serialized under "properties".
 */
package mobi.garlavel.analytics.inner.json

import mobi.garlavel.analytics.inner.json.models.Screen
import serialization.StringId

/**
 * Provides Game Center tapped event
 */
public class GameCenterTappedEvent(@StringId("properties") public val screen: GameCenterTappedProperties) :
    InnerStatEvent() {

    public companion object {
        @JvmStatic
        public fun of(screenName: String): GameCenterTappedEvent {
            // Wraps the name in Screen, then in the properties object.
            return GameCenterTappedEvent(GameCenterTappedProperties(Screen(screenName)))
        }
    }
}
