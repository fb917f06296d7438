/*
 * Publishes a studio draft of type caption, meme or comics. The serialized draft and its rendered
 * JPEG are handed over through the static sDraft and sImageData fields. Both must be set before
 * the activity starts, and they are cleared once it finishes. onCreate leaves at once if either is
 * missing; otherwise it starts a loader that decodes the JPEG for preview. publish serializes the
 * draft with Msgpack and sends it through the request that matches its type. save writes the JPEG
 * to storage, first asking for permission through PermissionActivity and retrying from
 * onActivityResult.
 */
package mobi.garlavel.studio.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;
import co.milavia.bricks.extras.utils.DisplayUtils;
import co.milavia.bricks.utils.FileUtils;
import app.util2.PermissionUtils;
import co.milavia.bricks.note.controller.NoteController;
import co.milavia.bricks.tasks.Task;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.loaders.DataBitmapLoader;
import mobi.garlavel.permission.PermissionActivity;
import mobi.garlavel.rest.content.TaskInfo;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.storage.FilesManipulator;
import mobi.garlavel.studio.draft.Draft;
import mobi.garlavel.studio.draft.caption.DraftCaption;
import mobi.garlavel.studio.draft.comics.DraftComics;
import mobi.garlavel.studio.draft.comics.DraftComicsFrame;
import mobi.garlavel.studio.draft.comics.DraftComicsObject;
import mobi.garlavel.studio.draft.meme.DraftMeme;
import mobi.garlavel.util.Msgpack;

public class PublishDraftActivity extends PublishStaticActivity implements LoaderManager.LoaderCallbacks<SlicedBitmap> {

	public static final String CONTENT_TYPE = "ContentType";
	/**
	 * Request code that onActivityResult matches to resume saving once storage permission is
	 * granted.
	 */
	private static final int REQUEST_PERMISSION_SAVE = 1;

	/**
	 * Static handoff fields shared between the launching screen and this activity, so they outlive
	 * a single instance.
	 */
	public static Draft sDraft;
	public static byte[] sImageData;

	@Inject
	public FilesManipulator mFilesManipulator;

	public String contentType;

	/**
	 * Writes the JPEG bytes to a new image file in the background and reports the outcome with a
	 * toast on the UI side.
	 */
	public static final class SaveImageTask extends Task<PublishDraftActivity, Void, Void, Uri> {

		public final byte[] imageData;
		public final String fileName;
		public final FilesManipulator filesManipulator;

		public SaveImageTask(PublishDraftActivity activity, String tag, byte[] imageData, String fileName, FilesManipulator filesManipulator) {
			super(activity, tag);
			this.imageData = imageData;
			this.fileName = fileName;
			this.filesManipulator = filesManipulator;
		}

		private void writeImageData(OutputStream stream) throws Exception {
			stream.write(imageData, 0, imageData.length);
		}

		@Override
		public Uri doInBackground(Void... params) throws Exception {
			// The writer lambda puts the whole array into the stream that createImageFile
			// provides.
			Uri imageFile = filesManipulator.createImageFile(fileName, stream -> writeImageData(stream));
			return imageFile;
		}

		@Override
		public void onSucceeded(PublishDraftActivity activity, Uri imageFile) {
			super.onSucceeded(activity, imageFile);
			// A null Uri counts as a failed save; otherwise the file is media-scanned so that
			// galleries can find it.
			if (imageFile == null) {
				NoteController.toasts().showNotification(activity, R.string.feed_action_save_fails_basic_android);
			} else {
				String filePath = filesManipulator.getRealPath(imageFile);
				FileUtils.mediaScan(activity, filePath);
				NoteController.toasts().showNotification(activity, R.string.feed_action_save_success_notification);
			}
		}
	}

	public final void showCreateTaskError() {
		NoteController.toasts().showNotification(this, R.string.studio_evranor_async_create_task_fails);
	}

