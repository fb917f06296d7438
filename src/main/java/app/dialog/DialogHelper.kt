package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.appsflyer.R

class DialogHelper(private val activity: AppCompatActivity) {

    /**
     * The dialog is returned without being shown; the caller calls show().
     */
    fun createCustomDialog(layoutResId: Int, closeBtnId : Int, dismissAction: () -> Unit): AppCompatDialog {
        val dialog = AppCompatDialog(ContextThemeWrapper(activity, R.style.Theme_MaterialComponents_Dialog_Alert))

        dialog.setContentView(layoutResId)

        // The transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dialog is as wide as the window and only as tall as its content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // This returns null when closeBtnId is not in the layout; then no close handler is set and
        // only back or outside taps close the dialog.
        val closeBtnView: View? = dialog.findViewById<View>(closeBtnId)

        closeBtnView?.setOnClickListener {
            dialog.dismiss()
        }

        // This runs on every dismissal (close button, back press, outside tap or a dismiss()
        // call), not only when the close button is tapped.
        dialog.setOnDismissListener {
            dismissAction()
        }

        return dialog
    }


    fun createProgressDialog(): AppCompatDialog {
        val dialog = AppCompatDialog(
            ContextThemeWrapper(
                activity,
                R.style.Theme_MaterialComponents_Dialog_Alert
            )
        )
        dialog.setContentView(com.americasbestpics.R.layout.progress_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Back presses and outside taps won't close this dialog, so the caller must call
        // dismiss().
        dialog.setCancelable(false)

        return dialog
    }


    /**
     * Builds and returns a dialog with the given parameters.
     * @param message String message
     * @param btnTextSting String message for the positive button text
     * @param titleTxtString String message for the title text
     * @param postCreateDialogAction The callback to be executed when the dialog is shown.
     * @param positiveBtnAction The callback to be executed when the button tapped.
     *
     * @return The created dialog.
     */
    private fun buildDialog(
        message: String, btnTextSting: String, titleTxtString: String,
        postCreateDialogAction: (dialog: AlertDialog) -> Unit,
        positiveBtnAction: () -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(titleTxtString)
            .setMessage(message)
            .setPositiveButton(btnTextSting) { _, _ ->
                positiveBtnAction()
            }

        val dialog = builder.create()

        // The show listener fires on each show(), after the views exist, so the callback can reach
        // the dialog's buttons.
        dialog.setOnShowListener {
            postCreateDialogAction(dialog)
        }

        return dialog
    }

    /*
    * Build two button dialog
    * **/
    private fun buildTwoButtonDialog(
        message: String, buttonPositiveTitle: String, buttonNegativeTitle: String,
        titleTxtString: String, postCreateDialogAction: (dialog: AlertDialog) -> Unit,
        positiveBtnAction: () -> Unit,
        negativeBtnAction: () -> Unit
    ): AlertDialog {

        // build the dialog
        val builder = AlertDialog.Builder(activity)
            .setTitle(titleTxtString)
            .setMessage(message)
            .setPositiveButton(buttonPositiveTitle) { _, _ ->
                positiveBtnAction() // execute positive button click
            }
            .setNegativeButton(buttonNegativeTitle) { _, _ ->
                negativeBtnAction() // execute negative button click
            }

        val dialog = builder.create()

        dialog.setOnShowListener {
            postCreateDialogAction(dialog)
        }

        return dialog
    }

    /**
     * Creates a dialog with the given parameters using string resource ids.
     *
     * @param messageResId The message resource id.
     * @param btnTextResId The positive button text resource id.
     * @param titleResId The title text resource id.
     * @param postCreateDialogAction The callback to be executed when the dialog is shown.
     * @param positiveBtnAction The callback to be executed when the button is tapped.
     */
    fun createDialog(
        messageResId: Int, btnTextResId: Int, titleResId: Int,
        postCreateDialogAction: (dialog: AlertDialog) -> Unit = {},
        positiveBtnAction: () -> Unit = {}
    ): AlertDialog {
        // The strings are resolved at creation, and getString throws for an unknown resource id.
        return buildDialog(
            activity.getString(messageResId),
            activity.getString(btnTextResId),
            activity.getString(titleResId),
            postCreateDialogAction,
            positiveBtnAction
        )
    }


    /**
     * Creates a two-button dialog with the given parameters using string resource ids.
     *
     * @param messageResId The message resource id.
     * @param buttonPositiveTitleResId The positive button title resource id.
     * @param buttonNegativeTitleResId The negative button title resource id.
     * @param titleTxtResId The title text resource id.
     * @param postCreateDialogAction The callback to be executed when the dialog is shown.
     * @param positiveBtnAction The callback to be executed when the positive button is tapped.
     * @param negativeBtnAction The callback to be executed when the negative button is tapped.
     */
    fun createTwoButtonDialog(
        messageResId: Int, buttonPositiveTitleResId: Int, buttonNegativeTitleResId: Int,
        titleTxtResId: Int,
        postCreateDialogAction: (dialog: AlertDialog) -> Unit = {},
        positiveBtnAction: () -> Unit = {},
        negativeBtnAction: () -> Unit = {}
    ): AlertDialog {
        return buildTwoButtonDialog(
            activity.getString(messageResId),
            activity.getString(buttonPositiveTitleResId),
            activity.getString(buttonNegativeTitleResId),
            activity.getString(titleTxtResId),
            postCreateDialogAction,
            positiveBtnAction,
            negativeBtnAction
        )
    }

}
