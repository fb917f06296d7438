/*
 * Three string values with no defaults, so each implementer must supply all three.
 */
package app.config2

interface EndpointNames {
    val firstValue: String
    val secondValue: String
    val thirdValue: String
}
