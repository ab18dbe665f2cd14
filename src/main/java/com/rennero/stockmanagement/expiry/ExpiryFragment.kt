/*
 * Shows the status of a licensed feature: whether the license exists, whether this device is
 * mapped to it, whether it has expired, or, when all checks pass, a message naming the supported
 * version to patch. newInstance stores the license code and feature name as arguments, and
 * onCreate reads them back. Each time the screen resumes, onResume rebuilds the message and sets
 * the activity's title view to the feature name. A back press either asks to exit or finishes the
 * hosting activity.
 */
package com.rennero.stockmanagement.expiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentExpiryBinding
import com.rennero.stockmanagement.mvvm.BaseFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExpiryFragment : Hilt_ExpiryFragment<ExpiryViewModel>(), IBackPressHandlerFragment {

    private lateinit var binding: FragmentExpiryBinding
    lateinit var info: TextView

    @Inject
    override lateinit var viewModel: ExpiryViewModel

    private var licenseCode: String = ""
    private var featureName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both fields are read before super.onCreate. A missing key yields an empty string, and
        // requireArguments throws if the fragment has no arguments, so it should be built through
        // newInstance.
        licenseCode = requireArguments().getString(Constants.LICENSE_CODE, "")
        featureName = requireArguments().getString(Constants.FEATURE_NAME, "")
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newInstance(licenseCode: String, featureName: String): ExpiryFragment {
            val fragment = ExpiryFragment()
            val bundle = Bundle()
            bundle.putString(Constants.LICENSE_CODE, licenseCode)
            bundle.putString(Constants.FEATURE_NAME, featureName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentExpiryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        // The checks run in order and stop at the first failure: an available, mapped but expired
        // license shows license_expired.
        binding.infoText.text = if (!Utils.isLicenseAvailable(licenseCode))
            getString(R.string.license_unavailable)
        else if (!Utils.isFeatureDeviceMapped(licenseCode))
            getString(R.string.device_count_exceed)
        else if (Utils.isLicenseNotExpired(licenseCode)) {
            // Only the valid branch hides the expired image; the other branches leave it
            // unchanged.
            binding.expiredImage.visibility = View.INVISIBLE
            // Only OSE uses its own version tag; any other feature name uses
            // PARCEL_ACK_VERSION_TAG.
            if (featureName == Constants.OSE)
                HtmlCompat.fromHtml(getString(R.string.apply_patch_feature,
                    Utils.getSupportedVersion(Constants.OSE_VERSION_TAG),
                    featureName), HtmlCompat.FROM_HTML_MODE_LEGACY)
            else
                HtmlCompat.fromHtml(getString(R.string.apply_patch_feature,
                    Utils.getSupportedVersion(Constants.PARCEL_ACK_VERSION_TAG),
                    featureName), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else getString(R.string.license_expired)
        (activity as MainActivity<*>).appNameView().text = featureName
        super.onResume()

    }

    override fun bind() {

    }

    override fun onBackPress() {
        // When the activity is the root of its task, an exit dialog is shown instead of finishing.
        if (activity?.isTaskRoot!!) {
            Utils.showApplicationExitDialog(requireActivity())
        } else {
            activity?.finish()
        }
    }
}
