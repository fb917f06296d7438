/*
 * Base for explore galleries that show one item's feed. It reads a params object of the subclass's
 * type from the fragment arguments and shows a back-arrow toolbar titled by the subclass. It also
 * turns smiles on by default and paints the view black.
 */
package mobi.garlavel.gallery.explore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarState;

public abstract class ExploreItemGalleryFragment<T extends ExploreItemParams> extends GalleryFragment {
    protected T params;
    protected abstract String getTitleText();

    @Override
    public boolean showSmilesByDefault() {
        return true;
    }

    @Override
    public boolean unsmileAvailable() {
        return true;
    }

    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        return super.getToolbarConfig()
                .setShowTitle(true)
                .setTitle(getTitleText())
                .setIconRes(R.drawable.arrow_back)
                .setCustomLayoutRes(null)
                .setState(ToolbarState.BACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs arguments with the parcelable stored under "ExploreItemParams"; a missing key
        // leaves params null. It is set before super.onCreate so that params is ready while the
        // superclass is being created.
        params = getArguments().getParcelable("ExploreItemParams");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getView().setBackgroundColor(Color.BLACK);
    }
}
