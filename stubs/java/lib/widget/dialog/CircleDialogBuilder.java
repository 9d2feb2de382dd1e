// Stand-in for the maker's CircleDialog builder: its own names for CircleDialog.Builder's calls.
package lib.widget.dialog;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;

public final class CircleDialogBuilder {
    public static class Builder extends CircleDialog.Builder {
        public Builder setMessage(String text) {
            setText(text);
            return this;
        }

        public Builder setNegativeButton(String text, OnButtonClickListener listener) {
            setNegative(text, listener);
            return this;
        }

        public Builder setPositiveButton(String text, OnButtonClickListener listener) {
            setPositive(text, listener);
            return this;
        }

        public Builder setStyle(int style) {
            setProgressStyle(style);
            return this;
        }
    }
}
