// Stand-in for material-dialogs' dialog themes.
package com.afollestad.materialdialogs;

public enum Theme {
    LIGHT, DARK
}
