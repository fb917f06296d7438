/*
 * Lets the user type a link and sends it to the cropper through the inherited openCropper.
 * onCreate inflates the layout and binds the toolbar and action view through ButterKnife, which
 * also wires the action view's click to onNextClick. It then looks up the edit field by hand.
 * onNextClick hides the keyboard, rejects empty text or text not starting with "http" with a
 * toast, and otherwise logs the tap and opens the cropper.
 */
package mobi.garlavel.studio.pick;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.note.controller.NoteController;

import com.americasbestpics.R;

import mobi.garlavel.util.KeyboardHelper;
import mobi.garlavel.util.ToolbarUtils;

public class PickGifFromUrlActivity extends PickImageActivity {
	@BindView(R.id.toolbar) public Toolbar toolbar;
	@BindView(R.id.action_view) public TextView actionView;

	public EditText urlEdit;

	public Unbinder unbinder;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(mobi.garlavel.R.layout.upload_gif_url);

		unbinder = ButterKnife.bind(this);
		ToolbarUtils.setToolbarWithActionView(this, this, toolbar, actionView, getString(mobi.garlavel.R.string.onboarding_sections_guide_proceed_btn));

		urlEdit = (EditText) findViewById(mobi.garlavel.R.id.upload_gif_url_edit);
	}

	@Override
	public void onDestroy() {
		// Releases the bindings made in onCreate; unbinding twice throws, so this must run once
		// per bind.
		unbinder.unbind();
		super.onDestroy();
	}

	@OnClick(R.id.action_view)
	public void onNextClick(View view) {
		KeyboardHelper.hideKeyboard(view);

		String url = urlEdit.getText().toString();
		if (TextUtils.isEmpty(url)) {
			NoteController.toasts().showNotification(this, mobi.garlavel.R.string.studio_zallario_gif_by_url_empty_url_alert);
		} else {
			if (url.startsWith("http")) {
				analyticsManager.trackStudioNextTapped(analyticsManager.mapTypeForAnalytics(contentType), "url");
				openCropper(Uri.parse(url));
			} else {
				NoteController.toasts().showNotification(this, mobi.garlavel.R.string.studio_zallario_gif_by_url_wrong_url_alert);
			}
		}
	}
}
