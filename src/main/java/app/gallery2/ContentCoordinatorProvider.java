/*
 * Looks up the view with id contentCoordinator inside the activity's content view, resolving it
 * again on every call rather than caching it.
 */
package app.gallery2;

import android.view.ViewGroup;

import com.americasbestpics.R;

public class ContentCoordinatorProvider
{
  private final ActivityHolder activityHolder;

  public ContentCoordinatorProvider(ActivityHolder activityHolder)
  {
    this.activityHolder = activityHolder;
  }

  public ViewGroup getContentCoordinator()
  {
    return activityHolder.getContentView().findViewById(R.id.contentCoordinator);
  }
}
