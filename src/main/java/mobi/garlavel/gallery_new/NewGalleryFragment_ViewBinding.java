/*
 * Binds the gallery fragment's required views onto its fields, after the superclass has bound the
 * toolbar views, and reads the platform's long animation time into the comment keyboard delay.
 * Each lookup uses the required-view helpers of Butter Knife, so a missing id or a view of the
 * wrong class makes construction fail. unbind() clears only the view fields this class set, then
 * hands over to the superclass.
 */
package mobi.garlavel.gallery_new;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import com.americasbestpics.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class NewGalleryFragment_ViewBinding extends ToolbarFragment_ViewBinding
{
	private NewGalleryFragment target;

	@UiThread
	public NewGalleryFragment_ViewBinding(NewGalleryFragment target, View source)
	{
		// The superclass binds its own fields first, so the toolbar views are already set when the
		// gallery views are looked up.
		super(target, source);

		this.target = target;

		target.mContentCoordinator = Utils.findRequiredViewAsType(source, R.id.contentCoordinator, "field 'mContentCoordinator'", CoordinatorLayout.class);
		target.mOverlayAnimationSubtitleText = Utils.findRequiredViewAsType(source, R.id.overlay_animation_subtitle, "field 'mOverlayAnimationSubtitleText'", TextView.class);
		target.mBottomSlidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayoutUp, "field 'mBottomSlidingLayout'", SlidingUpPanelLayout.class);
		target.mGalleryLoader = Utils.findRequiredViewAsType(source, R.id.galleryLoader, "field 'mGalleryLoader'", DelayedProgressBar.class);
		target.mBottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field 'mBottomPanel'", RelativeLayout.class);
		target.mBottomPanelLayout = Utils.findRequiredView(source, R.id.bottomPanelLayout, "field 'mBottomPanelLayout'");
		target.mGlider = Utils.findRequiredViewAsType(source, R.id.glider, "field 'mGlider'", Glider.class);

		Context context = source.getContext();
		// The value is the platform's long animation duration, in milliseconds, taken from the
		// context of the source view. unbind() does not reset it.
		target.mCommentsKeyboardDelay = context.getResources().getInteger(android.R.integer.config_longAnimTime);
	}

	@Override
	public void unbind()
	{
		NewGalleryFragment target = this.target;
		// Unbinding can happen only once, because the target is cleared right below. A second call
		// throws instead of clearing fields on a stale fragment.
		if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
		this.target = null;

		target.mContentCoordinator = null;
		target.mOverlayAnimationSubtitleText = null;
		target.mBottomSlidingLayout = null;
		target.mGalleryLoader = null;
		target.mBottomPanel = null;
		target.mBottomPanelLayout = null;
		target.mGlider = null;

		// Fields of this subclass are cleared before the superclass clears its own, which reverses
		// the order used in the constructor.
		super.unbind();
	}
}
