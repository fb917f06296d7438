/*
 * Empty marker interface bounding the api arguments handed to component blocks.
 */
package app.component

interface Api {
}
