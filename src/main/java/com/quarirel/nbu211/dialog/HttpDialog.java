/*
 * Shows a centred, white dialog that cannot be cancelled, with confirm and cancel buttons and a
 * body text whose two key phrases become blue, underline-free links to HttpPrivacy3Activity with
 * type 1 or 2. createView takes the body text and both phrases from string resources and uses each
 * phrase as a regex to find its first occurrence. It then applies a ClickableSpan and a colour
 * span to that range. Each button closes the dialog and then notifies the optional Callback.
 */
package com.quarirel.nbu211.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.ui.HttpPrivacy3Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpDialog extends AbsBaseCircleDialog {

    public static HttpDialog newInstance() {
        HttpDialog dialog = new HttpDialog();
        dialog.setRadius(15);
        dialog.setCancelable(false);
        dialog.setCanceledBack(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackgroundColor(Color.parseColor("#ffffff"));
        return dialog;
    }

    public Callback callback;

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View dialogView = inflater.inflate(R.layout.dialog_spl_http, container, false);
        dialogView.findViewById(R.id.tvClickYes).setOnClickListener(view -> onConfirmClick(view));
        dialogView.findViewById(R.id.tvClickNo).setOnClickListener(view -> onCancelClick(view));

        TextView tvHttps = dialogView.findViewById(R.id.tvHttps);
        String httpText = getString(R.string.ckwzb_text);
        final SpannableString spannableString = new SpannableString(httpText);
        // The resource strings are compiled as regular expressions, so regex metacharacters in
        // them change what is matched, and only the first match of each is linked.
        Pattern patternAgreement = Pattern.compile(getString(R.string.yhxy));
        Pattern patternPrivacy = Pattern.compile(getString(R.string.yszc));
        Matcher matcherAgreement = patternAgreement.matcher(httpText);
        Matcher matcherPrivacy = patternPrivacy.matcher(httpText);
        // The spans and the link handling are installed only when the first phrase is found;
        // otherwise the TextView keeps its layout text and the second phrase is not linked either.
        if (matcherAgreement.find()) {
            final ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // HttpPrivacy3Activity receives 1 for this phrase and 2 for the second one.
                    HttpPrivacy3Activity.startIntent(getContext(), 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //去除下划线
                    ds.setUnderlineText(false);
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps each span on exactly the matched range; for example, a
            // match at 10 to 14 covers characters 10 to 13 only.
            spannableString.setSpan(clickableSpan1, matcherAgreement.start(), matcherAgreement.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0066cc")), matcherAgreement.start(), matcherAgreement.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (matcherPrivacy.find()) {
                final ClickableSpan clickableSpan2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        HttpPrivacy3Activity.startIntent(getContext(), 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //去除下划线
                        ds.setUnderlineText(false);
                    }
                };
                spannableString.setSpan(clickableSpan2, matcherPrivacy.start(), matcherPrivacy.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0066cc")), matcherPrivacy.start(), matcherPrivacy.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvHttps.setText(spannableString);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the links would be
            // coloured but would not respond.
            tvHttps.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return dialogView;
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(Callback callback){
        this.callback = callback;
    }

    private void onConfirmClick(View v) {
        // The dialog is dismissed before the callback runs, and a null callback is simply skipped.
        dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }


    private void onCancelClick(View v) {
        dismiss();
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Carries the two-way result of the buttons; the links in the text do not use it.
     */
    public interface Callback {
        /**
         * 确认回调
         */
        void onConfirm();

        /**
         * 取消回调
         */
        void onCancel();
    }
}
