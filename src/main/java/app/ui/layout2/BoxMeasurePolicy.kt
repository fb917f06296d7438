/*
 * Computes a layout result whose width and height are the largest x0() and n0() among the
 * placeables produced by calling Q with the incoming constraints; that size is stored into
 * scope.a() before the result is built, and each placeable is then passed to j with 0, 0 and 0f in
 * list order. The four other overrides each return the largest per-measurable value for the given
 * height or width, or 0 for an empty list.
 */
package app.ui.layout2

import g2.m_2
import g2.n_2
import ui.layout.intrinsics.f0_2
import ui.layout.intrinsics.k_2
import ui.layout.intrinsics.l_2
import ui.layout.intrinsics.u_2
import ui.layout.intrinsics.v_2
import ui.layout.intrinsics.w_2
import ui.layout.intrinsics.x_2

internal class BoxMeasurePolicy(private val scope: BillingContract) : v_2 {

	override fun c(
		measureScope: x_2,
		measurables: List<u_2>,
		constraints: Long
	): w_2 {
		val placeables = measurables.map { measurable -> measurable.Q(constraints) }

		// E.g. x0 values 30 and 50 with n0 values 20 and 10 give 50 by 20; an empty list gives 0
		// by 0.
		val boxWidth = placeables.maxOfOrNull { it.x0() } ?: 0
		val boxHeight = placeables.maxOfOrNull { it.n0() } ?: 0
		scope.a().setValue(m_2.b(n_2.a(boxWidth, boxHeight)))
		// mask 4 leaves the alignment lines at their default
		return x_2.a_2.a(measureScope, boxWidth, boxHeight, null, { placementScope: f0_2.a_2 ->
			placeables.forEach { placeable ->
				// mask 4 leaves the z-index at its default
				f0_2.a_2.j(placementScope, placeable, 0, 0, 0f, 4, null)
			}
		}, 4, null)
	}

	override fun a(
		intrinsicScope: l_2,
		measurables: List<k_2>,
		height: Int
	): Int {
		return measurables.asSequence().map {
			it.G(height)
		}.maxOrNull() ?: 0
	}

	override fun b(
		intrinsicScope: l_2,
		measurables: List<k_2>,
		height: Int
	): Int {
		return measurables.asSequence().map {
			it.I(height)
		}.maxOrNull() ?: 0
	}

	override fun d(
		intrinsicScope: l_2,
		measurables: List<k_2>,
		width: Int
	): Int {
		return measurables.asSequence().map {
			it.E(width)
		}.maxOrNull() ?: 0
	}

	override fun e(
		intrinsicScope: l_2,
		measurables: List<k_2>,
		width: Int
	): Int {
		return measurables.asSequence().map {
			it.C(width)
		}.maxOrNull() ?: 0
	}
}
