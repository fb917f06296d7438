/*
 * Gives the social share ContentAction type a shorter import path here.
 */
package app.share.actions

typealias ContentAction = mobi.garlavel.social.share.actions.ContentAction
