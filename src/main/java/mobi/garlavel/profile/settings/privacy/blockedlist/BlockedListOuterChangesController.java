/*
 * Reloads the blocked list when the fragment appears after the shared change flag was set, then
 * clears the flag so the reload happens once for each change.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class BlockedListOuterChangesController {
    private BlockedListViewModel viewModel;
    private BlockedListChangeHelper changeHelper;

    @Inject
    public BlockedListOuterChangesController(BlockedListViewModel viewModel,
                                             BlockedListChangeHelper changeHelper) {
        this.viewModel = viewModel;
        this.changeHelper = changeHelper;
    }

    /**
     * After this call the references are null, so onAppearedChanged with true would throw; the
     * fragment calls this only in onDestroy.
     */
    public void detach() {
        viewModel = null;
        changeHelper = null;
    }

    public void onAppearedChanged(boolean appeared) {
        if (appeared) {
            resetIfBlockListChanged();
        }
    }

    /**
     * The flag is cleared only after reset is called, so a list that changed while the screen was
     * hidden is reloaded on the next appearance.
     */
    private void resetIfBlockListChanged() {
        if (changeHelper.isBlockListChanged()) {
            viewModel.reset();
            changeHelper.setBlockListChanged(false);
        }
    }
}
