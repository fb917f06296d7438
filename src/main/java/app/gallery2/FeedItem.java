/*
 * Typed wrapper around an IndexedItem payload; getData casts the payload back to D without a
 * check.
 */
package app.gallery2;

import app.ui.list.IndexedItem;

public class FeedItem<D> extends IndexedItem
{
  public FeedItem(D data)
  {
    this(data, 0);
  }

  public FeedItem(D data, int index)
  {
    super(data, index);
  }

  public D getData()
  {
    return (D) payload;
  }
}
