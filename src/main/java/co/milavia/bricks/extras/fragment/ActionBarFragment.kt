/*
 * Abstract Fragment subclass that adds no members; only its subclasses can be instantiated.
 */
package co.`milavia`.bricks.extras.fragment

import androidx.fragment.app.Fragment

abstract class ActionBarFragment : Fragment()
