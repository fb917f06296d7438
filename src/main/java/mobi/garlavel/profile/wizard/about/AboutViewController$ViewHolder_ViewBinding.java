/*
 * Links the views of the about page's ViewHolder to its fields and forwards edits of the about
 * text to the holder. The constructor finds each view by id in the source view, casts it, assigns
 * it and attaches one text watcher. unbind reverses this in one pass: it clears every field and
 * removes the same watcher instance. unbind may run only once per binding.
 */
package mobi.garlavel.profile.wizard.about;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.views.compat.TextViewCompat;

import mobi.garlavel.R;
import mobi.garlavel.view.EditTextEx;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class AboutViewController$ViewHolder_ViewBinding implements Unbinder {
	private AboutViewController.ViewHolder target;

	private View viewAbout;

	private TextWatcher viewAboutTextWatcher;

	@UiThread
	public AboutViewController$ViewHolder_ViewBinding(final AboutViewController.ViewHolder target, View source) {
		this.target = target;

		View view;
		// The quoted description goes into the error that is raised when the id is missing or the
		// view has the wrong type, so a layout without these views fails at binding time.
		view = Utils.findRequiredView(source, R.id.about, "field 'aboutText' and method 'onAboutTextChanged'");
		target.aboutText = Utils.castView(view, R.id.about, "field 'aboutText'", EditTextEx.class);
		viewAbout = view;
		// Only afterTextChanged does any work: it passes the finished Editable to the holder. The
		// other two callbacks are required by TextWatcher and are left empty.
		viewAboutTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				// Uses the target parameter captured by the constructor, not the field, so it
				// still reaches the holder after the field is cleared, until the watcher is
				// removed.
				target.onAboutTextChanged(p0);
			}
		};
		((TextView) view).addTextChangedListener(viewAboutTextWatcher);
		target.dateOfBirth = Utils.findRequiredViewAsType(source, R.id.dateOfBirth, "field 'dateOfBirth'", SettingsItemLayout.class);
		target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", SettingsItemLayout.class);
		target.navigateButton = Utils.findRequiredViewAsType(source, R.id.navigateButton, "field 'navigateButton'", Button.class);
		target.tutorial = Utils.findRequiredViewAsType(source, R.id.tutorial, "field 'tutorial'", TextViewCompat.class);
	}

	@Override
	public void unbind() {
		AboutViewController.ViewHolder target = this.target;
		// A second unbind fails here because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.aboutText = null;
		target.dateOfBirth = null;
		target.gender = null;
		target.navigateButton = null;
		target.tutorial = null;

		((TextView) viewAbout).removeTextChangedListener(viewAboutTextWatcher);
		viewAboutTextWatcher = null;
		viewAbout = null;
	}
}
