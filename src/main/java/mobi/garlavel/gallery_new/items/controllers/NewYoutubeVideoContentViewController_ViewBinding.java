/*
 * Connects a NewYoutubeVideoContentViewController to its layout. The constructor looks up each
 * required view in the source and assigns it to the matching field, failing if a view is absent.
 * It also routes debounced clicks on the play view to startVideo. unbind nulls those fields,
 * detaches the click listener and then lets the superclass clear its own bindings.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewYoutubeVideoContentViewController_ViewBinding extends NewGarlaVelLoaderViewController_ViewBinding {
	private NewYoutubeVideoContentViewController target;

	/**
	 * Kept only so unbind can remove the click listener after the target's field is nulled.
	 */
	private View videoPlayViewSource;

	@UiThread
	public NewYoutubeVideoContentViewController_ViewBinding(final NewYoutubeVideoContentViewController target,
															View source) {
		super(target, source);

		this.target = target;

		target.videoInfoContainer = Utils.findRequiredView(source, R.id.video_info_container, "field 'videoInfoContainer'");
		target.videoScreenshot = Utils.findRequiredViewAsType(source, R.id.video_screenshot, "field 'videoScreenshot'", ImageView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.video_play_view, "field 'videoPlayView' and method 'startVideo'");
		target.videoPlayView = view;
		videoPlayViewSource = view;
		// Debouncing drops rapid repeated clicks before startVideo sees them.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.startVideo();
			}
		});
		target.videoPlayAnim = Utils.findRequiredViewAsType(source, R.id.video_play_anim, "field 'videoPlayAnim'", ImageView.class);
		target.descriptionView = Utils.findRequiredViewAsType(source, R.id.video_description, "field 'descriptionView'", TextView.class);
		target.durationView = Utils.findRequiredViewAsType(source, R.id.video_duration_label, "field 'durationView'", TextView.class);
		target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		NewYoutubeVideoContentViewController target = this.target;
		// A second unbind throws, because target is nulled on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.videoInfoContainer = null;
		target.videoScreenshot = null;
		target.videoPlayView = null;
		target.videoPlayAnim = null;
		target.descriptionView = null;
		target.durationView = null;
		target.mContentContainer = null;

		videoPlayViewSource.setOnClickListener(null);
		videoPlayViewSource = null;

		super.unbind();
	}
}
