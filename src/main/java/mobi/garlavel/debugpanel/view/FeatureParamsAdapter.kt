/*
 * Shows one editable row for each parameter of a debug-panel setting, after a leading row of
 * buttons that overwrite every parameter at once from a prod, test or default map. The adapter
 * copies the setting's params into a list and shifts every position by one to make room for the
 * button row. It picks each row's kind from the parameter's runtime value type, except an
 * experiment's "id" parameter, which gets a variant spinner. Each view holder writes edits
 * straight into the bound MutableDebugPanelParameter, and these are the same objects the setting
 * holds, so values change while the user types or toggles. After a bulk insert the whole list is
 * redrawn.
 */
package mobi.garlavel.debugpanel.view

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelParameter
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher
import mobi.garlavel.view.EditTextEx

class FeatureParamsAdapter(
    private val setting: MutableDebugPanelSetting,
    private val prodSetting: Map<String, Any>?,
    private val testSetting: Map<String, Any>?,
    private val defaultSetting: Map<String, Any>?,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_MAX_DOUBLE = 0
        private const val VIEW_TYPE_LONG = VIEW_TYPE_MAX_DOUBLE + 1
        private const val VIEW_TYPE_TEXT = VIEW_TYPE_LONG + 1
        private const val VIEW_TYPE_BOOL = VIEW_TYPE_TEXT + 1
        private const val VIEW_TYPE_AUTO_INSERT_PARAMS = VIEW_TYPE_BOOL + 1
        // Variant picker for an experiment's "id" param
        private const val VIEW_TYPE_VARIANT = VIEW_TYPE_AUTO_INSERT_PARAMS + 1
    }

    /**
     * The list is copied once. Params later added to or removed from the setting do not appear
     * here, but value changes are shared because the list holds the same element objects.
     */
    private val params = setting.params.toList()

    /**
     * Overwrites the value of each param from the chosen map. getValue throws
     * NoSuchElementException if the map lacks any param's name, and map keys that match no param
     * are ignored.
     */
    private fun applyNewParams(newParams: Map<String, Any>) {
        params.forEach { featureParam ->
            featureParam.value = newParams.getValue(featureParam.name)
        }
    }

    override fun getItemCount(): Int {
        // Just move everything by one because of injected auto-insert row
        return params.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Just move everything by one because of injected auto-insert row
        if (position == 0) {
            return VIEW_TYPE_AUTO_INSERT_PARAMS
        }

        val featureParam = params[position - 1]
        // Experiments pick their "id" param from the known variants
        if (setting.isExperiment && featureParam.name == "id") {
            return VIEW_TYPE_VARIANT
        }

        // The row kind follows the value's type when the row is created. Any other type, including
        // null, throws here, so every non-variant param must hold a Boolean, Long, Double or
        // String.
        return when (featureParam.value) {
            is Boolean -> VIEW_TYPE_BOOL
            is Long -> VIEW_TYPE_LONG
            is Double -> VIEW_TYPE_MAX_DOUBLE
            is String -> VIEW_TYPE_TEXT
            else -> {
                throw IllegalArgumentException("Unknown viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 holds the auto-insert row
        if (holder.itemViewType == VIEW_TYPE_AUTO_INSERT_PARAMS) {
            (holder as AutoInsertParamViewHolder).bind { newSetting ->
                applyNewParams(newSetting)
                // A full refresh is used because an insert can change every row's value at once.
                // Rebinding makes each row show its new value.
                notifyDataSetChanged()
            }

            return
        }

        // Just move everything by one because of injected auto-insert row
        val featureParam = params[position - 1]

        // These casts rely on onCreateViewHolder having built the holder class that matches each
        // view type.
        when (holder.itemViewType) {
            VIEW_TYPE_BOOL -> (holder as BoolParamViewHolder).bind(featureParam)
            VIEW_TYPE_MAX_DOUBLE -> (holder as TextFeatureParamViewHolder).bindDoubleParam(
                featureParam
            )
            VIEW_TYPE_LONG -> (holder as TextFeatureParamViewHolder).bindLongParam(featureParam)
            VIEW_TYPE_TEXT -> (holder as TextFeatureParamViewHolder).bindTextParam(featureParam)
            VIEW_TYPE_VARIANT -> (holder as VariantParamViewHolder).bind(featureParam)
            else -> {
                throw IllegalArgumentException("Unknown viewType")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // All three value kinds share one layout and holder class. The bind method chosen in
            // onBindViewHolder then sets the parsing and the keyboard type.
            VIEW_TYPE_MAX_DOUBLE, VIEW_TYPE_LONG, VIEW_TYPE_TEXT -> TextFeatureParamViewHolder(
                layoutInflater.inflate(
                    R.layout.dp_edit_text_feature_param_item,
                    parent,
                    false
                )
            )
            VIEW_TYPE_BOOL -> BoolParamViewHolder(
                layoutInflater.inflate(
                    R.layout.dp_edit_bool_feature_param_item,
                    parent,
                    false
                )
            )
            VIEW_TYPE_VARIANT -> VariantParamViewHolder(
                layoutInflater.inflate(
                    R.layout.dp_setting_variant_params_item,
                    parent,
                    false
                ),
                setting.name,
                appExperimentsHelper
            )
            VIEW_TYPE_AUTO_INSERT_PARAMS -> AutoInsertParamViewHolder(
                layoutInflater.inflate(
                    R.layout.dp_setting_auto_insert_params_item,
                    parent,
                    false
                ),
                prodSetting,
                testSetting,
                defaultSetting
            )
            else -> {
                throw IllegalArgumentException("Unknown viewType")
            }
        }
    }

    /**
     * Row for an experiment's "id" param: it lists the variants the experiments helper knows for
     * the setting and stores the picked one as the param's value.
     */
    private class VariantParamViewHolder(
        itemView: View,
        private val settingName: String,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) : RecyclerView.ViewHolder(itemView) {

        private val experimentNameTextView: TextView =
            itemView.findViewById(R.id.experimentName)
        private val spinner: Spinner = itemView.findViewById(R.id.experimentSpinner)

        private fun getVariants(setting: String): List<String> {
            // Empty when the setting is missing or is not an GarlaVelExperiment, which leaves the
            // spinner with no items.
            return (appExperimentsHelper.settings[setting] as? GarlaVelExperiment)?.allPossibleVariants
                ?: emptyList()
        }

        fun bind(featureParam: MutableDebugPanelParameter) {
            experimentNameTextView.text = featureParam.name

            // Variants are looked up again on every bind, so the spinner reflects the helper's
            // current settings.
            val variants = getVariants(settingName)
            val adapter = ArrayAdapter(
                itemView.context,
                android.R.layout.simple_spinner_item,
                variants
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            // indexOf returns -1 when the current value is not among the variants, for example
            // when the list is empty.
            spinner.setSelection(variants.indexOf(featureParam.value))
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stores the chosen variant string, replacing whatever value type the param
                    // held before.
                    featureParam.value = variants[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }

    }

    /**
     * Leading row whose buttons replace every param value with the prod, test or default map
     * through the callback passed to bind.
     */
    private class AutoInsertParamViewHolder(
        itemView: View,
        private val prodSetting: Map<String, Any>?,
        private val testSetting: Map<String, Any>?,
        private val defaultSetting: Map<String, Any>?,
    ) : RecyclerView.ViewHolder(itemView) {

        private val prodInsertButton: Button = itemView.findViewById(R.id.prodInsertButton)
        private val testInsertButton: Button = itemView.findViewById(R.id.testInsertButton)
        private val defaultInsertButton: Button = itemView.findViewById(R.id.defaultInsertButton)

        /**
         * A null prod map makes the click do nothing. The same holds for the test and default
         * handlers below.
         */
        private fun onProdInsertClick(settingSelected: (Map<String, Any>) -> Unit, view: View) {
            prodSetting?.let(settingSelected)
        }

        private fun onTestInsertClick(settingSelected: (Map<String, Any>) -> Unit, view: View) {
            testSetting?.let(settingSelected)
        }

        private fun onDefaultInsertClick(settingSelected: (Map<String, Any>) -> Unit, view: View) {
            defaultSetting?.let(settingSelected)
        }

        fun bind(settingSelected: (Map<String, Any>) -> Unit) {
            // A button is disabled for a null or empty map, so an empty map never reaches
            // applyNewParams. For example, an empty test map keeps only the test button greyed
            // out.
            prodInsertButton.isEnabled = !prodSetting.isNullOrEmpty()
            prodInsertButton.setOnClickListener { view ->
                onProdInsertClick(settingSelected, view)
            }
            testInsertButton.isEnabled = !testSetting.isNullOrEmpty()
            testInsertButton.setOnClickListener { view ->
                onTestInsertClick(settingSelected, view)
            }
            defaultInsertButton.isEnabled = !defaultSetting.isNullOrEmpty()
            defaultInsertButton.setOnClickListener { view ->
                onDefaultInsertClick(settingSelected, view)
            }
        }
    }

    /**
     * Row that shows a switch and stores its checked state in the param as a Boolean.
     */
    private class BoolParamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.boolParamNameTextView)
        private val boolSwitch: Switch = itemView.findViewById(R.id.boolFeatureParamSwitch)

        private fun onSwitchChanged(
            featureParam: MutableDebugPanelParameter,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            featureParam.value = isChecked
        }

        fun bind(featureParam: MutableDebugPanelParameter) {
            nameTextView.text = featureParam.name
            // The old listener is cleared first so that setting isChecked on a recycled holder
            // does not write this value into the param it was bound to before.
            boolSwitch.setOnCheckedChangeListener(null)

            // A non-Boolean value falls back to parsing its text. String.toBoolean is true only
            // for "true" in any letter case, so "TRUE" gives true and "1" gives false.
            boolSwitch.isChecked = featureParam.value as? Boolean
                ?: featureParam.value.toString().toBoolean()
            boolSwitch.setOnCheckedChangeListener { button, isChecked ->
                onSwitchChanged(
                    featureParam,
                    button,
                    isChecked
                )
            }
        }
    }

    /**
     * Row with a text field used for Long, Double and String params. The current Type decides how
     * typed text is parsed and which keyboard is shown.
     */
    internal class TextFeatureParamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val valueEditText: EditTextEx = itemView.findViewById(R.id.textParamValueEditText)
        private val nameTextView: TextView = itemView.findViewById(R.id.textParamNameTextView)

        /**
         * The watcher is kept so the next bind can detach it before reusing this holder for
         * another param.
         */
        private var textWatcher: TextWatcher? = null

        /**
         * Set by applyType before bindParam in every bind method. The watcher reads it when an
         * edit happens, so parsing follows the holder's latest binding.
         */
        private lateinit var type: Type<*>

        private fun bindParam(param: MutableDebugPanelParameter) {
            nameTextView.text = param.name
            // The previous watcher is removed before setText. Otherwise filling in this param's
            // text would write it into the param bound earlier.
            valueEditText.removeTextChangedListener(textWatcher)
            valueEditText.setText(param.value.toString())
            textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.length?.let { textLength ->
                        if (textLength != 0) {
                            // The value is parsed on every change. For example, "4.5" in a Long
                            // row becomes 0L because toLongOrNull fails, while in a Double row it
                            // becomes 4.5.
                            param.value = type.cast(editable.toString())
                        }
                    }
                }
            }
            valueEditText.addTextChangedListener(textWatcher)
        }

        /**
         * Sets both the parser and the field's input type so they change together when the holder
         * switches value kinds.
         */
        private fun applyType(newType: Type<*>) {
            type = newType
            newType.bindEditText(valueEditText)
        }

        fun bindDoubleParam(param: MutableDebugPanelParameter) {
            applyType(Type.DoubleType)
            bindParam(param)
        }

        fun bindLongParam(param: MutableDebugPanelParameter) {
            applyType(Type.LongType)
            bindParam(param)
        }

        fun bindTextParam(param: MutableDebugPanelParameter) {
            applyType(Type.Text)
            bindParam(param)
        }

        /**
         * Pairs, for one value kind, how field text becomes a typed value with how the field's
         * keyboard is set up.
         */
        sealed class Type<T : Any> {
            object Text : Type<String>() {
                override fun cast(value: String) = value

                override fun bindEditText(input: EditText) { // do nothing
                }
            }

            object LongType : Type<Long>() {
                /**
                 * Text that does not parse, such as a lone "-", is stored as 0L.
                 */
                override fun cast(value: String) = value.toLongOrNull() ?: 0L

                override fun bindEditText(input: EditText) {
                    input.inputType = InputType.TYPE_CLASS_NUMBER
                }
            }

            object DoubleType : Type<Double>() {
                /**
                 * Text that does not parse, such as ".", is stored as 0.0.
                 */
                override fun cast(value: String) = value.toDoubleOrNull() ?: 0.0

                override fun bindEditText(input: EditText) {
                    // The decimal flag lets the keyboard enter a point, as in 0.25.
                    input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }

            abstract fun cast(value: String): T

            abstract fun bindEditText(input: EditText)
        }
    }
}
