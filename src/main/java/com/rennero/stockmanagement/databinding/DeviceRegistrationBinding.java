/*
 * Holds typed references to the device registration screen's views so callers can reach them
 * without their own lookups. Both inflate overloads build the device_registration layout and hand
 * its root to bind. bind looks up each child id in a fixed order and only then calls the private
 * constructor with all of them. If an id is missing, bind throws at the first gap and returns
 * nothing, so every public field of a returned binding is set.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.onboarding.otp.OtpView;
import com.google.android.material.tabs.TabLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class DeviceRegistrationBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds the view found in bind under
   * the id of the same name.
   */
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final AutoCompleteTextView countryInput;

  @NonNull
  public final ConstraintLayout countryInputBox;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final EditText customerId;

  @NonNull
  public final Button debugLogin;

  @NonNull
  public final CardView debuggingCard;

  @NonNull
  public final AppCompatEditText emailID;

  @NonNull
  public final ConstraintLayout emailIdInputBox;

  @NonNull
  public final TextView emailIdView;

  @NonNull
  public final TextView loginTimeOutMessage;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final ConstraintLayout mobileNumberInputBox;

  @NonNull
  public final TextView mobileNumberView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView orView;

  @NonNull
  public final OtpView otp;

  @NonNull
  public final TextView otpMessage;

  @NonNull
  public final CardView otpVerificationForm;

  @NonNull
  public final EditText qcLink;

  @NonNull
  public final TextView qrCodeLoginText;

  @NonNull
  public final ConstraintLayout qrInstructionPage;

  @NonNull
  public final ImageView qrScanButton;

  @NonNull
  public final ViewPager qrViewpager;

  @NonNull
  public final Button registerDeviceButton;

  @NonNull
  public final TextView registration;

  @NonNull
  public final ConstraintLayout registrationForm;

  @NonNull
  public final ConstraintLayout registrationFormLogin;

  @NonNull
  public final Button resendOTPButton;

  @NonNull
  public final EditText serverAddress;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView welcomeView;

  /**
   * Private, so instances come only from bind, which passes every view after checking that it is
   * non-null. The argument order must match the order of the call in bind.
   */
  private DeviceRegistrationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageButton backButton, @NonNull LinearLayout bottomLayout,
      @NonNull CountryCodePicker countryCode, @NonNull AutoCompleteTextView countryInput,
      @NonNull ConstraintLayout countryInputBox, @NonNull TextView countryView,
      @NonNull EditText customerId, @NonNull Button debugLogin, @NonNull CardView debuggingCard,
      @NonNull AppCompatEditText emailID, @NonNull ConstraintLayout emailIdInputBox,
      @NonNull TextView emailIdView, @NonNull TextView loginTimeOutMessage,
      @NonNull AppCompatEditText mobileNumber, @NonNull ConstraintLayout mobileNumberInputBox,
      @NonNull TextView mobileNumberView, @NonNull Button nextButton, @NonNull TextView orView,
      @NonNull OtpView otp, @NonNull TextView otpMessage, @NonNull CardView otpVerificationForm,
      @NonNull EditText qcLink, @NonNull TextView qrCodeLoginText,
      @NonNull ConstraintLayout qrInstructionPage, @NonNull ImageView qrScanButton,
      @NonNull ViewPager qrViewpager, @NonNull Button registerDeviceButton,
      @NonNull TextView registration, @NonNull ConstraintLayout registrationForm,
      @NonNull ConstraintLayout registrationFormLogin, @NonNull Button resendOTPButton,
      @NonNull EditText serverAddress, @NonNull TextView skipButton, @NonNull TabLayout tabLayout,
      @NonNull EditText userName, @NonNull TextView verify, @NonNull TextView welcomeView) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.countryCode = countryCode;
    this.countryInput = countryInput;
    this.countryInputBox = countryInputBox;
    this.countryView = countryView;
    this.customerId = customerId;
    this.debugLogin = debugLogin;
    this.debuggingCard = debuggingCard;
    this.emailID = emailID;
    this.emailIdInputBox = emailIdInputBox;
    this.emailIdView = emailIdView;
    this.loginTimeOutMessage = loginTimeOutMessage;
    this.mobileNumber = mobileNumber;
    this.mobileNumberInputBox = mobileNumberInputBox;
    this.mobileNumberView = mobileNumberView;
    this.nextButton = nextButton;
    this.orView = orView;
    this.otp = otp;
    this.otpMessage = otpMessage;
    this.otpVerificationForm = otpVerificationForm;
    this.qcLink = qcLink;
    this.qrCodeLoginText = qrCodeLoginText;
    this.qrInstructionPage = qrInstructionPage;
    this.qrScanButton = qrScanButton;
    this.qrViewpager = qrViewpager;
    this.registerDeviceButton = registerDeviceButton;
    this.registration = registration;
    this.registrationForm = registrationForm;
    this.registrationFormLogin = registrationFormLogin;
    this.resendOTPButton = resendOTPButton;
    this.serverAddress = serverAddress;
    this.skipButton = skipButton;
    this.tabLayout = tabLayout;
    this.userName = userName;
    this.verify = verify;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, so callers add this view, not a new one, to their
    // container.
    return rootView;
  }

  @NonNull
  public static DeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent still supplies
    // layout params while the view is added separately below.
    View root = inflater.inflate(R.layout.device_registration, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static DeviceRegistrationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup stores its id first, so the failure path after the block can name it. The
      // order here decides which id is reported when several are missing, because only the first
      // one is reported.
      id = R.id.appLogo;
      // findChildViewById searches beneath rootView, and its result is cast to the local's
      // declared type. A view that exists under this id but is of another class therefore raises
      // ClassCastException instead of the missing-view error.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.countryCode;
      // CountryCodePicker comes from a third-party library, so the layout must use that widget
      // class, or a subclass, under this id.
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryInput;
      // Typed as AutoCompleteTextView, so a plain EditText under countryInput fails the cast.
      AutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.countryInputBox;
      ConstraintLayout countryInputBox = ViewBindings.findChildViewById(rootView, id);
      if (countryInputBox == null) {
        break missingId;
      }

      id = R.id.countryView;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.customerId;
      EditText customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.debugLogin;
      Button debugLogin = ViewBindings.findChildViewById(rootView, id);
      if (debugLogin == null) {
        break missingId;
      }

      id = R.id.debuggingCard;
      // Typed as the androidx CardView; another container class under this id fails the cast.
      CardView debuggingCard = ViewBindings.findChildViewById(rootView, id);
      if (debuggingCard == null) {
        break missingId;
      }

      id = R.id.emailID;
      // Typed as AppCompatEditText, so a plain EditText under emailID would fail the cast even
      // though it has the same id.
      AppCompatEditText emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.emailIdInputBox;
      ConstraintLayout emailIdInputBox = ViewBindings.findChildViewById(rootView, id);
      if (emailIdInputBox == null) {
        break missingId;
      }

      id = R.id.emailIdView;
      TextView emailIdView = ViewBindings.findChildViewById(rootView, id);
      if (emailIdView == null) {
        break missingId;
      }

      id = R.id.loginTimeOutMessage;
      TextView loginTimeOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginTimeOutMessage == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      // The same AppCompatEditText typing as emailID applies here.
      AppCompatEditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileNumberInputBox;
      ConstraintLayout mobileNumberInputBox = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputBox == null) {
        break missingId;
      }

      id = R.id.mobileNumberView;
      TextView mobileNumberView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orView;
      TextView orView = ViewBindings.findChildViewById(rootView, id);
      if (orView == null) {
        break missingId;
      }

      id = R.id.otp;
      // OtpView is the app's own class from the onboarding package; the view under this id must be
      // that class or a subclass.
      OtpView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.otpMessage;
      TextView otpMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMessage == null) {
        break missingId;
      }

      id = R.id.otpVerificationForm;
      CardView otpVerificationForm = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationForm == null) {
        break missingId;
      }

      id = R.id.qcLink;
      EditText qcLink = ViewBindings.findChildViewById(rootView, id);
      if (qcLink == null) {
        break missingId;
      }

      id = R.id.qrCodeLoginText;
      TextView qrCodeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLoginText == null) {
        break missingId;
      }

      id = R.id.qrInstructionPage;
      ConstraintLayout qrInstructionPage = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionPage == null) {
        break missingId;
      }

      id = R.id.qrScanButton;
      ImageView qrScanButton = ViewBindings.findChildViewById(rootView, id);
      if (qrScanButton == null) {
        break missingId;
      }

      id = R.id.qrViewpager;
      // Typed as the androidx ViewPager, so any other pager class under this id fails the cast.
      ViewPager qrViewpager = ViewBindings.findChildViewById(rootView, id);
      if (qrViewpager == null) {
        break missingId;
      }

      id = R.id.registerDeviceButton;
      Button registerDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (registerDeviceButton == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.registrationForm;
      ConstraintLayout registrationForm = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm == null) {
        break missingId;
      }

      id = R.id.registrationFormLogin;
      ConstraintLayout registrationFormLogin = ViewBindings.findChildViewById(rootView, id);
      if (registrationFormLogin == null) {
        break missingId;
      }

      id = R.id.resendOTPButton;
      Button resendOTPButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPButton == null) {
        break missingId;
      }

      id = R.id.serverAddress;
      EditText serverAddress = ViewBindings.findChildViewById(rootView, id);
      if (serverAddress == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Typed as the Material TabLayout from the Google Material library.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.welcomeView;
      // This is the last lookup. Once it succeeds, no break remains and control reaches the return
      // below.
      TextView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException, and only after all the children were
      // found.
      return new DeviceRegistrationBinding((ConstraintLayout) rootView, appLogo, backButton,
          bottomLayout, countryCode, countryInput, countryInputBox, countryView, customerId,
          debugLogin, debuggingCard, emailID, emailIdInputBox, emailIdView, loginTimeOutMessage,
          mobileNumber, mobileNumberInputBox, mobileNumberView, nextButton, orView, otp,
          otpMessage, otpVerificationForm, qcLink, qrCodeLoginText, qrInstructionPage, qrScanButton,
          qrViewpager, registerDeviceButton, registration, registrationForm, registrationFormLogin,
          resendOTPButton, serverAddress, skipButton, tabLayout, userName, verify, welcomeView);
    }
    // id still holds the last id tried, which is the one that came back null, and getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as an NPE whose message
    // names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
