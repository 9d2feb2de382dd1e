/*
 * Holds typed references to thirteen views of a tools screen layout on top of ViewDataBinding, so
 * callers reach them without findViewById. FragmentToolsBindingImpl supplies every view: it maps
 * the inflated tree into an indexed array and calls this constructor with the casts in parameter
 * order. The binding component, root and local field count go to ViewDataBinding, and thirteen of
 * the thirty-four views are kept under the field names below.
 */
package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  /**
   * All thirteen fields are final and assigned once in the constructor, so they cannot be pointed
   * at other views later.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView finishButton;

  @NonNull
  public final RelativeLayout tab1Layout;

  @NonNull
  public final RelativeLayout tab11Layout;

  @NonNull
  public final RelativeLayout radNsLayout;

  @NonNull
  public final RelativeLayout clTabLayout;

  @NonNull
  public final RelativeLayout czbTabLayout;

  @NonNull
  public final RelativeLayout ktwxTabLayout;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final RelativeLayout lpLayout;

  @NonNull
  public final RelativeLayout clickArsLayout;

  @NonNull
  public final RelativeLayout znzLayout;

  @NonNull
  public final RelativeLayout zcLayout;

  /**
   * Parameters arrive in the order FragmentToolsBindingImpl passes them; inserting or reordering
   * one shifts every later argument onto the wrong field.
   */
  public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLin, ImageView img1, ImageView img12, ImageView img12new, ImageView img1new,
      ImageView img1newcl, ImageView img1newclnew, ImageView img3, ImageView img3new,
      ImageView img3new2, ImageView img3new22, ImageView imgClickFinish, ImageView imgTab31,
      ImageView imgTab5, ImageView imgbdyy, ImageView imgbdyy2, RelativeLayout linTab1,
      RelativeLayout linTab11, LinearLayout linTab31, LinearLayout linTab5,
      RelativeLayout linTabGpsClick, RelativeLayout linTabcl, RelativeLayout linTabczb,
      RelativeLayout linTabktwxclick, RelativeLayout lincClickMusic,
      RelativeLayout lineClickLp, TextView mTitle, RelativeLayout relClickArs,
      RelativeLayout relClickznz, RelativeLayout relzcclick, LinearLayout searLineclickAlg,
      LinearLayout topLineclick2, TextView tvTab31, TextView tvTab5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adLin;
    this.finishButton = imgClickFinish;
    this.tab1Layout = linTab1;
    this.tab11Layout = linTab11;
    this.radNsLayout = linTabGpsClick;
    this.clTabLayout = linTabcl;
    this.czbTabLayout = linTabczb;
    this.ktwxTabLayout = linTabktwxclick;
    this.musicLayout = lincClickMusic;
    this.lpLayout = lineClickLp;
    this.clickArsLayout = relClickArs;
    this.znzLayout = relClickznz;
    this.zcLayout = relzcclick;
  }
}
