package mobi.garlavel.orm.dao;

import androidx.room.RoomDatabase;

import mobi.garlavel.data.entity.elements.PhoneStateEntity;

public final class PhoneStateDao_Impl extends PhoneStateDao {
  private final app.cache5.PhoneStateDao phoneStateStore;

  public PhoneStateDao_Impl(RoomDatabase __db) {
    this.phoneStateStore = new app.cache5.PhoneStateDao(__db);
  }

  @Override
  public void insertPhoneState(PhoneStateEntity phoneStateEntity) {
    phoneStateStore.insert(new extraelement.PhoneStateEntity(phoneStateEntity.getId(), phoneStateEntity.getPhoneStateName()));
  }

  @Override
  public PhoneStateEntity fetchPhoneState() {
    extraelement.PhoneStateEntity entity = phoneStateStore.getLatest();
    return entity == null ? null : new PhoneStateEntity(entity.getId(), entity.getPhoneStateName());
  }
}
