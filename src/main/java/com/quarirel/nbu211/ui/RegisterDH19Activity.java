/*
 * Checks the user name, the password and its repeat in that order and stops at the first problem
 * with a toast; then it shows a loading dialog and hands the pair to LoginNet.register. The result
 * arrives as an AutoLoginEvent on the main thread: success closes the screen, and failure shows
 * the server's message or 注册失败.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityRegisterDaohang19Binding;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册: creates an account, which is then signed in.
 */
public class RegisterDH19Activity extends BaseActivity<ActivityRegisterDaohang19Binding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_daohang19;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("注册");
        viewBinding.btnRegister.setOnClickListener(v -> register());
    }

    private void register() {
        String userName = viewBinding.etUserName.getText().toString().trim();
        // The password and its repeat are both trimmed before they are compared, so they still
        // match when only surrounding spaces differ.
        String password = viewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(viewBinding.etPasswordAgain.getText().toString().trim())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            showLoadDialog(false);
            LoginNet.register(userName, password);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerEvent(AutoLoginEvent event) {
        hideLoadDialog();
        // The login screen handles AutoLoginEvent too, so the same result may reach it as well.
        if (event.isSuccess()) {
            Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, TextUtils.isEmpty(event.getMsg()) ? "注册失败" : event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
