/*
 * Fills MessageDialogFragment's two menu dimensions with pixel sizes from resources; the View
 * constructor only hands its context to the Context one. Nothing else is bound or held, so unbind
 * has nothing to clear.
 */
package mobi.garlavel.messenger.ui.chats;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class MessageDialogFragment_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public MessageDialogFragment_ViewBinding(MessageDialogFragment target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public MessageDialogFragment_ViewBinding(MessageDialogFragment target, Context context) {
    Resources res = context.getResources();
    target.mWidth = res.getDimensionPixelSize(R.dimen.message_menu_width);
    target.mHeight = res.getDimensionPixelSize(R.dimen.message_menu_height);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
