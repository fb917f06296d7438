/*
 * Singleton set of flags: one screen raises a flag and another reads it to learn which profile
 * sections need reloading. Every flag starts false and changes only through its setter. Reading a
 * flag never clears it, so the reader has to reset it.
 */
package mobi.garlavel.profile;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProfileUpdateHelper {

    private boolean needToRefreshProfileGrid;
    private boolean needToRefreshMyActivity;
    private boolean needToRefreshMySmiles;
    private boolean needToRefreshMyComments;
    private boolean needToRefreshMyViewed;
    private boolean needToUpdateSubscribeButtonState = false;

    /**
     * Empty injectable constructor. Because the class is marked Singleton, writers and readers
     * injected from the same component share one set of flags.
     */
    @Inject
    public ProfileUpdateHelper() {}

    public boolean isNeedToRefreshMyActivity() {
        return needToRefreshMyActivity;
    }

    public boolean isNeedToRefreshMyComments() {
        return needToRefreshMyComments;
    }

    public boolean isNeedToRefreshMySmiles() {
        return needToRefreshMySmiles;
    }

    public boolean isNeedToRefreshMyViewed() {
        return needToRefreshMyViewed;
    }

    public boolean isNeedToRefreshProfileGrid() {
        return needToRefreshProfileGrid;
    }

    public boolean isNeedToUpdateSubscribeButtonState() {
        return needToUpdateSubscribeButtonState;
    }

    /**
     * True if any of the five refresh flags is set; needToUpdateSubscribeButtonState is left out
     * of the check. Example: with only the grid flag true the result is true, but with only the
     * subscribe flag true it is false.
     */
    public boolean isProfileHasChanges() {
        return needToRefreshProfileGrid || needToRefreshMyActivity || needToRefreshMySmiles ||
                needToRefreshMyComments || needToRefreshMyViewed;
    }

    public void setNeedToRefreshMyActivity(boolean needToRefreshMyActivity) {
        this.needToRefreshMyActivity = needToRefreshMyActivity;
    }

    public void setNeedToRefreshMyComments(boolean needToRefreshMyComments) {
        this.needToRefreshMyComments = needToRefreshMyComments;
    }

    public void setNeedToRefreshMySmiles(boolean needToRefreshMySmiles) {
        this.needToRefreshMySmiles = needToRefreshMySmiles;
    }

    public void setNeedToRefreshMyViewed(boolean needToRefreshMyViewed) {
        this.needToRefreshMyViewed = needToRefreshMyViewed;
    }

    public void setNeedToRefreshProfileGrid(boolean needToRefreshProfileGrid) {
        this.needToRefreshProfileGrid = needToRefreshProfileGrid;
    }

    public void setNeedToUpdateSubscribeButtonState(boolean needToUpdateSubscribeButtonState) {
        this.needToUpdateSubscribeButtonState = needToUpdateSubscribeButtonState;
    }
}
