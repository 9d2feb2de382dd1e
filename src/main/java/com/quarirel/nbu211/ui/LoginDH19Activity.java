/*
 * Validates the typed user name and password, shows a loading dialog and hands both to
 * LoginNet.login. The answer comes back as an AutoLoginEvent on the main thread, which hides the
 * dialog and then either closes the screen or shows the server's message. A link opens
 * RegisterDH19Activity, which handles the same event type.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityLoginDaohang19Binding;
import com.quarirel.nbu211.net.InterfaceManager.LoginNet;
import com.quarirel.nbu211.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录: signs in with user name and password; the AutoLoginEvent it causes refreshes the waiting screens.
 */
public class LoginDH19Activity extends BaseActivity<ActivityLoginDaohang19Binding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_daohang19;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("登录");
        viewBinding.btnLogin.setOnClickListener(v -> login());
        viewBinding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterDH19Activity.class)));
    }

    private void login() {
        // Both fields are trimmed, so spaces around a password are dropped before it is sent, and
        // a field holding only spaces counts as empty.
        String userName = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            showLoadDialog(false);
            LoginNet.login(userName, password);
        }
    }

    /** Also reached after registering, which signs the new account in. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        hideLoadDialog();
        // Only success closes the screen; on failure it stays open so the user can try again, and
        // a null or empty message falls back to 登录失败.
        if (event.isSuccess()) {
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, TextUtils.isEmpty(event.getMsg()) ? "登录失败" : event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
