/*
 * Extends the toolbar activity view binding. After the superclass has bound its views from source,
 * it sets the activity's toolbarColor to the darkBlue color resource, resolved through the source
 * view's Context.
 */
package mobi.garlavel.profile.settings.phone;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import mobi.garlavel.R;
import mobi.garlavel.app.FragmentToolbarActivity_ViewBinding;

public final class PhoneSettingsActivity_ViewBinding extends FragmentToolbarActivity_ViewBinding {
  @UiThread
  public PhoneSettingsActivity_ViewBinding(PhoneSettingsActivity target) {
    // Binds against the window's decor view, the root of the activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSettingsActivity_ViewBinding(PhoneSettingsActivity target, View source) {
    super(target, source);

    target.toolbarColor = ContextCompat.getColor(source.getContext(), R.color.darkBlue);
  }
}
