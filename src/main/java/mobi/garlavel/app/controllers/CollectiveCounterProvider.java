/*
 * A single mutable boolean that starts true in the constructor and changes only through
 * setCollectiveCounterNeed.
 */
package mobi.garlavel.app.controllers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds whether the collective counter should be displayed.
 */
@Singleton
public class CollectiveCounterProvider {

    private boolean collectiveCounterNeed;

    @Inject
    public CollectiveCounterProvider() {
        // True by default, so the counter counts as needed until a caller sets it false.
        collectiveCounterNeed = true;
    }

    public boolean isCollectiveCounterNeed() {
        return collectiveCounterNeed;
    }

    public void setCollectiveCounterNeed(boolean collectiveCounterNeed) {
        this.collectiveCounterNeed = collectiveCounterNeed;
    }
}
