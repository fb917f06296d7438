/*
 * Binds an SmsSettingsViewHolder to a source view with Butterknife. It looks up the required
 * views, casts them into the holder's fields, and attaches debounced click listeners that call
 * onSmsEnabledClicked, onBackClicked and onSaveClicked. The clickable views are kept in this
 * object so unbind can detach their listeners and clear the holder's fields.
 */
package mobi.garlavel.profile.settings.sms;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class SmsSettingsViewHolder_ViewBinding implements Unbinder {
  public SmsSettingsViewHolder target;

  public View newDigestView;

  public View backButtonView;

  public View saveView;

  @UiThread
  public SmsSettingsViewHolder_ViewBinding(SmsSettingsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source hierarchy; the description
    // string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.smsSettingsNewDigest, "field 'smsSettingsNewDigest' and method 'onSmsEnabledClicked'");
    target.smsSettingsNewDigest = Utils.castView(view, R.id.smsSettingsNewDigest, "field 'smsSettingsNewDigest'", SettingsItemLayout.class);
    newDigestView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSmsEnabledClicked();
      }
    });
    target.settingsContent = Utils.findRequiredViewAsType(source, R.id.settingsContent, "field 'settingsContent'", ViewGroup.class);
    // progressView and backButton take their ids from the com.americasbestpics R class, not
    // mobi.garlavel.R.
    target.progressView = Utils.findRequiredView(source, com.americasbestpics.R.id.progressView, "field 'progressView'");
    view = Utils.findRequiredView(source, com.americasbestpics.R.id.backButton, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.saveView, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SmsSettingsViewHolder target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsSettingsNewDigest = null;
    target.settingsContent = null;
    target.progressView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // holder through their anonymous listeners.
    newDigestView.setOnClickListener(null);
    newDigestView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
