// Stand-in for the maker's dialog factory, a CircleDialog builder under another name.
package circle.dialog.core;

import com.mylhyl.circledialog.CircleDialog;

public final class DialogFactory {
    public static class Builder extends CircleDialog.Builder {
    }
}