	@Override
	public void publish(String name, String[] tags, Long publishAt, String desc, Double lat, Double lon, ArrayList<String> contentCategories, GarlaVelRestCallback<TaskInfo, PublishActivity> callback) {
		// Without both the draft and its image there is nothing to send, so the activity shows an
		// error and closes.
		if (sDraft == null || sImageData == null) {
			showCreateTaskError();
			finish();
			return;
		}

		byte[] body;
		try {
			body = Msgpack.serialize(sDraft);
		} catch (IOException e) {
			showCreateTaskError();
			return;
		}

		// The type string in the draft header chooses the request; any other type only shows the
		// error.
		String type = sDraft.header.type;
		if (TextUtils.equals("caption", type)) {
			DraftCaption draft = (DraftCaption) sDraft.body;
			GarlaVelRestRequest.Content.addCaption(this, name, type, tags, publishAt,
					"image/jpeg", sImageData, "application/x-msgpack", body,
					draft.text, lat, lon, isForSubscribersOnly(), callback);
		} else if (TextUtils.equals("mem", type)) {
			DraftMeme draft = (DraftMeme) sDraft.body;
			GarlaVelRestRequest.Content.addMeme(this, name, type, tags, publishAt,
					"image/jpeg", sImageData, "application/x-msgpack", body,
					draft.top_text, draft.bottom_text, draft.base_id, lat, lon, isForSubscribersOnly(), callback);
		} else if (TextUtils.equals("comics", type)) {
			DraftComics draft = (DraftComics) sDraft.body;
			StringBuilder text = new StringBuilder();
			StringBuilder rageFaces = new StringBuilder();
			// Text objects are joined with a newline and rage-face ids with a comma, and each
			// entry keeps its trailing separator. For example, texts "Hi" and "Bye" with faces 7
			// and 9 give "Hi\nBye\n" and "7,9,".
			for (DraftComicsFrame frame : draft.frames) {
				for (DraftComicsObject object : frame.objects) {
					// 2 is a text object
					if (object.type == 2) {
						text.append(((DraftComicsObject.DraftComicsText) object).text).append('\n');
					}

					// 3 is a rage face object
					if (object.type == 3) {
						rageFaces.append(((DraftComicsObject.DraftComicsRageFace) object).face_id).append(',');
					}
				}
			}

			String textStr = text.toString();
			String rageFacesStr = rageFaces.toString();
			GarlaVelRestRequest.Content.addComics(this, name, type, tags, publishAt,
					"image/jpeg", sImageData, "application/x-msgpack", body,
					textStr, rageFacesStr, isForSubscribersOnly(), lat, lon, callback);
		} else {
			showCreateTaskError();
		}
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	@Override
	public boolean isDraftSource() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (sDraft == null || sImageData == null) {
			finish();
			return;
		}

		// Returned by getContentType; it is null if the intent lacks the extra.
		contentType = getIntent().getStringExtra(CONTENT_TYPE);
		// Loader id 0 with this activity as callbacks, so onCreateLoader builds the preview
		// decoder.
		getSupportLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		boolean requestGranted = (requestCode == REQUEST_PERMISSION_SAVE && resultCode == RESULT_OK);
		if (requestGranted) {
			save();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Statics are cleared only on a real finish, so a configuration change keeps the draft for
		// the recreated instance.
		if (isFinishing()) {
			sDraft = null;
			sImageData = null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.publish_save: {
				save();
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void save() {
		if (!PermissionUtils.hasWriteStoragePermission(this)) {
			Intent intent = new Intent(this, PermissionActivity.class);
			intent.putExtra("intent.permission", PermissionUtils.getStoragePermission());
			startActivityForResult(intent, REQUEST_PERMISSION_SAVE);
		} else {
			// The task tag keeps a second tap from starting a parallel save.
			if (!hasTag("task.saveData")) {
				// The name comes from the array's identity hash, with abs dropping a minus sign.
				// For example, hash -123 gives "draft123.jpg".
				String fileName = "draft" + Math.abs(sImageData.hashCode()) + ".jpg";
				new SaveImageTask(this, "task.saveData", sImageData, fileName, mFilesManipulator).execute();
			}
		}
	}

	// Bitmap

	@NonNull
	@Override
	public Loader<SlicedBitmap> onCreateLoader(int id, Bundle args) {
		// Decoding is bounded by the screen size, which keeps the preview bitmap no larger than
		// the display needs.
		BitmapLoadMeta meta = new BitmapLoadMeta.Builder()
				.setSize(DisplayUtils.getScreenSize(this))
				.build();
		return new DataBitmapLoader(this, sImageData, meta);
	}

	@Override
	public void onLoadFinished(@NonNull Loader<SlicedBitmap> loader, SlicedBitmap image) {
		// A null result leaves the progress bar showing and the image view unchanged.
		if (image != null) {
			progressBar.setVisibility(View.INVISIBLE);
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageDrawable(new SlicedDrawable(image));
		}
	}

	@Override
	public void onLoaderReset(@NonNull Loader<SlicedBitmap> loader) {
		// Nothing
	}
}
