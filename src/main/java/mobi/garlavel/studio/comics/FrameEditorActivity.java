/*
 * Edits a single comic frame. It builds a SurfaceEngine sized to the draft frame, fills it from
 * FRAME_DATA bytes deserialized by Msgpack, and keeps a freehand draw input method active. Undo,
 * redo, paste and clear act on the engine and the caption EditText. On done, the stroke is
 * committed and any typed caption becomes a centred text primitive. The frame is then returned
 * both as serialized data (FRAME_DATA) and as a rendered PNG (FRAME_IMAGE). The engine's undo and
 * redo state changes are mirrored onto the toolbar items through the OperationManagerListener
 * callbacks.
 */
package mobi.garlavel.studio.comics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPool;
import co.milavia.bricks.note.controller.NoteController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.studio.comics.engine.EditorView;
import mobi.garlavel.studio.comics.engine.OperationManager;
import mobi.garlavel.studio.comics.engine.SurfaceEngine;
import mobi.garlavel.studio.comics.engine.inputMethod.DrawInputMethod;
import mobi.garlavel.studio.comics.engine.operation.Operation;
import mobi.garlavel.studio.comics.engine.primitive.BitmapPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.ColorPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.DrawPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.LayerPrimitive;
import mobi.garlavel.studio.comics.engine.primitive.Primitive;
import mobi.garlavel.studio.comics.engine.primitive.TextPrimitive;
import mobi.garlavel.studio.comics.util.Font;
import mobi.garlavel.studio.draft.comics.DraftComicsFrame;
import mobi.garlavel.studio.draft.comics.DraftComicsObject;
import mobi.garlavel.util.Msgpack;
import mobi.garlavel.util.ResourceHelper;
import mobi.garlavel.util.ToolbarUtils;

public class FrameEditorActivity extends GarlaVelActivity implements OperationManager.OperationManagerListener {

	/**
	 * Intent extra keys shared with RageEditorActivity. FRAME_DATA holds serialized frame bytes
	 * both on input and in the result; FRAME_IMAGE holds the rendered PNG, in the result only.
	 */
	public static final String FRAME_DATA = "frame.data";
	public static final String FRAME_IMAGE = "frame.image";

	/**
	 * Stroke width for the freehand pen and text size for the caption primitive created in
	 * onDoneClick.
	 */
	private static final int PEN_SIZE = 6;
	private static final float TEXT_SIZE = 32f;

	public ViewGroup toolsLayout;
	public ViewGroup additionalToolsLayout;
	public View textLayout;
	public EditText editText;
	public View textHint;
	public View undoItem;
	public View redoItem;
	public View pasteItem;
	public View doneItem;
	public View clearItem;
	public Toolbar toolbar;

	/**
	 * Supplies and takes back the bitmap used by renderFrame, and is passed to engine.getFrame
	 * when exporting.
	 */
	@Inject
	public BitmapPool mBitmapPool;

	public EditorView editorView;
	public SurfaceEngine engine;
	public DrawInputMethod drawInputMethod;

