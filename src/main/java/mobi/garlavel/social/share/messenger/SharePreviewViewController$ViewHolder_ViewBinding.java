/*
 * Binds SharePreviewViewController.ViewHolder by finding each required view in the source view and
 * storing it in the holder. It also reads the toolbar title string from the source context's
 * resources. It attaches text watchers that forward afterTextChanged to the holder's two callback
 * methods. The views and watchers are kept in this object so that unbind can remove exactly the
 * listeners it added.
 */
package mobi.garlavel.social.share.messenger;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import mobi.garlavel.R;

public class SharePreviewViewController$ViewHolder_ViewBinding implements Unbinder {
  public SharePreviewViewController.ViewHolder target;

  /**
   * Kept only so that unbind can remove the watcher from the same view.
   */
  public View searchFieldView;

  public TextWatcher searchFieldTextWatcher;

  /**
   * The comment view is kept here rather than in the holder, because the holder has no field for
   * it.
   */
  public View commentView;

  public TextWatcher commentTextWatcher;

  @UiThread
  public SharePreviewViewController$ViewHolder_ViewBinding(
      final SharePreviewViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_field, "field 'mSearchField' and method 'searchFieldAfterTextChanged'");
    target.mSearchField = Utils.castView(view, R.id.search_field, "field 'mSearchField'", EditText.class);
    this.searchFieldView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty.
    this.searchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchFieldAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(this.searchFieldTextWatcher);
    target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.content_preview, "field 'mPreviewImage'", ImageView.class);
    // The toolbar id comes from com.americasbestpics.R, while every other id comes from
    // mobi.garlavel.R.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPreviewView = Utils.findRequiredView(source, R.id.new_chat_list_container, "field 'mPreviewView'");
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.overlay_animation, "field 'mAnimationView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.comment, "method 'messageAfterTextChanged'");
    this.commentView = view;
    this.commentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.messageAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(this.commentTextWatcher);
    // The title is read once, at bind time, from the source view's context.
    Resources res = source.getContext().getResources();
    target.mToolbarTitleString = res.getString(R.string.messenger_chat_sharing_popup_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePreviewViewController.ViewHolder target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of removing
    // the watchers twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchField = null;
    target.mPreviewImage = null;
    target.mToolbar = null;
    target.mPreviewView = null;
    target.mAnimationView = null;

    ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchFieldView = null;
    ((TextView) commentView).removeTextChangedListener(commentTextWatcher);
    commentTextWatcher = null;
    commentView = null;
  }
}
