/*
 * Lets the logged-in user write or change a short introduction that is stored in shared
 * preferences under the user id followed by "introduce". init loads the saved text into the
 * editor, a text watcher holds it to 50 characters and shows the count, and the save button stores
 * the trimmed text and closes the screen.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityEditMeBinding;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.util.SharePreferenceUtils;

public class EditMeActivity extends BaseActivity<ActivityEditMeBinding> {
    private static final int MAX_NUM = 50;
    /**
     * Value loaded in init; saveIntroduce uses it only to choose between the first-time and the
     * changed message.
     */
    private String introduce;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_me;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("简介");
        /**
         * 获取简介
         * */
        introduce = (String) SharePreferenceUtils.get(CacheUtils.getLoginData().getUserId() + "introduce", "");
        /**
         * 监听文本变化
         * */
        viewBinding.introduceEdit.addTextChangedListener(watcher);
        /**
         * 判断展示内容
         * 有值显示内容，没值显示设置
         * */
        if (TextUtils.isEmpty(introduce)) {
            viewBinding.statusText.setText("设置");
        } else {
            // Setting the saved text fires the watcher, so the counter shows its length at once.
            viewBinding.introduceEdit.setText(introduce);
        }
        clicks();
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, EditMeActivity.this);
    }

    /**
     * 点击事件
     * */
    private void clicks() {
        viewBinding.saveButton.setOnClickListener(view -> saveIntroduce(view));
    }
    /**
     * 保存简介
     * */
    private void saveIntroduce(View view) {
        // This local variable hides the field; the field keeps the value loaded in init for the
        // message choice below.
        String introduce = viewBinding.introduceEdit.getEditableText().toString().trim();

        // Text that is empty or only spaces is refused with a toast and the screen stays open.
        if (TextUtils.isEmpty(introduce)) {
            Toast.makeText(EditMeActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            SharePreferenceUtils.put(CacheUtils.getLoginData().getUserId() + "introduce", viewBinding.introduceEdit.getEditableText().toString().trim());
            Toast.makeText(EditMeActivity.this, TextUtils.isEmpty(this.introduce) ? "设置成功" : "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 判断文本长度
     * 根据长度显示字数
     * */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Anything past 50 characters is cut after each change; pasting 60 characters leaves
            // 50 and the counter reads "50/50".
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
            }
            viewBinding.wordCount.setText(s.length() + "/" + MAX_NUM);
        }
    };
}
