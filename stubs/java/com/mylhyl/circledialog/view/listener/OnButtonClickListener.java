// Stand-in for CircleDialog's button listener: returning true closes the dialog.
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnButtonClickListener {
    boolean onClick(View v);
}
