/*
 * Wraps an AppCompatActivity so callers can fetch its root content view, the view with id
 * android.R.id.content.
 */
package app.gallery2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityHolder
{
  private final AppCompatActivity activity;

  public ActivityHolder(AppCompatActivity activity)
  {
    this.activity = activity;
  }

  public View getContentView()
  {
    return activity.findViewById(android.R.id.content);
  }
}
