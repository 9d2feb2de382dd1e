/*
 * Keeps final references to the login screen's user name and password fields, the login button and
 * the register text, each set once by the constructor.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the login screen.
 */
public abstract class ActivityLoginDaohang19Binding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView tvRegister;

  /**
   * The button is passed first and the password field comes before the user name field; subclasses
   * must follow this order.
   */
  public ActivityLoginDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      EditText etPassword,
      EditText etUserName,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.tvRegister = tvRegister;
  }
}
