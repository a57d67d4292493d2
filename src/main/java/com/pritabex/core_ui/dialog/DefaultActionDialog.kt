/*
 * Shows a full-width, title-less dialog on a transparent window, with its title, description and
 * two button labels taken from the fragment arguments, and reports which button was tapped to the
 * parent fragment manager. newInstance packs the four texts into arguments under private keys, and
 * onViewCreated reads them back under the same keys. Builder gathers optional texts and swaps in
 * defaults before calling newInstance. A caller listens for result key KEY_ACTION and reads the
 * string stored under that same key, which is either ACTION_CANCEL or ACTION_DONE.
 */
package com.pritabex.core_ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.pritabex.core_ui.R

class DefaultActionDialog : DialogFragment(R.layout.dialog_default_action) {

    /**
     * Changes the dialog that super creates before the fragment's layout is attached: no title
     * bar, a transparent background so the layout's own shape shows, full width and height that
     * wraps the content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the four views keep the text set in the layout.
        arguments?.let {
            view.findViewById<TextView>(R.id.tv_title).text = it.getString(TITLE)
            view.findViewById<TextView>(R.id.tv_description).text = it.getString(DESCRIPTION)
            view.findViewById<TextView>(R.id.btn_done).text = it.getString(APPLY_TEXT)
            view.findViewById<TextView>(R.id.btn_cancel).text = it.getString(CANCEL_TEXT)
        }

        // The result key and the bundle key are both KEY_ACTION, so one listener on the parent
        // fragment manager receives taps from either button.
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            parentFragmentManager.setFragmentResult(
                KEY_ACTION,
                Bundle().apply {
                    putString(KEY_ACTION, ACTION_CANCEL)
                    dismiss()
                }
            )
        }

        view.findViewById<View>(R.id.btn_done).setOnClickListener {
            parentFragmentManager.setFragmentResult(
                KEY_ACTION,
                Bundle().apply {
                    putString(KEY_ACTION, ACTION_DONE)
                    dismiss()
                }
            )
        }
    }

    /**
     * Each setter returns this Builder, so calls can be chained before build().
     */
    data class Builder(
        var title: String? = null,
        var description: String? = null,
        var applyText: String? = null,
        var cancelText: String? = null,
    ) {
        fun title(title: String) = apply {
            this.title = title
        }

        fun description(description: String) = apply {
            this.description = description
        }

        fun applyText(applyText: String) = apply {
            this.applyText = applyText
        }

        fun cancelText(cancelText: String) = apply {
            this.cancelText = cancelText
        }

        /**
         * Unset fields get placeholder texts, so Builder().title("Delete?").build() shows
         * "Delete?" with the description "Text" and buttons "apply" and "cancel".
         */
        fun build() = newInstance(
            title = title ?: "Title",
            description = description ?: "Text",
            applyText = applyText ?: "apply",
            cancelText = cancelText ?: "cancel",
        )
    }

    companion object {
        const val KEY_ACTION = "action_dialog_key"
        const val ACTION_CANCEL = "action_cancel"
        const val ACTION_DONE = "action_done"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val APPLY_TEXT = "apply"
        private const val CANCEL_TEXT = "cancel"

        fun newInstance(title: String, description: String, applyText: String, cancelText: String) = DefaultActionDialog().apply {
            arguments = bundleOf(TITLE to title, DESCRIPTION to description, APPLY_TEXT to applyText, CANCEL_TEXT to cancelText)
        }
    }
}
