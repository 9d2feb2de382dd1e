// Stand-in for CircleDialog's title parameters.
package com.mylhyl.circledialog.params;

/**
 * Only the title text and the divider flag are kept here, while the library's TitleParams also has
 * settings such as text size and colour.
 */
public class TitleParams {
    public String text;
    public boolean isShowBottomDivider;
}
