/*
 * Binds the create_item layout: a ScrollView root holding three EditText fields, an
 * AppCompatButton and a TextView. Inflating leads to bind, which fetches the five views by id.
 * bind either returns a binding with all five set or throws, naming the first one not found. The
 * fields are final and are not reassigned after construction.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class CreateItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSignup;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView linkLogin;

  private CreateItemBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnSignup,
      @NonNull EditText inputEmail, @NonNull EditText inputName, @NonNull EditText inputPassword,
      @NonNull TextView linkLogin) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.linkLogin = linkLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params. Adding the root to it happens afterwards and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_signup, input_email, input_name, input_password, link_login. If
    // input_name and link_login are both missing, the block is left at input_name and that id ends
    // up in the message.
    missingId: {
      id = R.id.btn_signup;
      AppCompatButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.link_login;
      TextView linkLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkLogin == null) {
        break missingId;
      }

      // The root itself must be a ScrollView, or this cast throws ClassCastException.
      return new CreateItemBinding((ScrollView) rootView, btnSignup, inputEmail, inputName,
          inputPassword, linkLogin);
    }
    // getResourceName turns the int id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
