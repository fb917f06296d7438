/*
 * Binds a main menu row's container, title and notification count through ButterKnife and runs
 * caller-supplied actions for clicks on the item container and the root layout.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.americasbestpics.R;

import mobi.garlavel.view.LowerCaseTextView;

public class MainMenuItemHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.itemContainer)
	public ViewGroup itemContainer;

	@BindView(butterknife.R.id.title)
	public LowerCaseTextView title;

	@BindView(R.id.notificationCount)
	public TextView notificationCount;

	/**
	 * Either action may stay null, and the matching click then does nothing.
	 */
	@Nullable
	public Runnable itemContainerAction;

	@Nullable
	public Runnable rootLayoutAction;

	public MainMenuItemHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}

	@OnClick(R.id.itemContainer)
	void onItemContainerClicked() {
		if (itemContainerAction != null) {
			itemContainerAction.run();
		}
	}

	@OnClick(R.id.rootLayout)
	void onRootLayoutClicked() {
		if (rootLayoutAction != null) {
			rootLayoutAction.run();
		}
	}
}
