/*
 * Connects AnalyticsModule to the views in its layout. The constructor looks up each required view
 * by id, stores it in the module's fields, and attaches listeners that forward switch, text and
 * click events to the module's annotated methods. It keeps its own references to those views so
 * that unbind can detach every listener and clear the module's fields. unbind may run only once
 * per instance.
 */
package mobi.garlavel.debugpanel.modules;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import mobi.garlavel.R;

public class AnalyticsModule_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AnalyticsModule target;

  private View eventsFilterSwitchView;

  private View eventsNotificationSwitchView;

  private View maxEventsBatchView;

  private TextWatcher maxEventsBatchTextWatcher;

  private View showEventsFilterButtonView;

  private View sendEventsImmediatelyButtonView;

  @UiThread
  public AnalyticsModule_ViewBinding(final AnalyticsModule target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The message string names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.events_filter_switch, "field 'mEventsFilterSwitch' and method 'onEventFilterStateChanged'");
    // castView checks that the view is a Switch before assigning it, and throws with the given
    // description if it is not.
    target.mEventsFilterSwitch = Utils.castView(view, R.id.events_filter_switch, "field 'mEventsFilterSwitch'", Switch.class);
    eventsFilterSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onEventFilterStateChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.events_notification_switch, "field 'mEventsNotificationSwitch' and method 'onEventNotificationStateChanged'");
    target.mEventsNotificationSwitch = Utils.castView(view, R.id.events_notification_switch, "field 'mEventsNotificationSwitch'", Switch.class);
    eventsNotificationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onEventNotificationStateChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.max_events_batch, "field 'mMaxEventsBatch' and method 'onAnalyticsEventsBatchChanged'");
    target.mMaxEventsBatch = Utils.castView(view, R.id.max_events_batch, "field 'mMaxEventsBatch'", EditText.class);
    maxEventsBatchView = view;
    // Kept in a field because removeTextChangedListener needs the same watcher instance.
    maxEventsBatchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Only onTextChanged is forwarded. The other two callbacks do nothing.
        target.onAnalyticsEventsBatchChanged(sequence, start, before, count);
      }
    };
    ((TextView) view).addTextChangedListener(maxEventsBatchTextWatcher);
    // Bound as a field only, with no listener, so unbind just sets it to null.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.batch_input_layout, "field 'mTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.show_events_filter_button, "method 'showEventsFilter'");
    showEventsFilterButtonView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so a double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showEventsFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_events_immediately_button, "method 'sendEventsImmediatelyClicked'");
    sendEventsImmediatelyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendEventsImmediatelyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyticsModule target = this.target;
    // Clearing the target first makes any later unbind call fail here, before it can touch fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEventsFilterSwitch = null;
    target.mEventsNotificationSwitch = null;
    target.mMaxEventsBatch = null;
    target.mTextInputLayout = null;

    ((CompoundButton) eventsFilterSwitchView).setOnCheckedChangeListener(null);
    eventsFilterSwitchView = null;
    ((CompoundButton) eventsNotificationSwitchView).setOnCheckedChangeListener(null);
    eventsNotificationSwitchView = null;
    ((TextView) maxEventsBatchView).removeTextChangedListener(maxEventsBatchTextWatcher);
    maxEventsBatchTextWatcher = null;
    maxEventsBatchView = null;
    showEventsFilterButtonView.setOnClickListener(null);
    showEventsFilterButtonView = null;
    sendEventsImmediatelyButtonView.setOnClickListener(null);
    sendEventsImmediatelyButtonView = null;
  }
}
