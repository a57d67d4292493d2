/*
 * Shows the tutorial-completed dialog, passing its view model and binding types to the base class
 * and taking its dependencies from the module injector. Once the view exists, it clears the window
 * background and makes the continue button dismiss the dialog.
 */
package com.pritabex.home_impl.ui.tutorial

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.pritabex.feature_core.ui.MVVMDialogFragment
import com.pritabex.home_impl.databinding.FragmentTutorialCompletedDialogBinding
import com.pritabex.home_impl.di.injector

class TutorialCompletedDialog : MVVMDialogFragment<TutorialCompletedDialogViewModel, FragmentTutorialCompletedDialogBinding>(
    TutorialCompletedDialogViewModel::class,
    FragmentTutorialCompletedDialogBinding::class
) {

  companion object{
    fun newInstance(): TutorialCompletedDialog {
      return TutorialCompletedDialog()
    }
  }

  override fun injectDependencies() {
    injector.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewSetup()
    setListeners()
    subToLiveData()
  }

  private fun setListeners() {
    binding.btnContinue.setOnClickListener {
      dismiss()
    }
  }

  private fun viewSetup() {
    // requireDialog throws if no dialog exists, and a transparent drawable removes the default
    // window background.
    requireDialog().window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
  }

  private fun subToLiveData() {
  }
}
