/*
 * Binds MainMenuItemHolder to its row layout. It assigns the three view fields and wires debounced
 * click listeners on itemContainer and rootLayout to the holder's two click handlers.
 * findRequiredView fails when an id is absent, and the quoted description names the field or
 * method in that failure.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.view.LowerCaseTextView;

public class MainMenuItemHolder_ViewBinding implements Unbinder {
	private MainMenuItemHolder holder;
	/**
	 * The clickable views are kept here so unbind can remove their listeners after the holder
	 * fields are cleared.
	 */
	private View itemContainerView;
	private View rootLayoutView;

	@UiThread
	public MainMenuItemHolder_ViewBinding(final MainMenuItemHolder holder, View source) {
		this.holder = holder;

		itemContainerView = Utils.findRequiredView(source, R.id.itemContainer, "field 'itemContainer' and method 'onItemContainerClicked'");
		holder.itemContainer = Utils.castView(itemContainerView, R.id.itemContainer, "field 'itemContainer'", ViewGroup.class);
		itemContainerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.onItemContainerClicked();
			}
		});

		holder.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", LowerCaseTextView.class);
		holder.notificationCount = Utils.findRequiredViewAsType(source, R.id.notificationCount, "field 'notificationCount'", TextView.class);
		// rootLayout is looked up only for its click and never stored on the holder.
		rootLayoutView = Utils.findRequiredView(source, R.id.rootLayout, "method 'onRootLayoutClicked'");
		rootLayoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.onRootLayoutClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {

		// The holder reference is nulled first, so a second unbind reaches the null check and
		// throws. The listeners are detached so the views no longer call back into the released
		// holder.
		MainMenuItemHolder holder = this.holder;

		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.holder = null;
		holder.itemContainer = null;
		holder.title = null;
		holder.notificationCount = null;
		itemContainerView.setOnClickListener(null);
		itemContainerView = null;
		rootLayoutView.setOnClickListener(null);
		rootLayoutView = null;
	}
}
