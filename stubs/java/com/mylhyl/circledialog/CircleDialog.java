// Stand-in for CircleDialog's builder: collects title, text, buttons and progress, and shows them in a BaseCircleDialog.
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

public final class CircleDialog {
    public static class Builder {
        final TitleParams titleParams = new TitleParams();
        String text, negativeText, positiveText, progressText;
        OnButtonClickListener negativeListener, positiveListener;
        float width = 0.9f;
        boolean cancelable = true, canceledOnTouchOutside = true;
        int progressStyle;

        public Builder setTitle(String title) {
            titleParams.text = title;
            return this;
        }

        public Builder configTitle(ConfigTitle configTitle) {
            configTitle.onConfig(titleParams);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setProgressText(String text) {
            progressText = text;
            return this;
        }

        /** 0 horizontal, 1 spinner. */
        public Builder setProgressStyle(int style) {
            progressStyle = style;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = BaseCircleDialog.newAbsCircleDialog(this);
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
