/*
 * Binds an EmailSettingsViewHolder to its layout. The constructor finds the email toggle item, the
 * content group and the progress view. It also sets debounced click listeners that call
 * onEmailEnabledClicked(), onBackClicked() and onSaveClicked(). unbind() clears the three fields
 * and the three listeners, and may run only once.
 */
package mobi.garlavel.profile.settings.email;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class EmailSettingsViewHolder_ViewBinding implements Unbinder {
  public EmailSettingsViewHolder target;

  /**
   * The three click views are kept here so unbind() can remove their listeners, even though the
   * back and save views have no field on the target.
   */
  public View emailSettingsNewDigestClickView;

  public View backButtonClickView;

  public View saveClickView;

  @UiThread
  public EmailSettingsViewHolder_ViewBinding(final EmailSettingsViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw an IllegalStateException whose message names the
    // field and method, so a broken layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.emailSettingsNewDigest, "field 'emailSettingsNewDigest' and method 'onEmailEnabledClicked'");
    // castView throws if the view found is not a SettingsItemLayout, rather than letting a wrong
    // type reach the holder.
    target.emailSettingsNewDigest = Utils.castView(view, R.id.emailSettingsNewDigest, "field 'emailSettingsNewDigest'", SettingsItemLayout.class);
    emailSettingsNewDigestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEmailEnabledClicked();
      }
    });
    target.settingsContent = Utils.findRequiredViewAsType(source, R.id.settingsContent, "field 'settingsContent'", ViewGroup.class);
    target.progressView = Utils.findRequiredView(source, com.americasbestpics.R.id.progressView, "field 'progressView'");
    // The back and save views are looked up only to attach click handlers. The local view variable
    // is reused for each one, and its value is saved to a field before the next lookup.
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.backButton, "method 'onBackClicked'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveView, "method 'onSaveClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EmailSettingsViewHolder target = this.target;
    // target becomes null on the first call, so a second unbind() throws here instead of removing
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailSettingsNewDigest = null;
    target.settingsContent = null;
    target.progressView = null;

    emailSettingsNewDigestClickView.setOnClickListener(null);
    emailSettingsNewDigestClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
