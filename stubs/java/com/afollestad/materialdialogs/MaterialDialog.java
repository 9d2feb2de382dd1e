// Stand-in for material-dialogs' MaterialDialog (the served 0.9.6.0 needs the old support library), over android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.ProgressBar;

/**
 * Renders through a platform AlertDialog with the Material alert themes instead of the library's
 * own layouts. Only the title, message, one horizontal progress bar and the positive and negative
 * texts from the builder appear. The Builder has no neutralText, so a neutral button exists only
 * when setActionButton adds one.
 */
public class MaterialDialog extends AlertDialog {
    private static final int[] BUTTONS = {BUTTON_POSITIVE, BUTTON_NEUTRAL, BUTTON_NEGATIVE};
    private final Builder builder;
    private ProgressBar progressBar;

    MaterialDialog(Builder builder) {
        super(builder.context, builder.theme == Theme.DARK ? android.R.style.Theme_Material_Dialog_Alert : android.R.style.Theme_Material_Light_Dialog_Alert);
        this.builder = builder;
        setTitle(builder.title);
        setMessage(builder.content);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.progressMax >= 0) {
            progressBar = new ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            int pad = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
            setView(progressBar, pad, 0, pad, 0);
        }
        if (builder.positiveText != null) setActionButton(DialogAction.POSITIVE, builder.positiveText);
        if (builder.negativeText != null) setActionButton(DialogAction.NEGATIVE, builder.negativeText);
        // The buttons answer through the callbacks; the dialog closes only when autoDismiss is on.
        setOnShowListener(d -> {
            for (DialogAction action : DialogAction.values()) {
                Button button = getButton(BUTTONS[action.ordinal()]);
                if (button != null) button.setOnClickListener(v -> {
                    SingleButtonCallback callback = builder.callbacks[action.ordinal()];
                    if (callback != null) callback.onClick(this, action);
                    if (builder.autoDismiss) dismiss();
                });
            }
        });
    }

    public void setActionButton(DialogAction which, CharSequence title) {
        Button button = getButton(BUTTONS[which.ordinal()]);
        if (button != null) button.setText(title);
        else setButton(BUTTONS[which.ordinal()], title, (DialogInterface.OnClickListener) null);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setMaxProgress(int max) {
        progressBar.setMax(max);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        final Context context;
        final SingleButtonCallback[] callbacks = new SingleButtonCallback[3];
        Theme theme = Theme.LIGHT;
        CharSequence title, content, positiveText, negativeText;
        boolean indeterminate, autoDismiss = true, canceledOnTouchOutside = true;
        int progressMax = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder theme(Theme theme) {
            this.theme = theme;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.indeterminate = indeterminate;
            progressMax = max;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            callbacks[DialogAction.POSITIVE.ordinal()] = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            callbacks[DialogAction.NEUTRAL.ordinal()] = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            callbacks[DialogAction.NEGATIVE.ordinal()] = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
