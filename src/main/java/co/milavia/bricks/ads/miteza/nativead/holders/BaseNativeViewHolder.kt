/*
 * Holds references to the standard parts of a native ad layout. fillFromResources takes a root
 * view and a builder carrying view ids, looks each id up under that root and stores the result.
 * Subclasses override it, call it first, and then resolve their own extra container.
 */
package co.`milavia`.bricks.ads.miteza.nativead.holders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ads.mediation.NativeResourcesModelBuilder

abstract class BaseNativeViewHolder {

    /**
     * The root passed to fillFromResources; every other field is looked up beneath it.
     */
    var mainView: View? = null

    var textView: TextView? = null

    var titleView: TextView? = null

    var ratingTextView: TextView? = null

    var iconImageView: ImageView? = null

    var headerIconView: ImageView? = null

    var headerView: TextView? = null

    var privacyInformationIconImageView: ImageView? = null

    var callToActionView: Button? = null

    var subtitleView: TextView? = null

    var reportIconView: ImageView? = null

    var nativeRootView: View? = null

    var topControlView: View? = null

    /**
     * Each lookup yields null when the id is absent from the view's tree, so a layout may leave
     * any of these parts out. Calling this again overwrites every field.
     */
    protected open fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {

        mainView = view

        headerView = view.findViewById(builder.headerId)

        nativeRootView = view.findViewById(builder.nativeRootId)

        privacyInformationIconImageView = view.findViewById(builder.privacyInformationIconImageId)

        iconImageView = view.findViewById(builder.iconImageId)

        titleView = view.findViewById(builder.titleId)

        subtitleView = view.findViewById(builder.subtitleId)

        textView = view.findViewById(builder.textId)

        ratingTextView = view.findViewById(builder.ratingTextId)

        callToActionView = view.findViewById(builder.callToActionId)

        headerIconView = view.findViewById(builder.headerIconViewId)

        reportIconView = view.findViewById(builder.reportIconViewId)

        topControlView = view.findViewById(builder.topControlId)

    }
}
