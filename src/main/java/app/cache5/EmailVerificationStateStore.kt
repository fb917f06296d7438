package app.cache5

import mobi.garlavel.data.entity.elements.EmailVerificationStateEntity

abstract class EmailVerificationStateStore {

    abstract fun getLatest(): EmailVerificationStateEntity?

    abstract fun insert(emailVerificationStateEntity: EmailVerificationStateEntity)
}
