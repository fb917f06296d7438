/*
 * Mutable width and height pair; both stay zero until assigned.
 */
package app.entity

class Dimensions {

    var width: Int = 0
    var height: Int = 0
}
