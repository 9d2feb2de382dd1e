package com.quarirel.nbu211.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the tools fragment layout. Only thirteen of the constructor's view arguments
 * are kept as fields; the rest are accepted only so the parameter list matches the generated
 * implementation's call.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLin;

  @NonNull
  public final ImageView imgClickFinish;

  @NonNull
  public final RelativeLayout linTab1;

  @NonNull
  public final RelativeLayout linTab11;

  @NonNull
  public final RelativeLayout linTabGpsClick;

  @NonNull
  public final RelativeLayout linTabcl;

  @NonNull
  public final RelativeLayout linTabczb;

  @NonNull
  public final RelativeLayout linTabktwxclick;

  @NonNull
  public final RelativeLayout lincClickMusic;

  @NonNull
  public final RelativeLayout lineClickLp;

  @NonNull
  public final RelativeLayout relClickArs;

  @NonNull
  public final RelativeLayout relClickznz;

  @NonNull
  public final RelativeLayout relzcclick;

  /**
   * Argument order is fixed and must match the bindings array indexes passed by
   * FragmentToolsBindingImpl; reordering here shifts every view into the wrong field or fails the
   * cast.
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
    // The local field count is passed straight through; the implementation passes zero because the
    // layout observes no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLin = adLin;
    this.imgClickFinish = imgClickFinish;
    this.linTab1 = linTab1;
    this.linTab11 = linTab11;
    this.linTabGpsClick = linTabGpsClick;
    this.linTabcl = linTabcl;
    this.linTabczb = linTabczb;
    this.linTabktwxclick = linTabktwxclick;
    this.lincClickMusic = lincClickMusic;
    this.lineClickLp = lineClickLp;
    this.relClickArs = relClickArs;
    this.relClickznz = relClickznz;
    this.relzcclick = relzcclick;
  }
}
