package app.cache5

import extraelement.PhoneStateEntity

abstract class PhoneStateStore {

    abstract fun getLatest(): PhoneStateEntity?

    abstract fun insert(phoneStateEntity: PhoneStateEntity)
}
