// Stand-in for CircleDialog's AbsBaseCircleDialog: a DialogFragment whose window takes the set radius, width, gravity, background and max height.
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int gravity = Gravity.CENTER, radius, backgroundColor = Color.WHITE;
    private float width = 0.9f, maxHeight;
    private boolean canceledBack = true, canceledOnTouchOutside = true;

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createView(getContext(), inflater, container);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        view.setBackground(background);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (!canceledBack) getDialog().setCancelable(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = (int) (metrics.widthPixels * width);
        View view = getView();
        if (maxHeight > 0 && view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            if (view.getMeasuredHeight() > metrics.heightPixels * maxHeight) lp.height = (int) (metrics.heightPixels * maxHeight);
        }
        window.setAttributes(lp);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setCanceledBack(boolean cancel) {
        canceledBack = cancel;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
