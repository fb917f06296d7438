package app.cache5

import h00.b_2
import h00.j_2
import mobi.garlavel.orm.model.FrequencyState

/**
 * Per-gallery frequency state: delete, save and observe, returned as b_2 and j_2.
 */
public interface FrequencyStateDao {
  public fun deleteGallery(galleryId: String): b_2

  public fun saveFrequencyState(frequencyState: FrequencyState): b_2

  public fun observeFrequencyState(galleryId: String): j_2<FrequencyState>
}
