/*
 * Acts as a gallery pager controller around the RecyclerView found in the root view. The
 * constructor gives it a NewGalleryLayoutManager in vertical or horizontal orientation, the
 * supplied recycled view pool and a fixed-size hint. Most methods forward to the layout manager or
 * the view. The current item comes from the position provider rather than the view, and the
 * offscreen page limit is fixed at 1.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;

public class NewRecyclerViewPagerController implements GalleryPagerController {

	private final GalleryRecyclerView recyclerView;
	private final CurrentPositionPagerProvider positionProvider;
	private final NewGalleryLayoutManager layoutManager;

	public NewRecyclerViewPagerController(
			View rootView,
			NewGalleryRecyclerViewPoolProvider poolProvider,
			CurrentPositionPagerProvider positionProvider,
			boolean enableVerticalScroll) {
		this.positionProvider = positionProvider;
		// The root view must contain R.id.recycler_view of type GalleryRecyclerView; a missing
		// view leaves a null field and makes the next line throw.
		recyclerView = rootView.findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);
		layoutManager = new NewGalleryLayoutManager(
			rootView.getContext(),
			enableVerticalScroll ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setRecycledViewPool(poolProvider.getPool());
		// The vertical-feed flag sets both the orientation above and this touch-interception
		// setting.
		recyclerView.setDisallowInterceptStopTouch(enableVerticalScroll);
	}

	@Override
	public void destroy() {
		// destroy only detaches the adapter; the layout manager and pool stay set on the view.
		recyclerView.setAdapter(null);
	}

	@Override
	public void enableScrolling(boolean enable) {
		layoutManager.setScrollingEnabled(enable);
	}

	@Override
	public int getCurrentItem() {
		// Returns the centre kept by the position provider, which the scroll controller updates;
		// it is -1 after that controller's destroy.
		return positionProvider.getCentralPosition();
	}

	@Override
	public int getOffscreenPageLimit() {
		return 1;
	}

	@Override
	public ViewGroup getView() {
		return recyclerView;
	}

	@Override
	public void invalidate() {
		recyclerView.invalidate();
	}

	@Override
	public boolean isHapticFeedbackEnabled() {
		return recyclerView.isHapticFeedbackEnabled();
	}

	@Override
	public void setAdapter(GalleryAdapter adapter) {
		// The adapter must also be a RecyclerView.Adapter for this cast to work; passing true to
		// swapAdapter removes and recycles the views bound by the previous adapter.
		recyclerView.swapAdapter((RecyclerView.Adapter) adapter, true);
	}

	@Override
	public void setBottomBorderLimitPosition(int position) {
		layoutManager.setBottomBorderLimitPosition(position);
	}

	@Override
	public void setCurrentItem(int position, boolean smoothScroll) {
		if (smoothScroll) {
			// Smooth scrolling animates to the position, while the other branch jumps there in one
			// layout pass.
			recyclerView.smoothScrollToPosition(position);
		} else {
			recyclerView.scrollToPosition(position);
		}
	}

	@Override
	public void setEnableTouches(boolean enable) {
		recyclerView.setEnableTouches(enable);
	}

	@Override
	public void setOffscreenPageLimit(int limit) {
		/*no-op*/
	}

	@Override
	public void setRightBorderLimitPosition(int position) {
		layoutManager.setRightBorderLimitPosition(position);
	}

	@Override
	public void setTargetStartPosition(int startPosition, int offset) {
		// The start position and offset go to the layout manager as a pending scroll, which it
		// applies itself.
		layoutManager.setPendingScroll(startPosition, offset);
	}

	@Override
	public void setVisibility(int visibility) {
		recyclerView.setVisibility(visibility);
	}
}
