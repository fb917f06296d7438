/*
 * Supplies SubtitleLoadedIndicator instances for Dagger through a constructor that takes no
 * arguments.
 */
package mobi.garlavel.gallery.items.exoplayer.subtitles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SubtitleLoadedIndicator_Factory implements Factory<SubtitleLoadedIndicator> {
  @Override
  public SubtitleLoadedIndicator get() {
    return newInstance();
  }

  public static SubtitleLoadedIndicator_Factory create() {
    // The factory itself is one shared instance held in a lazily initialized holder, but each
    // get() call still returns a new indicator.
    return InstanceHolder.INSTANCE;
  }

  public static SubtitleLoadedIndicator newInstance() {
    return new SubtitleLoadedIndicator();
  }

  private static final class InstanceHolder {
    private static final SubtitleLoadedIndicator_Factory INSTANCE = new SubtitleLoadedIndicator_Factory();
  }
}
