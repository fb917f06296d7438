/*
 * Class with no fields or methods; its instances carry no data.
 */
package rx.ext

class EmptyData
