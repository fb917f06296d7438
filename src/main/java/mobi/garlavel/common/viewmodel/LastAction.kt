/*
 * Empty sealed base type; only its subclasses can be instantiated.
 */
package mobi.garlavel.common.viewmodel

sealed class LastAction
