/*
 * Performs MenuHolder's binding. It finds each required view in the layout, assigns the holder
 * fields, and attaches debounced click listeners: three call hideMenu and one calls addMeme. The
 * clickable views are kept in fields so unbind can remove their listeners after nulling the
 * holder's fields.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class MenuHolder_ViewBinding implements Unbinder {
	private MenuHolder holder;
	private View closeMenuView;
	private View mainMenuLayoutView;
	private View addMemeLayoutView;
	/**
	 * closeMenuBottom has no holder field and is held here only to remove its listener on unbind.
	 */
	private View closeMenuBottomView;

	@UiThread
	public MenuHolder_ViewBinding(final MenuHolder holder, View layout) {
		this.holder = holder;

		holder.mainMenuList = Utils.findRequiredViewAsType(layout, R.id.mainMenuList, "field 'mainMenuList'", RecyclerView.class);
		closeMenuView = Utils.findRequiredView(layout, R.id.closeMenuButton, "field 'closeMenuButton' and method 'hideMenu'");
		holder.closeMenuButton = Utils.castView(closeMenuView, R.id.closeMenuButton, "field 'closeMenuButton'", ImageView.class);
		// The debouncing listener filters rapid repeated clicks, so a double tap calls hideMenu
		// only once.
		closeMenuView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.hideMenu();
			}
		});

		mainMenuLayoutView = Utils.findRequiredView(layout, R.id.mainMenuLayout, "field 'mainMenuLayout' and method 'hideMenu'");
		// mainMenuLayout is both stored on the holder and clickable, which is why it appears in
		// both halves of unbind.
		holder.mainMenuLayout = mainMenuLayoutView;
		mainMenuLayoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.hideMenu();
			}
		});

		addMemeLayoutView = Utils.findRequiredView(layout, R.id.add_meme_layout, "field 'addMemeLayout' and method 'addMeme'");
		holder.addMemeLayout = addMemeLayoutView;
		addMemeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.addMeme();
			}
		});

		// addMemeButtonContainer gets no listener, so unbind only nulls its field.
		holder.addMemeButtonContainer = Utils.findRequiredView(layout, R.id.addMemeButtonContainer, "field 'addMemeButtonContainer'");
		closeMenuBottomView = Utils.findRequiredView(layout, R.id.closeMenuBottom, "method 'hideMenu'");
		closeMenuBottomView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				holder.hideMenu();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {

		// Nulling the holder reference before clearing fields makes any later unbind throw instead
		// of touching released views. Detaching the four listeners stops stale clicks from
		// reaching the director.
		MenuHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		holder.mainMenuList = null;
		holder.closeMenuButton = null;
		holder.mainMenuLayout = null;
		holder.addMemeLayout = null;
		holder.addMemeButtonContainer = null;

		closeMenuView.setOnClickListener(null);
		closeMenuView = null;
		mainMenuLayoutView.setOnClickListener(null);
		mainMenuLayoutView = null;
		addMemeLayoutView.setOnClickListener(null);
		addMemeLayoutView = null;
		closeMenuBottomView.setOnClickListener(null);
		closeMenuBottomView = null;
	}
}
