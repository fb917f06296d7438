/*
 * Wraps the main menu's root view and binds its list, close button, layouts and add-meme container
 * through ButterKnife. Clicks go to MenuActionsDirector: the add-meme layout calls addMeme, and
 * three close targets call hideMenu. The getters return the bound views, which are null after
 * unbind.
 */
package mobi.garlavel.main.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.americasbestpics.R;

import mobi.garlavel.main.menu.MenuActionsDirector;

public class MenuHolder {

	@BindView(R.id.mainMenuList)
	RecyclerView mainMenuList;

	@BindView(R.id.closeMenuButton)
	ImageView closeMenuButton;

	@BindView(R.id.mainMenuLayout)
	View mainMenuLayout;

	@BindView(R.id.add_meme_layout)
	View addMemeLayout;

	@BindView(R.id.addMemeButtonContainer)
	View addMemeButtonContainer;

	/**
	 * The binding returned by bind. Its unbind throws if called a second time, so unbind on this
	 * holder should be called only once.
	 */
	protected Unbinder unbinder;

	private View rootView;
	private final MenuActionsDirector menuListener;

	public MenuHolder(View rootView, MenuActionsDirector menuListener) {
		this.rootView = rootView;
		unbinder = ButterKnife.bind(this, rootView);
		this.menuListener = menuListener;
	}

	public void unbind() {
		unbinder.unbind();
	}

	public RecyclerView getMainMenuList() {
		return mainMenuList;
	}

	public View getRootView() {
		return rootView;
	}

	public View getAddMemeButtonContainer() {
		return addMemeButtonContainer;
	}

	public ImageView getCloseMenuButton() {
		return closeMenuButton;
	}

	public View getMainMenuLayout() {
		return mainMenuLayout;
	}

	/**
	 * The Integer is unboxed for setVisibility, so passing null throws a NullPointerException.
	 */
	public void setAddMemeVisibility(Integer visibility) {
		addMemeLayout.setVisibility(visibility);
	}

	@OnClick(R.id.add_meme_layout)
	protected void addMeme() {
		menuListener.addMeme();
	}

	/**
	 * mainMenuLayout is among the targets, so a tap on the menu's own layout closes it just like
	 * the two close buttons.
	 */
	@OnClick({R.id.closeMenuBottom, R.id.closeMenuButton, R.id.mainMenuLayout})
	protected void hideMenu() {
		menuListener.hideMenu();
	}
}
