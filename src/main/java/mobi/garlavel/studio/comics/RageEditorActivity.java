/*
 * Assembles a vertical comic from frames. It keeps a DraftComics model and, alongside it, the
 * rendered PNG of each frame. The frames are shown as a column of image views ending in an add
 * tile, and FrameEditorActivity is opened to create or replace a frame. comics.frames and
 * frameImages must stay index-aligned; each add, set and clear here touches both. On next, the
 * comic is wrapped in a Draft, its frames are stacked into one JPEG, and both go to
 * PublishDraftActivity. A successful publish result is passed on to this activity's own caller.
 */
package mobi.garlavel.studio.comics;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.note.controller.NoteController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerEventsParams;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.studio.draft.Draft;
import mobi.garlavel.studio.draft.DraftHeader;
import mobi.garlavel.studio.draft.comics.DraftComics;
import mobi.garlavel.studio.draft.comics.DraftComicsFrame;
import mobi.garlavel.studio.publish.PublishDraftActivity;
import mobi.garlavel.util.Msgpack;
import mobi.garlavel.util.ToolbarUtils;

public class RageEditorActivity extends GarlaVelActivity {

	private static final int FRAME_EDIT_REQUEST_CODE = 1;
	private static final int PUBLISH_REQUEST_CODE = 2;
	/**
	 * Border thickness in pixels, used both as view padding and as the rendered gutter when
	 * comics.border is on.
	 */
	private static final int BORDER_WIDTH = 4;

	public ScrollView scroll;
	public LinearLayout table;
	public View bottomAnchor;
	public Toolbar toolbar;

	@Inject
	public BitmapPool mBitmapPool;
	@Inject
	public StudioAnalyticsManager mStudioAnalyticsManager;

	public DraftComics comics = new DraftComics();
	public ArrayList<byte[]> frameImages = new ArrayList<>();
	/**
	 * Index of the frame being edited, kept between openFrame and onActivityResult; it equals
	 * frames.size() when a new frame is being added.
	 */
	public int editedFrame;

