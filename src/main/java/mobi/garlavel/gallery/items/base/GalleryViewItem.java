/*
 * Combines a gallery item holder with a view controller and adds the layout resource, arguments
 * and saved-state handling a page needs.
 */
package mobi.garlavel.gallery.items.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.fragment.BaseFragment;

import mobi.garlavel.arch.ViewController;

public interface GalleryViewItem extends GalleryItemHolder, ViewController {

    int getLayoutId();

    /**
     * Marked deprecated, and accepts null.
     */
    @Deprecated
    void setHolder(@Nullable BaseFragment holder);

    void setArgs(Bundle args);

    void saveState(Bundle outState);

    /**
     * Accepts null, so implementations must also handle a start with no saved state.
     */
    void restoreState(@Nullable Bundle savedInstanceState);
}
