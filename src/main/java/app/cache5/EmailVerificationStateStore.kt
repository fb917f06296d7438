/*
 * Lets this package refer to ElementDao as EmailVerificationStateStore, the base type that
 * EmailVerificationStateDao extends.
 */
package app.cache5

typealias EmailVerificationStateStore = mobi.garlavel.orm.dao.ElementDao
