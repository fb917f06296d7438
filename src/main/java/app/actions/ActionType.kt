/*
 * Closed set of singleton user actions on content, so a when expression over it can be exhaustive.
 */
package app.actions

sealed class ActionType {
    object Smile : ActionType()
    
    object Unsmile : ActionType()
    
    object Comment : ActionType()
    
    object Share : ActionType()
    
    object Save : ActionType()
    
    object Republish : ActionType()
    
    object Subscribe : ActionType()
    
}
