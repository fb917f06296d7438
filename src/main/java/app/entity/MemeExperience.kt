/*
 * Holds a level, label, description, points total and a Dimensions value, and is reached from
 * UserProfile.userMemeExperience.
 */
package app.entity

class MemeExperience {
    var level: Int = 0
    var label: String? = null
    var description: String? = null
    var memeData: Dimensions? = null
    var points: Int = 0
}
