/*
 * Mutable holder for an optional UserEntity and a separate optional userName.
 */
package app.entity

import mobi.garlavel.data.entity_new.UserEntity

class UserInfo2 {

    var user: UserEntity? = null
    var userName: String? = null
}
