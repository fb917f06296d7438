/*
 * Declares an empty package-private interface with no methods to implement.
 */
package app.device;

interface RequestContract {

}
