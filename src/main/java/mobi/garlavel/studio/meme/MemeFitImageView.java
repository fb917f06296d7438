/*
 * An image view that, after its normal drawing, paints the text of two linked edit fields over
 * itself, passing each field's current text and text size along with the view's width and height.
 * Call setTitleView and setSubtitleView before the first draw, because onDraw reads both fields.
 */
package mobi.garlavel.studio.meme;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;

import mobi.garlavel.studio.comics.util.StudioUtils;
import mobi.garlavel.view.FitImageView;

public class MemeFitImageView extends FitImageView {

	public EditText titleView;
	public EditText subtitleView;

	public MemeFitImageView(Context context) {
		super(context);
	}

	public MemeFitImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MemeFitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDraw(@NonNull Canvas canvas) {
		super.onDraw(canvas);
		// The text is read at draw time, so an edit shows here only after this view is invalidated
		// and redrawn.
		StudioUtils.drawMemeTexts(getContext(), canvas, getWidth(), getHeight(), titleView.getText().toString(), titleView.getTextSize(), subtitleView.getText().toString(), subtitleView.getTextSize(), 1f);
	}

	public void setTitleView(EditText titleView) {
		this.titleView = titleView;
	}

	public void setSubtitleView(EditText subtitleView) {
		this.subtitleView = subtitleView;
	}
}
