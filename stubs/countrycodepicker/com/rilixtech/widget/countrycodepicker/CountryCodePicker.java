package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/**
 * Stand-in for the CountryCodePicker view (com.rilixtech, not served): a plain text view that shows the
 * selected country's calling code, e.g. "+91". It has only what the app uses: setCountryForNameCode (an ISO
 * country code such as "IN") and getSelectedCountryCode (the calling code without "+", e.g. "91"). The
 * calling codes come from the served libphonenumber; the first selection is the default locale's country.
 * There is no country list to pick from.
 */
public class CountryCodePicker extends AppCompatTextView {
    private int mSelectedCountryCode;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCountryForNameCode(Locale.getDefault().getCountry());
    }

    /**
     * Selects the country with this ISO 3166 code (case ignored); an unknown code leaves the selection as it was.
     */
    public void setCountryForNameCode(String nameCode) {
        if (nameCode == null) {
            return;
        }
        String region = nameCode.toUpperCase(Locale.ROOT);
        int countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        if (countryCode == 0) {
            return;
        }
        mSelectedCountryCode = countryCode;
        setText("+" + countryCode);
    }

    /**
     * The selected country's calling code without "+", or "" while none is selected.
     */
    public String getSelectedCountryCode() {
        return mSelectedCountryCode == 0 ? "" : String.valueOf(mSelectedCountryCode);
    }
}
