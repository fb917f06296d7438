package app.cache5

import io.reactivex.Completable
import io.reactivex.Maybe
import mobi.garlavel.orm.model.FrequencyState

/**
 * Per-gallery frequency state: delete, save and observe, returned as Completable and Maybe.
 */
public interface FrequencyStateDao {
  public fun deleteGallery(galleryId: String): Completable

  public fun saveFrequencyState(frequencyState: FrequencyState): Completable

  public fun observeFrequencyState(galleryId: String): Maybe<FrequencyState>
}
