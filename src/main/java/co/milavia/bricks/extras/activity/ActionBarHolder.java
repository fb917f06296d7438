package co.milavia.bricks.extras.activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Interface to be implemented by activities containing a support
 * Toolbar for the ActionBar functionality.
 */
public interface ActionBarHolder {

	/**
	 * The ActionBar the holder exposes; implementations back it with the Toolbar passed to
	 * setToolbarAsActionBar.
	 */
	ActionBar getToolbarActionBar();

	/**
	 * Sets the given {@link Toolbar} instance as an ActionBar instance for the holder
	 * {@link androidx.appcompat.app.AppCompatActivity activity}.
	 */
	void setToolbarAsActionBar(Toolbar toolbar);

}
