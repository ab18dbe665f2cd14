/*
 * Shows a full-width logout confirmation dialog whose positive button becomes usable only while
 * the acknowledgment checkbox is checked. Confirming dismisses the dialog and then runs the logout
 * callback obtained from the hosting MainActivity, while cancelling only dismisses. The view
 * binding lives from onCreateView until onDestroyView and is cleared there.
 */
package com.rennero.stockmanagement.logout

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.LogoutDialogBinding

class LogoutDialogFragment : DialogFragment() {
  private var _binding: LogoutDialogBinding? = null
  /**
   * Non-null accessor that throws if used before onCreateView or after onDestroyView, so it is
   * only touched from view-lifecycle callbacks.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    _binding = LogoutDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    // Width is set to MATCH_PARENT here because the dialog window exists by onStart; the height
    // wraps the inflated content.
    dialog?.window?.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    super.onStart()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Each check change sets enabled state and tint together, using darkOrange when checked and
    // disabledOrange when unchecked, so the button's look always follows whether it can be
    // pressed.
    binding.acknowledgmentCheckbox.setOnCheckedChangeListener { button, isChecked ->
      val disableGreen = ContextCompat.getColor(requireContext(), R.color.disabledOrange)
      val enableGreen = ContextCompat.getColor(requireContext(), R.color.darkOrange)
      binding.positiveButton.isEnabled = isChecked
      if (isChecked) {
        binding.positiveButton.backgroundTintList = ColorStateList.valueOf(enableGreen)
      } else {
        binding.positiveButton.backgroundTintList = ColorStateList.valueOf(disableGreen)
      }
    }
    binding.negativeButton.setOnClickListener { dismiss() }
    binding.positiveButton.setOnClickListener {
      // The dialog is dismissed first; the cast throws if the host activity is not a MainActivity,
      // and logout() returns a function that is invoked with Unit.
      dismiss()
      (activity as MainActivity<*>).logout().invoke(Unit)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding after the view is destroyed keeps the fragment from holding the old
    // view hierarchy.
    _binding = null
  }
}
