/*
 * Extends the row binding to also bind the timer TextView. unbind clears the timer field and then
 * hands the shared fields and listeners to the base unbind. Its own holder reference lets a
 * repeated unbind throw before reaching the base class.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

public class MainMenuTimerItemHolder_ViewBinding extends MainMenuItemHolder_ViewBinding {
	private MainMenuTimerItemHolder holder2;

	@UiThread
	public MainMenuTimerItemHolder_ViewBinding(MainMenuTimerItemHolder holder, View source) {
		super(holder, source);

		this.holder2 = holder;

		holder.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", TextView.class);
	}

	@Override
	public void unbind() {

		MainMenuTimerItemHolder holder = this.holder2;

		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.holder2 = null;
		holder.timer = null;

		super.unbind();
	}
}
