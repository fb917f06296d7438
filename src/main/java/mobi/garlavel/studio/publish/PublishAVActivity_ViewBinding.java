/*
 * Extends the video publish binding with the sound toggle. The superclass binds its views first,
 * then this class finds the sound view, stores it in the activity and sends its clicks to
 * onSoundClick. unbind undoes this class's part before the superclass's and rejects a second call.
 */
package mobi.garlavel.studio.publish;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class PublishAVActivity_ViewBinding extends PublishVideoActivity_ViewBinding {

	/**
	 * This class's own reference to the activity; it becomes null after unbind, which is how a
	 * repeated unbind is detected.
	 */
	public PublishAVActivity avActivityTarget;

	public View soundClickTarget;

	@UiThread
	public PublishAVActivity_ViewBinding(PublishAVActivity activity) {
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public PublishAVActivity_ViewBinding(final PublishAVActivity activity, View source) {
		// Runs first and binds the inherited views; if one of them is missing it throws before the
		// sound view is looked up.
		super(activity, source);
		this.avActivityTarget = activity;
		View view = Utils.findRequiredView(source, R.id.sound, "field 'soundView' and method 'onSoundClick'");
		activity.soundView = view;
		this.soundClickTarget = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			@Override
			public void doClick(View clickedView) {
				activity.onSoundClick();
			}
		});
	}

	@Override
	public void unbind() {
		PublishAVActivity activity = this.avActivityTarget;
		if(activity != null) {
			this.avActivityTarget = null;
			activity.soundView = null;
			this.soundClickTarget.setOnClickListener(null);
			this.soundClickTarget = null;
			// Called after this level's fields are cleared, so the superclass then clears its own
			// bindings with its own checks.
			super.unbind();
		} else {
			throw new IllegalStateException("Bindings already cleared.");
		}
	}
}
