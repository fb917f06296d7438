/*
 * Aliases the gdpr module's generated view id class so its ids can be read as ViewIds.
 */
package app.gdpr.di

typealias ViewIds = mobi.garlavel.gdpr.R.id