	private Unbinder unbinder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rage_editor);
		unbinder = ButterKnife.bind(this);
		ToolbarUtils.setToolbar(this, this, toolbar);
		showFrames();
	}

	@Override
	public void onDestroy() {
		unbinder.unbind();
		super.onDestroy();
	}

	public void showFrames() {
		table.removeAllViews();
		int padding = comics.border ? BORDER_WIDTH : 0;
		// Loops one past the last frame, so there is always a final add tile. E.g. with 2 frames,
		// views 0 and 1 show images and view 2 shows the add icon. The loop bound uses
		// comics.frames while the image check uses frameImages, which holds only because the two
		// lists have the same length.
		for (int i = 0; i <= comics.frames.size(); i++) {
			ImageView frameView = new ImageView(this);
			frameView.setAdjustViewBounds(true);
			// The black background showing through the padding draws the border; transparent with
			// zero padding hides it.
			frameView.setBackgroundColor(comics.border ? Color.BLACK : Color.TRANSPARENT);
			frameView.setPadding(padding, padding, padding, padding);
			if (i < frameImages.size()) {
				byte[] image = frameImages.get(i);
				frameView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
			} else {
				frameView.setImageResource(android.R.drawable.ic_input_add);
			}
			// Copied to a final local because the lambda cannot capture the changing loop
			// variable.
			final int index = i;
			frameView.setOnClickListener(v -> openFrame(index));
			table.addView(frameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Existing frames are sent serialized so the editor can reload them. The add tile sends no
	 * FRAME_DATA, so the editor starts blank. If serialization fails, a toast is shown and the
	 * editor is not opened.
	 */
	public void openFrame(int index) {
		editedFrame = index;
		Intent intent = new Intent(this, FrameEditorActivity.class);
		if (index < comics.frames.size()) {
			try {
				intent.putExtra(FrameEditorActivity.FRAME_DATA, Msgpack.serialize(comics.frames.get(index)));
			} catch (IOException e) {
				NoteController.toasts().showNotification(this, R.string.studio_comics_editor_load_image_fail_android);
				return;
			}
		}
		startActivityForResult(intent, FRAME_EDIT_REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results from either request are ignored.
		if (resultCode != RESULT_OK) {
			return;
		}
		// A successful publish finishes this editor and forwards the publish result's data to
		// whoever opened it.
		if (requestCode == PUBLISH_REQUEST_CODE) {
			setResult(RESULT_OK, data);
			finish();
		} else if (requestCode == FRAME_EDIT_REQUEST_CODE && data != null) {
			DraftComicsFrame frame;
			try {
				frame = Msgpack.deserializeDraftComicsFrame(data.getByteArrayExtra(FrameEditorActivity.FRAME_DATA));
			} catch (IOException e) {
				NoteController.toasts().showNotification(this, R.string.studio_comics_editor_load_image_fail_android);
				return;
			}
			byte[] image = data.getByteArrayExtra(FrameEditorActivity.FRAME_IMAGE);
			// Replaces the frame in place when editing, or appends when the add tile was used,
			// updating both lists together.
			if (editedFrame < comics.frames.size()) {
				comics.frames.set(editedFrame, frame);
				frameImages.set(editedFrame, image);
			} else {
				comics.frames.add(frame);
				frameImages.add(image);
			}
			showFrames();
			// Posted so the scroll runs after the rebuilt views are laid out and bottomAnchor has
			// its new position.
			scroll.post(() -> scroll.smoothScrollTo(0, bottomAnchor.getBottom()));
		}
	}

	public void onClearClick() {
		comics.frames.clear();
		frameImages.clear();
		showFrames();
	}

	public void onFrameBorderClick() {
		comics.border = !comics.border;
		showFrames();
	}

	public void onNextClick() {
		// Does nothing while the comic is still in its default state, as decided by isDefault.
		if (comics.isDefault()) {
			return;
		}
		mStudioAnalyticsManager.trackStudioNextTapped("comics", InnerEventsParams.StudioScreen.EDITING);

		Draft draft = new Draft();
		draft.header = new DraftHeader();
		draft.header.type = "comics";
		draft.header.version = 1;
		draft.body = comics;
		// The draft and the rendered image reach PublishDraftActivity through its static fields,
		// not through intent extras.
		PublishDraftActivity.sDraft = draft;
		PublishDraftActivity.sImageData = renderComics();

		Intent intent = new Intent(this, PublishDraftActivity.class);
		intent.putExtra(PublishDraftActivity.CONTENT_TYPE, "comics");
		startActivityForResult(intent, PUBLISH_REQUEST_CODE);
	}

	/**
	 * Stacks every frame image vertically into one JPEG at quality 90. With the border on and
	 * three frames, width is WIDTH + 8 and height is 4 + 3 * (HEIGHT + 4). That leaves a 4-pixel
	 * black gutter on both sides and above, between and below the frames. Without a border, width
	 * equals WIDTH and the frames abut on white. Each decoded frame is recycled right after
	 * drawing, and the pooled canvas bitmap is returned after compress.
	 */
	public byte[] renderComics() {
		int border = comics.border ? BORDER_WIDTH : 0;
		int width = DraftComicsFrame.WIDTH + 2 * border;
		int height = border + frameImages.size() * (DraftComicsFrame.HEIGHT + border);
		Bitmap bitmap = mBitmapPool.get(width, height);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(comics.border ? Color.BLACK : Color.WHITE);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		int top = border;
		for (byte[] image : frameImages) {
			Bitmap frame = BitmapFactory.decodeByteArray(image, 0, image.length);
			canvas.drawBitmap(frame, border, top, paint);
			frame.recycle();
			top += DraftComicsFrame.HEIGHT + border;
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
		mBitmapPool.put(bitmap);
		return stream.toByteArray();
	}
}