	private Unbinder unbinder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_editor);
		unbinder = ButterKnife.bind(this);
		ToolbarUtils.setToolbar(this, this, toolbar);
		editorView = findViewById(R.id.frameEditorView);

		// The frame rect is set and the engine cleared before loading, so loaded primitives land
		// in a fresh WIDTH x HEIGHT frame.
		engine = new SurfaceEngine(new ResourceHelper(this));
		engine.setFrameRect(new RectF(0f, 0f, DraftComicsFrame.WIDTH, DraftComicsFrame.HEIGHT));
		engine.clear();
		// Without FRAME_DATA (a new frame) the editor starts blank. A payload that fails to
		// deserialize shows a toast and also leaves it blank rather than closing.
		byte[] frameData = getIntent().getByteArrayExtra(FRAME_DATA);
		if (frameData != null) {
			try {
				loadFrame(Msgpack.deserializeDraftComicsFrame(frameData));
			} catch (IOException e) {
				NoteController.toasts().showNotification(this, R.string.studio_comics_editor_load_image_fail_android);
			}
		}
		// The listener and view are attached only after the frame is loaded. Drawing then starts,
		// so touches go to the pen straight away.
		engine.setOperationManagerListener(this);
		editorView.initEngine(engine);
		startDrawing();

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The hint is visible only while the caption field is empty.
				textHint.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
			}
		});
		// Both start disabled; onUndoStateChanged and onRedoStateChanged enable them when the
		// engine reports a change.
		undoItem.setEnabled(false);
		redoItem.setEnabled(false);
	}

	@Override
	public void onDestroy() {
		// Detaches the view from the engine before destroying the engine, then unbinds views;
		// super.onDestroy runs last.
		editorView.resetEngine();
		engine.destroyEngine();
		unbinder.unbind();
		super.onDestroy();
	}

	/**
	 * Rebuilds engine primitives from a deserialized frame, after setting its background colour.
	 * Text, image and drawable objects become primitives; any other subtype reaches continue and
	 * adds nothing. Each primitive created gets the object's left/top position and flip before
	 * being added with ONLY_PERFORM mode.
	 */
	public void loadFrame(DraftComicsFrame frame) {
		engine.setBackgroundObject(new ColorPrimitive(frame.bck_color, engine.resourceHelper));
		for (DraftComicsObject object : frame.objects) {
			Primitive primitive;
			if (object instanceof DraftComicsObject.DraftComicsText) {
				DraftComicsObject.DraftComicsText text = (DraftComicsObject.DraftComicsText) object;
				// The typeface is rebuilt from the stored family name in NORMAL style.
				Font font = new Font(text.font, Typeface.create(text.font, Typeface.NORMAL));
				primitive = new TextPrimitive(text.text, font, text.size, text.color, engine.resourceHelper);
				primitive.setWidth(text.width);
			} else if (object instanceof DraftComicsObject.DraftComicsImage) {
				DraftComicsObject.DraftComicsImage image = (DraftComicsObject.DraftComicsImage) object;
				// Images and drawables are both restored as BitmapPrimitive from their encoded
				// bytes, scale and angle.
				primitive = bitmapPrimitive(image.src, image.scale, image.angle);
			} else if (object instanceof DraftComicsObject.DraftComicsDrawable) {
				DraftComicsObject.DraftComicsDrawable drawable = (DraftComicsObject.DraftComicsDrawable) object;
				primitive = bitmapPrimitive(drawable.src, drawable.scale, drawable.angle);
			} else {
				continue;
			}
			primitive.setPosition(new PointF(object.left, object.top));
			primitive.setFlip(object.flip);
			engine.addPrimitive(primitive, 0, OperationManager.OperationMode.ONLY_PERFORM);
		}
	}

	public BitmapPrimitive bitmapPrimitive(byte[] src, float scale, float angle) {
		// Decodes the stored encoded image bytes; src must be non-null because its length is read.
		Bitmap bitmap = BitmapFactory.decodeByteArray(src, 0, src.length);
		BitmapPrimitive primitive = new BitmapPrimitive(engine.resourceHelper, new BitmapDrawable(getResources(), bitmap));
		primitive.setScale(scale);
		primitive.setAngle(angle);
		return primitive;
	}

	/**
	 * Installs a new pen: a DrawPrimitive with no bitmap yet, wrapped in a DrawInputMethod with
	 * stroke PEN_SIZE, then starts its edit. Runs on create and again after each clear, replacing
	 * drawInputMethod each time.
	 */
	public void startDrawing() {
		DrawPrimitive drawPrimitive = new DrawPrimitive(null, engine.resourceHelper);
		drawInputMethod = new DrawInputMethod(drawPrimitive, false, 0, PEN_SIZE);
		engine.getInputMethodHandler().setInputMethod(drawInputMethod);
		drawInputMethod.startEdit();
	}

	public void onUndoClick() {
		engine.undo();
	}

	public void onRedoClick() {
		engine.redo();
	}

	/**
	 * Inserts the first clipboard item, coerced to text, at the caption cursor. A negative
	 * selection start (no cursor) inserts at position 0. A missing or empty clip does nothing.
	 */
	public void onPasteClick() {
		ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ClipData clip = clipboardManager.getPrimaryClip();
		if (clip != null && clip.getItemCount() > 0) {
			CharSequence text = clip.getItemAt(0).coerceToText(this);
			editText.getText().insert(editText.getSelectionStart() < 0 ? 0 : editText.getSelectionStart(), text);
		}
	}

	/**
	 * Ends the current pen session in one of three ways. If the surface is not yet initialised,
	 * the pen's parameters are applied and the local operation manager is dropped. Otherwise
	 * keepLines commits the stroke with endEdit or discards it with cancelEdit. In every case the
	 * input method is then detached, so startDrawing must run before drawing can resume.
	 */
	public void stopDrawing(boolean keepLines) {
		if (!engine.isSurfaceInited()) {
			drawInputMethod.applyPrimitiveParams();
			engine.setLocalOperationManager(null);
		} else if (keepLines) {
			drawInputMethod.endEdit();
		} else {
			drawInputMethod.cancelEdit();
		}
		engine.getInputMethodHandler().setInputMethod(null);
	}

	/**
	 * Discards the pending stroke, wipes the engine and caption, then installs a fresh pen,
	 * because stopDrawing detached the old one.
	 */
	public void onClearClick() {
		stopDrawing(false);
		engine.clear();
		editText.setText(null);
		startDrawing();
	}

	/**
	 * Commits the pen stroke, then handles the caption. A non-empty trimmed caption becomes a
	 * black sans-serif text primitive as wide as the frame and centred in it; a caption of only
	 * spaces trims to empty and adds nothing. The selection is then cleared before export. If
	 * serialization fails, a toast is shown, no result is set and the editor stays open.
	 */
	public void onDoneClick() {
		stopDrawing(true);
		String text = editText.getText().toString().trim();
		if (!TextUtils.isEmpty(text)) {
			TextPrimitive textPrimitive = new TextPrimitive(text, new Font("sans-serif", Typeface.SANS_SERIF), TEXT_SIZE, Color.BLACK, engine.resourceHelper);
			textPrimitive.setWidth(engine.getFrameRect().width());
			textPrimitive.centerInFrame(engine.getFrameRect());
			engine.addPrimitive(textPrimitive, 0);
		}
		engine.setSelected(null);

		DraftComicsFrame frame = engine.getFrame(mBitmapPool);
		Intent data = new Intent();
		try {
			data.putExtra(FRAME_DATA, Msgpack.serialize(frame));
		} catch (IOException e) {
			NoteController.toasts().showNotification(this, R.string.studio_comics_editor_load_image_fail_android);
			return;
		}
		// The result carries the serialized frame for later re-editing and the rendered PNG that
		// RageEditorActivity displays and stacks.
		data.putExtra(FRAME_IMAGE, renderFrame());
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Renders into a pooled WIDTH x HEIGHT bitmap: a white fill, then the background object if
	 * present, then each layer in getLayers order, so later layers paint over earlier ones.
	 * compress runs before put, so the bitmap goes back to the pool only once its PNG bytes are
	 * taken.
	 */
	public byte[] renderFrame() {
		Bitmap bitmap = mBitmapPool.get(DraftComicsFrame.WIDTH, DraftComicsFrame.HEIGHT);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		if (engine.getBackgroundObject() != null) {
			engine.getBackgroundObject().draw(canvas);
		}
		for (LayerPrimitive layer : engine.getLayers()) {
			layer.draw(canvas);
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		mBitmapPool.put(bitmap);
		return stream.toByteArray();
	}

	/**
	 * Left empty; only the two state-change callbacks below update the UI.
	 */
	@Override
	public void onPerformOperation(Operation operation, OperationManager.OperationMode mode) {
	}

	@Override
	public void onUndo() {
	}

	@Override
	public void onRedo() {
	}

	@Override
	public void onUndoStateChanged(boolean state) {
		// Posted through runOnUiThread so the view is touched on the main thread, whichever thread
		// the engine calls from.
		runOnUiThread(() -> undoItem.setEnabled(state));
	}

	@Override
	public void onRedoStateChanged(boolean state) {
		// Same as undo: the enabled state is applied on the main thread.
		runOnUiThread(() -> redoItem.setEnabled(state));
	}
}
