/*
 * Feedback form: a text box capped at 200 characters with a live counter, a submit button that
 * accepts any non-blank text, and an ad shown each time the screen resumes.
 */
package com.quarirel.nbu211.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityFeedBackBinding;

/**
 * @desc 意见反馈
 */
public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    /**
     * Used both to truncate input and as the counter's total, e.g. "57/200".
     */
    private static final int MAX_NUM = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void init() {
        getCustomTitle("投诉意见");
        viewBinding.contentEdit.addTextChangedListener(watcher);
        clicks();
    }

    private void clicks() {
        viewBinding.submitButton.setOnClickListener(this::onSubmitClick);
    }
    /**
     * Input is trimmed first, so text of only spaces counts as empty and gets the prompt.
     * Non-blank text shows a success toast and closes the screen; this method does nothing else
     * with it.
     */
    private void onSubmitClick(View view) {
        String value = viewBinding.contentEdit.getEditableText().toString().trim();
        if (!TextUtils.isEmpty(value)){
            Toast.makeText(this,"提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(this,"请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.adContainer,this);
    }

    /**
     * Initialized with the instance, so it already exists when init() attaches it.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pasting 250 characters deletes the last 50. The delete triggers afterTextChanged
            // again, and that pass finds 200 characters and only sets "200/200".
            if (s.length() > MAX_NUM) {
                s.delete(MAX_NUM, s.length());
            }
            viewBinding.wordCount.setText(s.length()+"/"+MAX_NUM);
        }
    };
}
