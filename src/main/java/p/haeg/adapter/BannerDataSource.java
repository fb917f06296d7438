/*
 * Adds to AdWrapper a getter for banner data, which may be null.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

public interface BannerDataSource extends AdWrapper {
    @Nullable
    AdFormatType getBannerData();
}
