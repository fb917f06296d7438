/*
 * When the block-list screen reappears and the shared change flag is set, resets the view model
 * and clears the flag, so one change causes one reset.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class BlockedListOuterChangesController {

    private BlockedListViewModel viewModel;
    private BlockedListChangeHelper changeHelper;

    @Inject
    public BlockedListOuterChangesController(BlockedListViewModel viewModel, BlockedListChangeHelper changeHelper) {
        this.viewModel = viewModel;
        this.changeHelper = changeHelper;
    }

    private void resetIfBlockListChanged() {
        if (changeHelper.isBlockListChanged()) {
            viewModel.reset();
            changeHelper.setBlockListChanged(false);
        }
    }

    /**
     * onAppearedChanged(true) reads both references, so it must not run after detach.
     */
    public void detach() {
        viewModel = null;
        changeHelper = null;
    }

    public void onAppearedChanged(boolean isAppeared) {
        if (isAppeared) {
            resetIfBlockListChanged();
        }
    }
}
