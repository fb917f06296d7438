/*
 * Wraps a RecyclerView as the gallery's pager. The constructor inflates it from a ViewStub in the
 * main view, installs a linear layout manager whose orientation follows the vertical-feed flag,
 * and attaches the shared recycled view pool. The pager methods forward to the layout manager or
 * the RecyclerView, while the current item is read from the position provider rather than from the
 * view.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.items.base.GalleryPagerController;

public class RecyclerViewPagerController implements GalleryPagerController {

    private final GalleryRecyclerView recyclerView;
    private final CurrentPositionPagerProvider currentPositionProvider;
    private final GalleryLayoutManager layoutManager;

    public RecyclerViewPagerController(View mainView, GalleryRecyclerViewPoolProvider recyclerPoolProvider, CurrentPositionPagerProvider currentPositionProvider, boolean isVerticalFeedActive) {
        this.currentPositionProvider = currentPositionProvider;
        // Inflating a ViewStub replaces it in the hierarchy, so this lookup works only once per
        // main view; a second controller built on the same view would find no stub.
        ViewStub viewStub = (ViewStub) mainView.findViewById(R.id.view_pager_stub);
        viewStub.setLayoutResource(R.layout.gallery_recycle_view);
        recyclerView = (GalleryRecyclerView) viewStub.inflate();
        // The third argument false keeps normal, non-reversed layout order, so for example a
        // vertical feed lays out top to bottom.
        layoutManager = new GalleryLayoutManager(mainView.getContext(), isVerticalFeedActive ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(recyclerPoolProvider.getPool());
    }

    @Override
    public void setTargetStartPosition(int currentPosition, int targetPosition) {
        layoutManager.setTargetStartPosition(currentPosition, targetPosition);
    }

    @Override
    public void enableScrolling(boolean enabled) {
        layoutManager.enableScrolling(enabled);
    }

    @Override
    public int getLeftPageLimit() {
        // Fixed value, not derived from the offscreen limit.
        return 7;
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        // NO OP
    }

    @Override
    public int getOffscreenPageLimit() {
        // Always 1 regardless of what setOffscreenPageLimit was given, since that setter stores
        // nothing.
        return 1;
    }

    @Override
    public int getCurrentItem() {
        return this.currentPositionProvider.getCentralPosition();
    }

    @Override
    public void setCurrentItem(int position, boolean smoothScroll) {
        if (smoothScroll) {
            // Smooth mode animates through intermediate items; otherwise the view jumps straight
            // to the position.
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void setAdapter(GalleryAdapter adapter) {
        // Passing true removes the current item views and recycles them into the shared pool
        // before the new adapter binds.
        recyclerView.swapAdapter((RecyclerView.Adapter) adapter, true);
    }

    @Override
    public boolean isHapticFeedbackEnabled() {
        return recyclerView.isHapticFeedbackEnabled();
    }

    @Override
    public void performHapticFeedback(int feedbackConstant) {
        recyclerView.performHapticFeedback(feedbackConstant);
    }

    @Override
    public void invalidate() {
        recyclerView.invalidate();
    }

    @Override
    public void setEnableTouches(boolean enableTouches) {
        recyclerView.setEnableTouches(enableTouches);
    }

    @Override
    public void setVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    @Override
    public ViewGroup getView() {
        return recyclerView;
    }

    @Override
    public void destroy() {
        // Only the adapter is removed; the inflated RecyclerView and its layout manager remain in
        // place.
        recyclerView.setAdapter(null);
    }
}
