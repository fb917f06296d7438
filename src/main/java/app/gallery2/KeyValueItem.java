/*
 * Key, category and optional value of an item, whose tracking "from" parameter defaults to its
 * key.
 */
package app.gallery2;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.TrackingValueProvider;

public interface KeyValueItem extends TrackingValueProvider
{
  String getKey();

  @Override
  default String getFromParam() {
    return getKey();
  }

  String getCategory();

  @Nullable String getValue();
}
