/*
 * Holds one mutable on/off flag, true from construction, which setState overwrites and isEnabled
 * reads.
 */
package mobi.garlavel.analytics.time;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TimeToStartState {

    private boolean enabled;

    @Inject
    public TimeToStartState() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setState(boolean enabled) {
        this.enabled = enabled;
    }
}
