/*
 * Binds the image views, the GIF and video icons and the medium animation time onto a
 * PublishStaticActivity, after the parent binding has bound its own fields, and clears them again
 * on unbind.
 */
package mobi.garlavel.studio.publish;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import co.milavia.bricks.views.UpscaleImageView;

import mobi.garlavel.R;

public class PublishStaticActivity_ViewBinding extends PublishActivity_ViewBinding {
	public PublishStaticActivity target;

	@UiThread
	public PublishStaticActivity_ViewBinding(PublishStaticActivity target) {
		// Uses the window's decor view as the root in which every id is looked up.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PublishStaticActivity_ViewBinding(PublishStaticActivity target, View source) {
		super(target, source);

		this.target = target;

		// The findRequired calls throw if an id is missing from the layout. The typed calls also
		// throw if the view found is not an UpscaleImageView.
		target.imageView = Utils.findRequiredViewAsType(source, R.id.publish_content_image, "field 'imageView'", UpscaleImageView.class);
		target.captionImageView = Utils.findRequiredViewAsType(source, R.id.publish_content_caption, "field 'captionImageView'", UpscaleImageView.class);
		target.gifIcon = Utils.findRequiredView(source, R.id.publish_gif_icon, "field 'gifIcon'");
		target.videoIcon = Utils.findRequiredView(source, R.id.publish_video_icon, "field 'videoIcon'");

		Context context = source.getContext();
		target.animationTime = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
	}

	@Override
	public void unbind() {
		PublishStaticActivity target = this.target;
		// A second unbind throws because the first one sets target to null. This binding's fields
		// are cleared before super.unbind releases the parent's bindings.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;
		target.captionImageView = null;
		target.gifIcon = null;
		target.videoIcon = null;

		super.unbind();
	}
}
