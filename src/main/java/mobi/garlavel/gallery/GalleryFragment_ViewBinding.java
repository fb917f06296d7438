/*
 * Binds the gallery fragment's views and two timing values from an inflated layout onto the
 * fragment's fields, after the toolbar bindings in the parent class. The constructor looks up each
 * view by id, and a missing view, or one of the wrong class, throws with the field description in
 * the message. The two integer fields are read from the platform resources. unbind reverses the
 * binding by nulling every field, and a second call throws.
 */
package mobi.garlavel.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.americasbestpics.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.progress.DelayedProgressBar;
import mobi.garlavel.view.sliding.ScrollableParentLayout;

public class GalleryFragment_ViewBinding extends ToolbarFragment_ViewBinding {
	/**
	 * Held until unbind so that the fields can be cleared later; null means the bindings were
	 * already cleared.
	 */
	private GalleryFragment target;

	@UiThread
	public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
		// The toolbar bindings in the parent class are set up before the gallery fields.
		super(target, source);

		this.target = target;

		// findRequiredView returns a plain View. The AsType variant used for most fields also
		// casts to the given class.
		target.smileBtn = Utils.findRequiredView(source, R.id.gallery_smile_btn, "field 'smileBtn'");
		target.mSmileImage = Utils.findRequiredViewAsType(source, R.id.gallery_smile_image, "field 'mSmileImage'", ImageView.class);
		target.mSmileCounter = Utils.findRequiredViewAsType(source, R.id.gallery_smile_counter, "field 'mSmileCounter'", TextView.class);
		target.mUnsmileBtn = Utils.findRequiredView(source, R.id.gallery_unsmile_btn, "field 'mUnsmileBtn'");
		target.mUnsmileImage = Utils.findRequiredViewAsType(source, R.id.gallery_unsmile_image, "field 'mUnsmileImage'", ImageView.class);
		target.mCommentsBtn = Utils.findRequiredView(source, R.id.gallery_comments_btn, "field 'mCommentsBtn'");
		target.mCommentsCounter = Utils.findRequiredViewAsType(source, R.id.gallery_comments_counter, "field 'mCommentsCounter'", TextView.class);
		target.mCommentsImage = Utils.findRequiredViewAsType(source, R.id.gallery_comments_image, "field 'mCommentsImage'", ImageView.class);
		target.mActivityBtn = Utils.findRequiredView(source, R.id.gallery_activity_btn, "field 'mActivityBtn'");
		target.mActivityImage = Utils.findRequiredViewAsType(source, R.id.gallery_activity_image, "field 'mActivityImage'", ImageView.class);
		target.mTextViewShareText = Utils.findRequiredViewAsType(source, R.id.tvShareText, "field 'mTextViewShareText'", TextView.class);
		target.mOverlayAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation, "field 'mOverlayAnimationView'", LottieAnimationView.class);

		// These two ids are looked up through mobi.garlavel.R, while the rest use the imported R
		// class.
		target.mContentCoordinator = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.contentCoordinator, "field 'mContentCoordinator'",
				CoordinatorLayout.class);
		target.mOverlayAnimationSubtitleText = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.overlay_animation_subtitle, "field 'mOverlayAnimationSubtitleText'",
				TextView.class);
		target.mTopSlidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'mTopSlidingLayout'", SlidingUpPanelLayout.class);
		target.mBottomSlidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayoutUp, "field 'mBottomSlidingLayout'", SlidingUpPanelLayout.class);
		target.dim = Utils.findRequiredView(source, R.id.dim, "field 'dim'");
		target.mCommentsLayout = Utils.findRequiredViewAsType(source, R.id.commentsLayout, "field 'mCommentsLayout'", ScrollableParentLayout.class);
		target.mTopPanelLayout = Utils.findRequiredViewAsType(source, R.id.topPanelLayout, "field 'mTopPanelLayout'", ScrollableParentLayout.class);
		target.mGalleryLoader = Utils.findRequiredViewAsType(source, mobi.garlavel.R.id.galleryLoader, "field 'mGalleryLoader'", DelayedProgressBar.class);
		target.mBottomPanel = Utils.findRequiredView(source, R.id.bottomPanel, "field 'mBottomPanel'");
		target.mBottomPanelLayout = Utils.findRequiredViewAsType(source, R.id.bottomPanelLayout, "field 'mBottomPanelLayout'", ViewGroup.class);

		// Resources come from the source view's context.
		Context context = source.getContext();
		Resources res = context.getResources();
		// Both the long animation time and the comments keyboard delay take the platform
		// config_longAnimTime value.
		target.mLongAnimationTime = res.getInteger(android.R.integer.config_longAnimTime);
		target.mCommentsKeyboardDelay = res.getInteger(android.R.integer.config_longAnimTime);
	}

	@Override
	public void unbind() {
		GalleryFragment target = this.target;
		// Guards against unbinding twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The stored target is cleared before the fields, so a repeated call fails at the check
		// above.
		this.target = null;

		target.smileBtn = null;
		target.mSmileImage = null;
		target.mSmileCounter = null;
		target.mUnsmileBtn = null;
		target.mUnsmileImage = null;
		target.mCommentsBtn = null;
		target.mCommentsCounter = null;
		target.mCommentsImage = null;
		target.mActivityBtn = null;
		target.mActivityImage = null;
		target.mTextViewShareText = null;
		target.mOverlayAnimationView = null;
		target.mContentCoordinator = null;
		target.mOverlayAnimationSubtitleText = null;
		target.mTopSlidingLayout = null;
		target.mBottomSlidingLayout = null;
		target.dim = null;
		target.mCommentsLayout = null;
		target.mTopPanelLayout = null;
		target.mGalleryLoader = null;
		target.mBottomPanel = null;
		target.mBottomPanelLayout = null;

		// The toolbar fields in the parent class are released last, the reverse of the order used
		// when binding.
		super.unbind();
	}
}
