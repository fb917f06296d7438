package app.cache5

import extraelement.ExtraElementEntity

public interface ExtraElementStore {
  public fun insertAll(items: List<ExtraElementEntity>): Unit

  public fun findByType(type: String): ExtraElementEntity?
}
