/*
 * Gives typed, final access to the register layout's button and its three EditText inputs: user
 * name, password and repeated password. The subclass passes each view in already cast from its
 * slot array.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the register screen.
 */
public abstract class ActivityRegisterDaohang19Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etUserName;

  public ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister,
      EditText etPassword,
      EditText etPasswordAgain,
      EditText etUserName) {
    // ViewDataBinding records the root first; the four views are then stored in parameter order,
    // which is alphabetical by name and not the order of their slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etUserName = etUserName;
  }
}
