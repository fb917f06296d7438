/*
 * Shared flag, one per Dagger singleton component, that marks the block list as changed so a later
 * screen can reload it; it starts as false.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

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
