/*
 * Binds MemeSearchActivity's views from a root view and connects three of them to activity
 * callbacks: the search field's editor action, the clear button and the back icon. The constructor
 * looks up each view by id and fails if one is missing. It stores the glider, search field and
 * clear button in the target's fields, and keeps its own references to the three listened views so
 * unbind can detach them. unbind works once; it nulls target first, so a second call throws.
 */
package mobi.garlavel.studio.meme;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.extras.glider.Glider;

import com.americasbestpics.R;

public class MemeSearchActivity_ViewBinding implements Unbinder {
	public MemeSearchActivity target;

	public View searchFieldView;

	public View clearTextButtonView;
	public View searchBackIconView;

	@UiThread
	public MemeSearchActivity_ViewBinding(MemeSearchActivity target) {
		// With no source given, the window's decor view is the root, so ids are looked up across
		// the whole activity window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MemeSearchActivity_ViewBinding(final MemeSearchActivity target, View source) {
		this.target = target;

		target.glider = Utils.findRequiredViewAsType(source, R.id.glider, "field 'glider'", Glider.class);
		View view;
		// The single local view is reused for each lookup, so each cast and listener setup must
		// finish before view is reassigned.
		view = Utils.findRequiredView(source, R.id.etSearch, "field 'searchField' and method 'onSearchEditorAction'");
		target.searchField = Utils.castView(view, R.id.etSearch, "field 'searchField'", EditText.class);
		searchFieldView = view;
		((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				// The activity's return value tells the field whether the action was handled; the
				// KeyEvent is not passed on.
				return target.onSearchEditorAction(textView, actionId);
			}
		});
		// The clear button id comes from mobi.garlavel.R, while the other ids come from
		// com.americasbestpics.R.
		view = Utils.findRequiredView(source, mobi.garlavel.R.id.clear_search_field, "field 'clearTextButton' and method 'clearText'");
		target.clearTextButton = Utils.castView(view, mobi.garlavel.R.id.clear_search_field, "field 'clearTextButton'", ImageView.class);
		clearTextButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clearText();
			}
		});
		// The back icon only gets a click handler; no activity field holds it.
		view = Utils.findRequiredView(source, R.id.ivSearchBackIcon, "method 'onSearchBack'");
		searchBackIconView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onSearchBack(clickedView);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MemeSearchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the rest of the teardown makes any later unbind call hit the
		// exception above.
		this.target = null;

		target.glider = null;
		target.searchField = null;
		target.clearTextButton = null;

		((TextView) searchFieldView).setOnEditorActionListener(null);
		searchFieldView = null;
		clearTextButtonView.setOnClickListener(null);
		clearTextButtonView = null;
		searchBackIconView.setOnClickListener(null);
		searchBackIconView = null;
	}
}
