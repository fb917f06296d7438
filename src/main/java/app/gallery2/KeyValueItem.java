package app.gallery2;

import androidx.annotation.Nullable;

public interface KeyValueItem
{
  String getKey();

  String getCategory();

  /**
   * Only the value is marked nullable; key and category carry no such marking.
   */
  @Nullable String getValue();
}
