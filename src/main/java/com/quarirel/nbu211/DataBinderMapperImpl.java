/*
 * Turns the root view of an inflated layout into its typed binding object, and maps between layout
 * tags, layout resource ids and variable names. getDataBinder converts an R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into an internal number from 1 to 53. It reads the root view's tag and
 * passes both to getBindingFirstGroup (ids 1–50) or getBindingSecondGroup (ids 51–53). Those
 * methods check the tag string and construct the matching *BindingImpl. getLayoutId goes the other
 * way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * names variable ids through InnerBrLookup. All tables are static and are filled once by static
 * initializers when their class loads.
 */
package com.quarirel.nbu211;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityAboutMeBindingImpl;
import com.quarirel.nbu211.databinding.ActivityBrowseBindingImpl;
import com.quarirel.nbu211.databinding.ActivityCollectBindingImpl;
import com.quarirel.nbu211.databinding.ActivityCompassLpBindingImpl;
import com.quarirel.nbu211.databinding.ActivityDeviceSettingBindingImpl;
import com.quarirel.nbu211.databinding.ActivityEditMeBindingImpl;
import com.quarirel.nbu211.databinding.ActivityFeedBackBindingImpl;
import com.quarirel.nbu211.databinding.ActivityGetPositionBindingImpl;
import com.quarirel.nbu211.databinding.ActivityHbjwdBindingImpl;
import com.quarirel.nbu211.databinding.ActivityHorizontalBindingImpl;
import com.quarirel.nbu211.databinding.ActivityLineDetailsBindingImpl;
import com.quarirel.nbu211.databinding.ActivityLocalMusicBindingImpl;
import com.quarirel.nbu211.databinding.ActivityLoginDaohang19BindingImpl;
import com.quarirel.nbu211.databinding.ActivityMagneticBindingImpl;
import com.quarirel.nbu211.databinding.ActivityMainBindingImpl;
import com.quarirel.nbu211.databinding.ActivityMapDetails222BindingImpl;
import com.quarirel.nbu211.databinding.ActivityMapsBindingImpl;
import com.quarirel.nbu211.databinding.ActivityMapsDetailsBindingImpl;
import com.quarirel.nbu211.databinding.ActivityMaptab2BindingImpl;
import com.quarirel.nbu211.databinding.ActivityMeasureBindingImpl;
import com.quarirel.nbu211.databinding.ActivityMineBindingImpl;
import com.quarirel.nbu211.databinding.ActivityNorthBindingImpl;
import com.quarirel.nbu211.databinding.ActivityPanoramaBindingImpl;
import com.quarirel.nbu211.databinding.ActivityPlayLiveBindingImpl;
import com.quarirel.nbu211.databinding.ActivityPrivacyBindingImpl;
import com.quarirel.nbu211.databinding.ActivityRegisterDaohang19BindingImpl;
import com.quarirel.nbu211.databinding.ActivitySeaAddLkBindingImpl;
import com.quarirel.nbu211.databinding.ActivitySearch3BindingImpl;
import com.quarirel.nbu211.databinding.ActivitySearchTwoBindingImpl;
import com.quarirel.nbu211.databinding.ActivityShareAppBindingImpl;
import com.quarirel.nbu211.databinding.ActivitySplLaunchBindingImpl;
import com.quarirel.nbu211.databinding.ActivityStreetBindingImpl;
import com.quarirel.nbu211.databinding.ActivityTextSpeedBindingImpl;
import com.quarirel.nbu211.databinding.ActivityToolFragmentBindingImpl;
import com.quarirel.nbu211.databinding.ActivityViewpagerBindingImpl;
import com.quarirel.nbu211.databinding.ActivityWebBindingImpl;
import com.quarirel.nbu211.databinding.ActivityWebLandBindingImpl;
import com.quarirel.nbu211.databinding.ActivityWebMoonBindingImpl;
import com.quarirel.nbu211.databinding.ActivityWeixinBindingImpl;
import com.quarirel.nbu211.databinding.FragmentExploreBindingImpl;
import com.quarirel.nbu211.databinding.FragmentFind1BindingImpl;
import com.quarirel.nbu211.databinding.FragmentItemListTransBindingImpl;
import com.quarirel.nbu211.databinding.FragmentMainLiveBindingImpl;
import com.quarirel.nbu211.databinding.FragmentMainydBindingImpl;
import com.quarirel.nbu211.databinding.FragmentMapDownloadBindingImpl;
import com.quarirel.nbu211.databinding.FragmentMaptab2BindingImpl;
import com.quarirel.nbu211.databinding.FragmentMineBindingImpl;
import com.quarirel.nbu211.databinding.FragmentNorthBindingImpl;
import com.quarirel.nbu211.databinding.FragmentRadarBindingImpl;
import com.quarirel.nbu211.databinding.FragmentSearch4BindingImpl;
import com.quarirel.nbu211.databinding.FragmentToolsBindingImpl;
import com.quarirel.nbu211.databinding.FragmentViewpagerBindingImpl;
import com.quarirel.nbu211.databinding.ToolasactivityNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every method reads only the static tables, so any number of instances
 * behave the same and need no setup call before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 53 without gaps, in the same order as the switch cases below. 0 is
   * deliberately unused because SparseIntArray.get returns 0 for an unknown key, and getDataBinder
   * treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYBROWSE = 2;

  private static final int LAYOUT_ACTIVITYCOLLECT = 3;

  private static final int LAYOUT_ACTIVITYCOMPASSLP = 4;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 5;

  private static final int LAYOUT_ACTIVITYEDITME = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYGETPOSITION = 8;

  private static final int LAYOUT_ACTIVITYHBJWD = 9;

  private static final int LAYOUT_ACTIVITYHORIZONTAL = 10;

  private static final int LAYOUT_ACTIVITYLINEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYLOCALMUSIC = 12;

  private static final int LAYOUT_ACTIVITYLOGINDAOHANG19 = 13;

  private static final int LAYOUT_ACTIVITYMAGNETIC = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMAPDETAILS222 = 16;

  private static final int LAYOUT_ACTIVITYMAPS = 17;

  private static final int LAYOUT_ACTIVITYMAPSDETAILS = 18;

  private static final int LAYOUT_ACTIVITYMAPTAB2 = 19;

  private static final int LAYOUT_ACTIVITYMEASURE = 20;

  private static final int LAYOUT_ACTIVITYMINE = 21;

  private static final int LAYOUT_ACTIVITYNORTH = 22;

  private static final int LAYOUT_ACTIVITYPANORAMA = 23;

  private static final int LAYOUT_ACTIVITYPLAYLIVE = 24;

  private static final int LAYOUT_ACTIVITYPRIVACY = 25;

  private static final int LAYOUT_ACTIVITYREGISTERDAOHANG19 = 26;

  private static final int LAYOUT_ACTIVITYSEAADDLK = 27;

  private static final int LAYOUT_ACTIVITYSEARCH3 = 28;

  private static final int LAYOUT_ACTIVITYSEARCHTWO = 29;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 30;

  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 31;

  private static final int LAYOUT_ACTIVITYSTREET = 32;

  private static final int LAYOUT_ACTIVITYTEXTSPEED = 33;

  private static final int LAYOUT_ACTIVITYTOOLFRAGMENT = 34;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 35;

  private static final int LAYOUT_ACTIVITYWEB = 36;

  private static final int LAYOUT_ACTIVITYWEBLAND = 37;

  private static final int LAYOUT_ACTIVITYWEBMOON = 38;

  private static final int LAYOUT_ACTIVITYWEIXIN = 39;

  private static final int LAYOUT_FRAGMENTEXPLORE = 40;

  private static final int LAYOUT_FRAGMENTFIND1 = 41;

  private static final int LAYOUT_FRAGMENTITEMLISTTRANS = 42;

  private static final int LAYOUT_FRAGMENTMAINLIVE = 43;

  private static final int LAYOUT_FRAGMENTMAINYD = 44;

  private static final int LAYOUT_FRAGMENTMAPDOWNLOAD = 45;

  private static final int LAYOUT_FRAGMENTMAPTAB2 = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTNORTH = 48;

  private static final int LAYOUT_FRAGMENTRADAR = 49;

  /**
   * Id 50 is the last one the first group handles: (50 - 1) / 50 = 0, so its case must stay in
   * getBindingFirstGroup.
   */
  private static final int LAYOUT_FRAGMENTSEARCH4 = 50;

  /**
   * Id 51 opens the second group: (51 - 1) / 50 = 1, which is why fragment_tools and the two
   * layouts after it have their cases in getBindingSecondGroup and not the first.
   */
  private static final int LAYOUT_FRAGMENTTOOLS = 51;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 52;

  /**
   * Highest internal id, and the source of the 53 used as the initial capacity of both lookup
   * tables. An id of 101 or more would give group 2, which getDataBinder has no case for, so such
   * a layout would get null, not a binding.
   */
  private static final int LAYOUT_TOOLASACTIVITYNEW = 53;

  /**
   * Maps each R.layout resource id to a small internal id. The capacity of 53 matches the number
   * of LAYOUT_ constants above. Every layout needs an entry both here and in
   * InnerLayoutIdLookup.sKeys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Keys are resource ids from the imported R class. These are large, scattered numbers rather
    // than small consecutive indexes, hence a sparse array keyed by resource id instead of a plain
    // array. Every put uses a different layout, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass_lp, LAYOUT_ACTIVITYCOMPASSLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_me, LAYOUT_ACTIVITYEDITME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_position, LAYOUT_ACTIVITYGETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hbjwd, LAYOUT_ACTIVITYHBJWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal, LAYOUT_ACTIVITYHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_details, LAYOUT_ACTIVITYLINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_daohang19, LAYOUT_ACTIVITYLOGINDAOHANG19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic, LAYOUT_ACTIVITYMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_details222, LAYOUT_ACTIVITYMAPDETAILS222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_details, LAYOUT_ACTIVITYMAPSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maptab2, LAYOUT_ACTIVITYMAPTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure, LAYOUT_ACTIVITYMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_north, LAYOUT_ACTIVITYNORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_panorama, LAYOUT_ACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_live, LAYOUT_ACTIVITYPLAYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_daohang19, LAYOUT_ACTIVITYREGISTERDAOHANG19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_lk, LAYOUT_ACTIVITYSEAADDLK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_3, LAYOUT_ACTIVITYSEARCH3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_two, LAYOUT_ACTIVITYSEARCHTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_street, LAYOUT_ACTIVITYSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_speed, LAYOUT_ACTIVITYTEXTSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_fragment, LAYOUT_ACTIVITYTOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewpager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_land, LAYOUT_ACTIVITYWEBLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_moon, LAYOUT_ACTIVITYWEBMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixin, LAYOUT_ACTIVITYWEIXIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_1, LAYOUT_FRAGMENTFIND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_trans, LAYOUT_FRAGMENTITEMLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_live, LAYOUT_FRAGMENTMAINLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mainyd, LAYOUT_FRAGMENTMAINYD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_download, LAYOUT_FRAGMENTMAPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maptab2, LAYOUT_FRAGMENTMAPTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_north, LAYOUT_FRAGMENTNORTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_4, LAYOUT_FRAGMENTSEARCH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    // A layout added here but given no case in the matching group method makes getDataBinder
    // quietly return null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolasactivity_new, LAYOUT_TOOLASACTIVITYNEW);
  }

  /**
   * Handles internal ids 1 to 50. For a matching id it compares the tag with the literal
   * "layout/<name>_0" string and builds the binding on the given view and component. A different
   * tag throws IllegalArgumentException naming the layout and the tag received. An id outside 1–50
   * matches no case and falls through to null.
   */
  public final ViewDataBinding getBindingFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ends in a return or a throw, so no case ever falls through into the next one.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTME: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the
        // exception instead of a NullPointerException. getDataBinder already rejects a null tag
        // before calling here.
        if ("layout/activity_about_me_0".equals(tag)) {
          // The binding is built from the component and view exactly as passed in; this mapper
          // keeps no reference to the object it returns.
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // Example: asking for activity_about_me while the root carries the tag
        // "layout/activity_browse_0" ends here, with that tag in the message.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSE: {
        if ("layout/activity_browse_0".equals(tag)) {
          return new ActivityBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPASSLP: {
        if ("layout/activity_compass_lp_0".equals(tag)) {
          return new ActivityCompassLpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compass_lp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESETTING: {
        if ("layout/activity_device_setting_0".equals(tag)) {
          return new ActivityDeviceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITME: {
        if ("layout/activity_edit_me_0".equals(tag)) {
          return new ActivityEditMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETPOSITION: {
        if ("layout/activity_get_position_0".equals(tag)) {
          return new ActivityGetPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHBJWD: {
        if ("layout/activity_hbjwd_0".equals(tag)) {
          return new ActivityHbjwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hbjwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHORIZONTAL: {
        if ("layout/activity_horizontal_0".equals(tag)) {
          return new ActivityHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINEDETAILS: {
        if ("layout/activity_line_details_0".equals(tag)) {
          return new ActivityLineDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALMUSIC: {
        if ("layout/activity_local_music_0".equals(tag)) {
          return new ActivityLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINDAOHANG19: {
        if ("layout/activity_login_daohang19_0".equals(tag)) {
          return new ActivityLoginDaohang19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_daohang19 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAGNETIC: {
        if ("layout/activity_magnetic_0".equals(tag)) {
          return new ActivityMagneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magnetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPDETAILS222: {
        if ("layout/activity_map_details222_0".equals(tag)) {
          return new ActivityMapDetails222BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_details222 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPS: {
        if ("layout/activity_maps_0".equals(tag)) {
          return new ActivityMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPSDETAILS: {
        if ("layout/activity_maps_details_0".equals(tag)) {
          return new ActivityMapsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maps_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPTAB2: {
        if ("layout/activity_maptab2_0".equals(tag)) {
          return new ActivityMaptab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maptab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASURE: {
        if ("layout/activity_measure_0".equals(tag)) {
          return new ActivityMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNORTH: {
        if ("layout/activity_north_0".equals(tag)) {
          return new ActivityNorthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_north is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPANORAMA: {
        if ("layout/activity_panorama_0".equals(tag)) {
          return new ActivityPanoramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_panorama is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYLIVE: {
        if ("layout/activity_play_live_0".equals(tag)) {
          return new ActivityPlayLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERDAOHANG19: {
        if ("layout/activity_register_daohang19_0".equals(tag)) {
          return new ActivityRegisterDaohang19BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_daohang19 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEAADDLK: {
        if ("layout/activity_sea_add_lk_0".equals(tag)) {
          return new ActivitySeaAddLkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sea_add_lk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH3: {
        if ("layout/activity_search_3_0".equals(tag)) {
          return new ActivitySearch3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHTWO: {
        if ("layout/activity_search_two_0".equals(tag)) {
          return new ActivitySearchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREAPP: {
        if ("layout/activity_share_app_0".equals(tag)) {
          return new ActivityShareAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLLAUNCH: {
        if ("layout/activity_spl_launch_0".equals(tag)) {
          return new ActivitySplLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREET: {
        if ("layout/activity_street_0".equals(tag)) {
          return new ActivityStreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_street is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTSPEED: {
        if ("layout/activity_text_speed_0".equals(tag)) {
          return new ActivityTextSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOLFRAGMENT: {
        if ("layout/activity_tool_fragment_0".equals(tag)) {
          return new ActivityToolFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWPAGER: {
        if ("layout/activity_viewpager_0".equals(tag)) {
          return new ActivityViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBLAND: {
        if ("layout/activity_web_land_0".equals(tag)) {
          return new ActivityWebLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_land is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBMOON: {
        if ("layout/activity_web_moon_0".equals(tag)) {
          return new ActivityWebMoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_moon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIXIN: {
        if ("layout/activity_weixin_0".equals(tag)) {
          return new ActivityWeixinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weixin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND1: {
        if ("layout/fragment_find_1_0".equals(tag)) {
          return new FragmentFind1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMLISTTRANS: {
        if ("layout/fragment_item_list_trans_0".equals(tag)) {
          return new FragmentItemListTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINLIVE: {
        if ("layout/fragment_main_live_0".equals(tag)) {
          return new FragmentMainLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINYD: {
        if ("layout/fragment_mainyd_0".equals(tag)) {
          return new FragmentMainydBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mainyd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPDOWNLOAD: {
        if ("layout/fragment_map_download_0".equals(tag)) {
          return new FragmentMapDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPTAB2: {
        if ("layout/fragment_maptab2_0".equals(tag)) {
          return new FragmentMaptab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maptab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORTH: {
        if ("layout/fragment_north_0".equals(tag)) {
          return new FragmentNorthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_north is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRADAR: {
        if ("layout/fragment_radar_0".equals(tag)) {
          return new FragmentRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH4: {
        if ("layout/fragment_search_4_0".equals(tag)) {
          return new FragmentSearch4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_4 is invalid. Received: " + tag);
      }
    }
    // Reached for ids 51 to 53, and for any other number without a case in this switch.
    return null;
  }

  /**
   * Same scheme as getBindingFirstGroup, for internal ids 51 to 53, the ones for which (id - 1) /
   * 50 equals 1.
   */
  public final ViewDataBinding getBindingSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTTOOLS: {
        if ("layout/fragment_tools_0".equals(tag)) {
          return new FragmentToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLASACTIVITYNEW: {
        if ("layout/toolasactivity_new_0".equals(tag)) {
          // Last case; id 53 is the highest in use, so this group has room for ids up to 100
          // before a third group would be needed.
          return new ToolasactivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolasactivity_new is invalid. Received: " + tag);
      }
    }
    // Reached for any id from the first group, or any number with no case here.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, a null tag throws RuntimeException here, and a
   * tag of the wrong form throws IllegalArgumentException from the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, the SparseIntArray default, which the next test treats as a
    // miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so testing for greater than 0 separates every real entry from the
    // default 0.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of other layouts
      // may carry any tag, or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // The message is fixed text and does not name the layout or the view.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 50 gives 49 / 50 = 0, so the first group; id 53 gives 52 / 50
      // = 1, so the second group. Any other group value leaves the switch and reaches the null
      // below.
      switch(group) {
        case 0: {
          return getBindingFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getBindingSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null covers an unknown layoutId and also a group value with no case.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. It returns null for a null or empty
   * array and for an unknown layoutId. It also returns null for every known layout once the first
   * view's tag is non-null. Its only other outcome is a RuntimeException when the first view of a
   * known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check comes first, so reading views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, known layout or not.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_main_0" back to its R.layout id through
   * InnerLayoutIdLookup. A null tag and a tag missing from the table both give 0, the same value
   * getDataBinder treats as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 straight away; the table holds no null key, so the lookup would miss and give 0
    // anyway.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null would throw a
    // NullPointerException, so the next line tests for null before converting to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a variable id in InnerBrLookup; an id with no entry yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; SparseArray.get returns null for every other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list holding new mapper instances on each call. The capacity of 2 matches the two
   * adds, and the order of the adds fixes the order of the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the base adapters package of the data binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a second library package, named by its fully qualified class because it shares
    // the simple name DataBinderMapperImpl with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup from a variable id to its name, read only by convertBrIdToString. It is filled once,
   * when this nested class is first loaded, independently of the outer class's tables.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 holds the catch-all name "_all". No other variable ids are registered by this
      // mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from root-view tag strings to R.layout ids. Each key has the "layout/<name>_0"
   * form that the group methods compare against, so a renamed layout has to be changed in both
   * places, or getLayoutId and getDataBinder will disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 53 is only the initial capacity of the HashMap, not a limit on its size; it equals the
     * number of entries put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Values use the fully qualified form of the same R class imported at the top, so each id
      // here equals the matching key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_me_0", com.wencifang.jiejing.R.layout.activity_about_me);
      sKeys.put("layout/activity_browse_0", com.wencifang.jiejing.R.layout.activity_browse);
      sKeys.put("layout/activity_collect_0", com.wencifang.jiejing.R.layout.activity_collect);
      sKeys.put("layout/activity_compass_lp_0", com.wencifang.jiejing.R.layout.activity_compass_lp);
      sKeys.put("layout/activity_device_setting_0", com.wencifang.jiejing.R.layout.activity_device_setting);
      sKeys.put("layout/activity_edit_me_0", com.wencifang.jiejing.R.layout.activity_edit_me);
      sKeys.put("layout/activity_feed_back_0", com.wencifang.jiejing.R.layout.activity_feed_back);
      sKeys.put("layout/activity_get_position_0", com.wencifang.jiejing.R.layout.activity_get_position);
      sKeys.put("layout/activity_hbjwd_0", com.wencifang.jiejing.R.layout.activity_hbjwd);
      sKeys.put("layout/activity_horizontal_0", com.wencifang.jiejing.R.layout.activity_horizontal);
      sKeys.put("layout/activity_line_details_0", com.wencifang.jiejing.R.layout.activity_line_details);
      sKeys.put("layout/activity_local_music_0", com.wencifang.jiejing.R.layout.activity_local_music);
      sKeys.put("layout/activity_login_daohang19_0", com.wencifang.jiejing.R.layout.activity_login_daohang19);
      sKeys.put("layout/activity_magnetic_0", com.wencifang.jiejing.R.layout.activity_magnetic);
      sKeys.put("layout/activity_main_0", com.wencifang.jiejing.R.layout.activity_main);
      sKeys.put("layout/activity_map_details222_0", com.wencifang.jiejing.R.layout.activity_map_details222);
      sKeys.put("layout/activity_maps_0", com.wencifang.jiejing.R.layout.activity_maps);
      sKeys.put("layout/activity_maps_details_0", com.wencifang.jiejing.R.layout.activity_maps_details);
      sKeys.put("layout/activity_maptab2_0", com.wencifang.jiejing.R.layout.activity_maptab2);
      sKeys.put("layout/activity_measure_0", com.wencifang.jiejing.R.layout.activity_measure);
      sKeys.put("layout/activity_mine_0", com.wencifang.jiejing.R.layout.activity_mine);
      sKeys.put("layout/activity_north_0", com.wencifang.jiejing.R.layout.activity_north);
      sKeys.put("layout/activity_panorama_0", com.wencifang.jiejing.R.layout.activity_panorama);
      sKeys.put("layout/activity_play_live_0", com.wencifang.jiejing.R.layout.activity_play_live);
      sKeys.put("layout/activity_privacy_0", com.wencifang.jiejing.R.layout.activity_privacy);
      sKeys.put("layout/activity_register_daohang19_0", com.wencifang.jiejing.R.layout.activity_register_daohang19);
      sKeys.put("layout/activity_sea_add_lk_0", com.wencifang.jiejing.R.layout.activity_sea_add_lk);
      sKeys.put("layout/activity_search_3_0", com.wencifang.jiejing.R.layout.activity_search_3);
      sKeys.put("layout/activity_search_two_0", com.wencifang.jiejing.R.layout.activity_search_two);
      sKeys.put("layout/activity_share_app_0", com.wencifang.jiejing.R.layout.activity_share_app);
      sKeys.put("layout/activity_spl_launch_0", com.wencifang.jiejing.R.layout.activity_spl_launch);
      sKeys.put("layout/activity_street_0", com.wencifang.jiejing.R.layout.activity_street);
      sKeys.put("layout/activity_text_speed_0", com.wencifang.jiejing.R.layout.activity_text_speed);
      sKeys.put("layout/activity_tool_fragment_0", com.wencifang.jiejing.R.layout.activity_tool_fragment);
      sKeys.put("layout/activity_viewpager_0", com.wencifang.jiejing.R.layout.activity_viewpager);
      sKeys.put("layout/activity_web_0", com.wencifang.jiejing.R.layout.activity_web);
      sKeys.put("layout/activity_web_land_0", com.wencifang.jiejing.R.layout.activity_web_land);
      sKeys.put("layout/activity_web_moon_0", com.wencifang.jiejing.R.layout.activity_web_moon);
      sKeys.put("layout/activity_weixin_0", com.wencifang.jiejing.R.layout.activity_weixin);
      sKeys.put("layout/fragment_explore_0", com.wencifang.jiejing.R.layout.fragment_explore);
      sKeys.put("layout/fragment_find_1_0", com.wencifang.jiejing.R.layout.fragment_find_1);
      sKeys.put("layout/fragment_item_list_trans_0", com.wencifang.jiejing.R.layout.fragment_item_list_trans);
      sKeys.put("layout/fragment_main_live_0", com.wencifang.jiejing.R.layout.fragment_main_live);
      sKeys.put("layout/fragment_mainyd_0", com.wencifang.jiejing.R.layout.fragment_mainyd);
      sKeys.put("layout/fragment_map_download_0", com.wencifang.jiejing.R.layout.fragment_map_download);
      sKeys.put("layout/fragment_maptab2_0", com.wencifang.jiejing.R.layout.fragment_maptab2);
      sKeys.put("layout/fragment_mine_0", com.wencifang.jiejing.R.layout.fragment_mine);
      sKeys.put("layout/fragment_north_0", com.wencifang.jiejing.R.layout.fragment_north);
      sKeys.put("layout/fragment_radar_0", com.wencifang.jiejing.R.layout.fragment_radar);
      sKeys.put("layout/fragment_search_4_0", com.wencifang.jiejing.R.layout.fragment_search_4);
      sKeys.put("layout/fragment_tools_0", com.wencifang.jiejing.R.layout.fragment_tools);
      sKeys.put("layout/fragment_viewpager_0", com.wencifang.jiejing.R.layout.fragment_viewpager);
      // A new layout needs a line here plus a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
      // entry, a case in the group method chosen by (id - 1) / 50, and an import of its binding
      // class; leaving out any one of these breaks the lookup for that layout.
      sKeys.put("layout/toolasactivity_new_0", com.wencifang.jiejing.R.layout.toolasactivity_new);
    }
  }
}
