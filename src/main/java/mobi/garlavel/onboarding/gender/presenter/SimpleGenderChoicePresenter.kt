/*
 * Presenter for the gender choice screen. On attach it binds the title, description and three
 * gender buttons, sets their fixed texts, and turns button clicks into gender strings that it
 * forwards to GenderChoiceInteractions. The view references exist only between attachInternal and
 * detachInternal.
 */
package mobi.garlavel.onboarding.gender.presenter

import android.os.Bundle
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions

class SimpleGenderChoicePresenter @Inject constructor(
    private val genderChoiceInteractions: GenderChoiceInteractions
) : SimpleViewPresenter(),
    TypedGenderChoicePresenter {

    /**
     * Nullable because they are bound in attachInternal and cleared in detachInternal. The !! uses
     * below throw if reached outside that window.
     */
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var femaleButton: TextView? = null
    private var maleButton: TextView? = null
    private var otherButton: TextView? = null

    private fun subscribeToClicks() {
        val disposable = Observable.merge(
            femaleButton!!.clicks()
                .map(FemaleGenderMapper),
            maleButton!!.clicks().map(MaleGenderMapper),
            otherButton!!.clicks().map(OtherGenderMapper)
        )
            .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(genderChoiceInteractions::genderChosen)
        addDisposable(disposable)
    }

    /**
     * Each mapper ignores the Unit click event and yields a fixed gender string.
     */
    private object FemaleGenderMapper : Function1<Unit, String> {
        override fun invoke(p1: Unit): String {
            return "female"
        }
    }

    private object MaleGenderMapper : Function1<Unit, String> {
        override fun invoke(p1: Unit): String {
            return "male"
        }

    }

    private object OtherGenderMapper : Function1<Unit, String> {
        override fun invoke(p1: Unit): String {
            return "other"
        }

    }

    private fun setStaticTexts() {
        titleView!!.setText(R.string.user_data_dialog_gender_title_text)
        descriptionView!!.setText(R.string.user_data_dialog_description_text)
        femaleButton!!.setText(R.string.user_data_dialog_female_gender_button_text)
        maleButton!!.setText(R.string.user_data_dialog_male_gender_button_text)
        otherButton!!.setText(R.string.user_data_dialog_other_gender_button_text)
    }

    /**
     * Views must be found before setStaticTexts and subscribeToClicks run, because both
     * dereference them with !!.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        titleView = view.findViewById(R.id.tvDialogTitle)
        descriptionView = view.findViewById(R.id.tvDialogDescription)
        femaleButton = view.findViewById(R.id.tvGenderFemaleButton)
        maleButton = view.findViewById(R.id.tvGenderMaleButton)
        otherButton = view.findViewById(R.id.tvGenderOtherButton)
        setStaticTexts()
        subscribeToClicks()
    }

    /**
     * Drops the view references so the presenter does not hold the detached view. A later attach
     * looks them up again.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        titleView = null
        descriptionView = null
        femaleButton = null
        maleButton = null
        otherButton = null
    }
}
