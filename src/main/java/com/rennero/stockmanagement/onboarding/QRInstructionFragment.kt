/*
 * Shows one page of the QR login instructions: either the initial page, or a numbered step with
 * its own text and image. A page name picks what is shown; it is set through newInstance and
 * carried across recreation in the saved state. onCreateView inflates the binding, and
 * onViewCreated then switches between the two layouts and fills in the step text and image. bind
 * does nothing here.
 */
package com.rennero.stockmanagement.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rennero.stockmanagement.BuildConfig
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.ImageWithInstructionsBinding
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.showVisibility

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class QRInstructionFragment : Hilt_QRInstructionFragment<RegistrationViewModel>() {

    /**
     * Assigned in onCreateView; as a lateinit field, reading it before then throws.
     */
    lateinit var binding: ImageWithInstructionsBinding
    /**
     * Injected by Hilt and supplied as the view model the base class expects.
     */
    @Inject
    override lateinit var viewModel: RegistrationViewModel
    /**
     * Set by newInstance, and in onCreate from the saved state when the system recreates the page.
     */
    private var pageName: String = Constants.INITIAL_QR_INSTRUCTION

    companion object {
        /**
         * pageName lives in a plain field, not in arguments (the base clears them on stop);
         * onSaveInstanceState keeps it for a page the system recreates.
         */
        fun newInstance(pageName: String): QRInstructionFragment {
            val fragment = QRInstructionFragment()
            fragment.pageName = pageName
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! relies on onSaveInstanceState having stored the key, so a saved bundle without it
        // throws here.
        savedInstanceState?.let { pageName = it.getString(Constants.QR_INSTRUCTION_PAGE_KEY)!! }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.QR_INSTRUCTION_PAGE_KEY, pageName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageWithInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bind() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when the page is drawn.
        handleViewBasedOnPage()
    }

    private fun handleViewBasedOnPage() {
        // The two flags are opposites: the initial block is shown only for the initial page, and
        // the image block for every other page name.
        binding.qrInitialInstruction.showVisibility(pageName == Constants.INITIAL_QR_INSTRUCTION)
        binding.imageInstruction.showVisibility(pageName != Constants.INITIAL_QR_INSTRUCTION)
        bindQRInstructionWithImage()
    }

    private fun bindQRInstructionWithImage() {
        if(pageName != Constants.INITIAL_QR_INSTRUCTION) {
            // A page name matching none of the three steps leaves the instruction text and image
            // as the layout defines them.
            when (pageName) {
                Constants.QR_INSTRUCTION_1 -> bindQrInstruction(getString(R.string.qr_instruction_1), R.drawable.web_home)
                Constants.QR_INSTRUCTION_2 -> bindQrInstruction(getString(R.string.qr_instruction_2), R.drawable.qr_home)
                Constants.QR_INSTRUCTION_3 -> bindQrInstruction(getString(R.string.qr_instruction_3), R.drawable.qr_generate)
            }
        } else if(BuildConfig.BUILD_TYPE == Constants.BUILD_TYPE_RELEASE) {
            binding.loginUrl.text = getString(R.string.login_custom_production_url)
        }
    }

    private fun bindQrInstruction(message: String, drawableId: Int) {
        binding.instruction.text = message
        binding.imageView.setImageDrawable(resources.getDrawable(drawableId))
    }
}
