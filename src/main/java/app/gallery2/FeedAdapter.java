/*
 * RecyclerView adapter that keeps a feed object and a parallel list of FeedItem wrappers, one per
 * element of the feed's list. setFeed replaces both, appendFeed merges the new page into the
 * current feed through updateNext and wraps only that page's elements, and clear empties both.
 * Each of these changes triggers a full notifyDataSetChanged.
 */
package app.gallery2;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import feed.FeedModel;
import app.ui.list.IndexedItem;
import mobi.garlavel.rest.content.Feed;

public abstract class FeedAdapter<D, T extends Feed<D>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FeedModel<T>
{
  @NonNull
  private       T                feed;
  @NonNull
  protected     List<IndexedItem>  items;
  protected     LayoutInflater inflater;

  protected FeedAdapter(Context context)
  {
    super();
    // createFeed runs inside the superclass constructor, before any subclass field initializers,
    // so an override must not depend on them.
    feed = createFeed();
    items = new ArrayList<>();
    inflater = LayoutInflater.from(context);
  }

  protected abstract T createFeed();

  public void clear()
  {
    feed.clear();
    items.clear();
    notifyDataSetChanged();
  }

  @NonNull
  public T getFeed()
  {
    return feed;
  }

  public IndexedItem getItem(int position)
  {
    // Positions at or past the end give null rather than an exception.
    return position >= getItemCount() ? null : items.get(position);
  }

  @Override
  public int getItemCount()
  {

    return items.size();
  }

  @Override
  public int getItemViewType(int position)
  {
    IndexedItem i = getItem(position);
    return i.type;
  }

  @Override
  public void setFeed(@NonNull T feed)
  {
    this.feed = feed;
    items.clear();
    for (int i = 0, size = feed.getList().size(); i < size; i++)
    {
      final D d = feed.getList().get(i);
      // Every wrapper gets index 0 through the one-argument FeedItem constructor.
      final FeedItem<D> item = new FeedItem<>(d);
      items.add(item);
    }
    notifyDataSetChanged();
  }

  @Override
  public void appendFeed(@NonNull T feed)
  {
    this.feed.updateNext(feed);
    for (int i = 0, size = feed.getList().size(); i < size; i++)
    {
      final D d = feed.getList().get(i);
      final FeedItem<D> item = new FeedItem<>(d);
      items.add(item);
    }
    notifyDataSetChanged();
  }
}
