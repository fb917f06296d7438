/*
 * Holds one boolean, false at start, shared by all objects injected with this singleton;
 * BlockedListOuterChangesController reads it and clears it after a reset.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BlockedListChangeHelper {
    private boolean blockListChanged = false;

    @Inject
    public BlockedListChangeHelper() {
    }

    public boolean isBlockListChanged() {
        return blockListChanged;
    }

    public void setBlockListChanged(boolean blockListChanged) {
        this.blockListChanged = blockListChanged;
    }
}
