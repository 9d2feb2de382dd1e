/*
 * Exposes a RelativeLayout as the root of a view binding; rootView is assigned outside this class,
 * and getRoot returns it unchanged.
 */
package com.quarirel.nbu211.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadMoreFooterBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
