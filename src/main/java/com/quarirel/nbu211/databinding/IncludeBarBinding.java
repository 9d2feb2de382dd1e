/*
 * Binds a bar layout whose root is a RelativeLayout: bind checks for the finish image and title
 * views, then wraps the root, which getRoot returns.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wencifang.jiejing.R;

public final class IncludeBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public IncludeBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClickFinish,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id at the view that
    // was absent.
    missingId: {
      id = R.id.imgClickFinish;
      ImageView imgClickFinish = rootView.findViewById(id);
      if (imgClickFinish == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new IncludeBarBinding((RelativeLayout) rootView, imgClickFinish, mTitle);
    }
    // The error names that id by resource name, for example the title's name when only the image
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
