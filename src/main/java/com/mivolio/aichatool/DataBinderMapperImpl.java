/*
 * Turns the root view of an inflated layout into the binding object for that layout, for Android
 * data binding. A static SparseIntArray maps each layout resource id to a local code from 1 to 24,
 * and getDataBinder switches on that code. It then checks that the root view's tag names the same
 * layout and lets ViewDataBinding.mapBindings collect the layout's views into an array. It casts
 * the needed entries, builds the binding, marks it fully dirty, clears view tags, attaches it to
 * the root and asks for a rebind. getLayoutId and convertBrIdToString answer reverse lookups from
 * the LayoutIdLookup and BindingVariableLookup tables, and collectDependencies returns one more
 * mapper to consult.
 */
package com.mivolio.aichatool;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import listeners.LoginInverseBindingListener;

import com.mivolio.aichatool.databinding.ActAboutBindingImpl;
import com.mivolio.aichatool.databinding.ActLogin2BindingImpl;
import com.mivolio.aichatool.databinding.ActLoginBindingImpl;
import com.mivolio.aichatool.databinding.ActMainBindingImpl;
import com.mivolio.aichatool.databinding.ActPolishartBindingImpl;
import com.mivolio.aichatool.databinding.ActServiceBindingImpl;
import com.mivolio.aichatool.databinding.ActSettingBindingImpl;
import com.mivolio.aichatool.databinding.ActTestUiBindingImpl;
import com.mivolio.aichatool.databinding.ActVipBindingImpl;
import com.mivolio.aichatool.databinding.ActWebUrlBindingImpl;
import com.mivolio.aichatool.databinding.ActivityBaseBindingImpl;
import com.mivolio.aichatool.databinding.ActivitySplashBindingImpl;
import com.mivolio.aichatool.databinding.ChatActBindingImpl;
import com.mivolio.aichatool.databinding.ChatHeaderBindingImpl;
import com.mivolio.aichatool.databinding.FmFileLibBindingImpl;
import com.mivolio.aichatool.databinding.FmHomeBindingImpl;
import com.mivolio.aichatool.databinding.FragmentBaseBindingImpl;
import com.mivolio.aichatool.databinding.FragmentChatBindingImpl;
import com.mivolio.aichatool.databinding.FragmentManuscriptBindingImpl;
import com.mivolio.aichatool.databinding.FragmentMyBindingImpl;
import com.mivolio.aichatool.databinding.FragmentVipBindingImpl;
import com.mivolio.aichatool.databinding.HeaderOfMyBindingImpl;
import com.mivolio.aichatool.databinding.ItemChat2BindingImpl;
import com.mivolio.aichatool.databinding.ItemChatUser2BindingImpl;
import com.mivolio.aichatool.widget.BottomTabView;
import com.mivolio.aichatool.widget.TitleBar;
import com.mivolio.aichatool.widget.seekbar.BubbleSeekBar;
import com.mivolio.aichatool.widget.twtextview.TypeWriterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here overrides a DataBinderMapper method and is declared final. A subclass can add
 * members but cannot change how layouts, tags or variable ids are resolved. The only state is the
 * static lookup table below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". A constant of 0 would make its
   * layout unreachable. The codes are also the case labels of the switch, so each must stay
   * distinct.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTLOGIN = 2;

  private static final int LAYOUT_ACTLOGIN2 = 3;

  private static final int LAYOUT_ACTMAIN = 4;

  private static final int LAYOUT_ACTPOLISHART = 5;

  private static final int LAYOUT_ACTSERVICE = 6;

  private static final int LAYOUT_ACTSETTING = 7;

  private static final int LAYOUT_ACTTESTUI = 8;

  private static final int LAYOUT_ACTVIP = 9;

  private static final int LAYOUT_ACTWEBURL = 10;

  private static final int LAYOUT_ACTIVITYBASE = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_CHATACT = 13;

  private static final int LAYOUT_CHATHEADER = 14;

  private static final int LAYOUT_FMFILELIB = 15;

  private static final int LAYOUT_FMHOME = 16;

  private static final int LAYOUT_FRAGMENTBASE = 17;

  private static final int LAYOUT_FRAGMENTCHAT = 18;

  private static final int LAYOUT_FRAGMENTMANUSCRIPT = 19;

  private static final int LAYOUT_FRAGMENTMY = 20;

  private static final int LAYOUT_FRAGMENTVIP = 21;

  private static final int LAYOUT_HEADEROFMY = 22;

  private static final int LAYOUT_ITEMCHAT2 = 23;

  private static final int LAYOUT_ITEMCHATUSER2 = 24;

  /**
   * The initial capacity of 24 matches the number of puts in the static block, so filling the
   * table does not grow its arrays. Keys are R.layout ids and values are the codes above. The
   * field is public and static, so every caller reads the same table, filled once when the class
   * loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // This runs once when the class is initialised, before any getDataBinder call can read the
    // table. For example, after this line get(R.layout.act_about) returns 1, which selects case
    // LAYOUT_ACTABOUT. A layout with no put here returns 0 and reaches the null return at the end
    // of getDataBinder. Adding a layout takes three matching edits: a new constant, a put here and
    // a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login2, LAYOUT_ACTLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_polishart, LAYOUT_ACTPOLISHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_service, LAYOUT_ACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_test_ui, LAYOUT_ACTTESTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_vip, LAYOUT_ACTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_web_url, LAYOUT_ACTWEBURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_act, LAYOUT_CHATACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_header, LAYOUT_CHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_file_lib, LAYOUT_FMFILELIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_home, LAYOUT_FMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manuscript, LAYOUT_FRAGMENTMANUSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_of_my, LAYOUT_HEADEROFMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_2, LAYOUT_ITEMCHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_user2, LAYOUT_ITEMCHATUSER2);
  }

  /**
   * Takes one root view of an inflated layout plus that layout's resource id and returns its
   * binding. It returns null when the id has no entry, and throws when the view has no tag or the
   * tag names a different layout. The id picks the case, and the tag is then compared with the
   * single string that case accepts, so the two must agree.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from a layout without data binding, or from another module, has no entry here, so it
    // yields 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case expects the tag to be a string of the form layout/<name>_0. A root with no tag
      // cannot be matched to any layout, so this throws a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case maps the tagged views and casts them, so a view of the wrong type fails early.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          // Only the exact string for act_about is accepted. Any other tag, including one naming
          // another layout of this table, reaches the IllegalArgumentException below, which
          // includes the received tag in its message.
          if ("layout/act_about_0".equals(tag)) {
            // mapBindings walks the view tree and returns an array of the given length, here 4,
            // indexed 0 to 3. Slot 0 is the root, and the other slots hold views found through
            // their tags or through the id table sViewsWithIds. The null argument is the
            // included-layouts description, so no included layouts are mapped.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActAboutBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ActAboutBindingImpl binding = new ActAboutBindingImpl(component, view, textView1);
            // Setting the dirty flags to -1L turns on all 64 bits. Every flag the binding tests
            // then reads as changed, so its first binding pass writes every bound value, not only
            // the ones later marked changed.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Clearing the view's plain tag removes the marker string that mapBindings reads. The
            // view then keeps no layout-tag string once the binding exists.
            binding.textView.setTag(null);
            // setRootTag stores the binding on the root view under its own keyed tag, which is
            // separate from the plain tag cleared above. This lets the binding be retrieved from
            // that view later.
            binding.setRootTag(view);
            // invalidateAll requests a full rebind. Bound values are written on the next binding
            // pass, not inside this method, so the caller gets the binding back before any values
            // are set.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the layout id matched act_about but the root carries some other tag.
          // Reporting the received tag shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            // The array has 27 slots, and the constructor takes 12 of them in the order its
            // parameter list expects. Changing this layout means keeping both the slot indexes and
            // this argument order in step with the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null, ActLoginBindingImpl.sViewsWithIds);
            TextView textView13 = (TextView) bindings[13];
            CheckBox checkBox3 = (CheckBox) bindings[3];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            EditText editText2 = (EditText) bindings[2];
            EditText editText1 = (EditText) bindings[1];
            Group group25 = (Group) bindings[25];
            Group group26 = (Group) bindings[26];
            Group group24 = (Group) bindings[24];
            ImageView imageView19 = (ImageView) bindings[19];
            TextView textView10 = (TextView) bindings[10];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView18 = (ImageView) bindings[18];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView11 = (TextView) bindings[11];
            TextView textView8 = (TextView) bindings[8];
            TextView textView20 = (TextView) bindings[20];
            TextView textView15 = (TextView) bindings[15];
            TextView textView21 = (TextView) bindings[21];
            View view6 = (View) bindings[6];
            View view7 = (View) bindings[7];
            View view16 = (View) bindings[16];
            View view17 = (View) bindings[17];
            View view12 = (View) bindings[12];
            View view23 = (View) bindings[23];
            View view22 = (View) bindings[22];
            ActLoginBindingImpl binding = new ActLoginBindingImpl(component, view, textView13, checkBox3,
                constraintLayout0, editText2, editText1, imageView18, textView11, textView8, textView20,
                textView21, view12);
            // The three LoginInverseBindingListener objects share one binding and differ only by
            // index 0, 1 or 2, which lets a single listener class serve three fields. They are
            // assigned before invalidateAll, so they are set by the time any rebind that
            // invalidateAll schedules can run.
            binding.checkedListener = new LoginInverseBindingListener(binding, 0);
            binding.phoneWatcher = new LoginInverseBindingListener(binding, 1);
            binding.codeWatcher = new LoginInverseBindingListener(binding, 2);
            binding.mDirtyFlags = -1L;
            // Only these four views have their tags cleared here. The other views taken from the
            // array pass through the cast and nothing more.
            binding.checkBox.setTag(null);
            binding.constraintLayout.setTag(null);
            binding.phoneInput.setTag(null);
            binding.codeInput.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN2: {
          if ("layout/act_login2_0".equals(tag)) {
            // There are 28 slots, but the constructor receives only slot 0. That binding's tag is
            // then cleared through binding.rootLayout instead of by casting slot 0 again.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 28, null, ActLogin2BindingImpl.sViewsWithIds);
            TextView textView15 = (TextView) bindings[15];
            CheckBox checkBox10 = (CheckBox) bindings[10];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            EditText editText5 = (EditText) bindings[5];
            EditText editText3 = (EditText) bindings[3];
            Group group27 = (Group) bindings[27];
            Group group26 = (Group) bindings[26];
            ImageView imageView21 = (ImageView) bindings[21];
            TextView textView9 = (TextView) bindings[9];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView16 = (ImageView) bindings[16];
            ImageView imageView20 = (ImageView) bindings[20];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            TextView textView11 = (TextView) bindings[11];
            TextView textView7 = (TextView) bindings[7];
            TextView textView22 = (TextView) bindings[22];
            TextView textView17 = (TextView) bindings[17];
            TextView textView23 = (TextView) bindings[23];
            View view4 = (View) bindings[4];
            View view6 = (View) bindings[6];
            View view18 = (View) bindings[18];
            View view19 = (View) bindings[19];
            View view14 = (View) bindings[14];
            View view25 = (View) bindings[25];
            View view12 = (View) bindings[12];
            View view13 = (View) bindings[13];
            View view24 = (View) bindings[24];
            ActLogin2BindingImpl binding = new ActLogin2BindingImpl(component, view, constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            // Three slots: the root at 0, the ViewPager2 at 1 and the BottomTabView at 2. The
            // constructor takes the tab view first, the reverse of their slot order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActMainBindingImpl.sViewsWithIds);
            BottomTabView bottomTabView2 = (BottomTabView) bindings[2];
            ViewPager2 viewPager1 = (ViewPager2) bindings[1];
            ActMainBindingImpl binding = new ActMainBindingImpl(component, view, bottomTabView2, viewPager1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPOLISHART: {
          if ("layout/act_polishart_0".equals(tag)) {
            // Fifteen slots, including two RecyclerViews at 9 and 12. As with act_login2, only the
            // root at slot 0 is handed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ActPolishartBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            EditText editText3 = (EditText) bindings[3];
            Group group14 = (Group) bindings[14];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView7 = (ImageView) bindings[7];
            RecyclerView recyclerView12 = (RecyclerView) bindings[12];
            RecyclerView recyclerView9 = (RecyclerView) bindings[9];
            TextView textView11 = (TextView) bindings[11];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView8 = (TextView) bindings[8];
            TextView textView13 = (TextView) bindings[13];
            ActPolishartBindingImpl binding = new ActPolishartBindingImpl(component, view, constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_polishart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSERVICE: {
          if ("layout/act_service_0".equals(tag)) {
            // This case and the others through fragment_base read viewIdIndex and set dirtyFlags.
            // The remaining cases use sViewsWithIds and mDirtyFlags. An edit has to use the field
            // names that the target binding class itself declares.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActServiceBindingImpl.viewIdIndex);
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView6 = (ImageView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            View view3 = (View) bindings[3];
            // Slot 2 is passed before slot 1. Which of them ends up as primaryView and which as
            // secondaryView is fixed by the constructor's parameter order.
            ActServiceBindingImpl binding = new ActServiceBindingImpl(component, view, textView2, textView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.primaryView.setTag(null);
            binding.secondaryView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActSettingBindingImpl.viewIdIndex);
            TextView textView1 = (TextView) bindings[1];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            ActSettingBindingImpl binding = new ActSettingBindingImpl(component, view, textView1, recyclerView2);
            binding.dirtyFlags = -1L;
            // The title view's tag is cleared before the root's. The two calls touch different
            // views, so swapping them has no effect.
            binding.titleText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTESTUI: {
          if ("layout/act_test_ui_0".equals(tag)) {
            // Two slots: the root ConstraintLayout and a single TextView at slot 1, which is the
            // constructor's only view argument.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActTestUiBindingImpl.viewIdIndex);
            TextView textView1 = (TextView) bindings[1];
            ActTestUiBindingImpl binding = new ActTestUiBindingImpl(component, view, textView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_test_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIP: {
          if ("layout/act_vip_0".equals(tag)) {
            // With a count of 1 and a null id table, only slot 0, the root FrameLayout, is filled.
            // The constructor gets the number 0 where other cases pass views.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
            ActVipBindingImpl binding = new ActVipBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBURL: {
          if ("layout/act_web_url_0".equals(tag)) {
            // Two slots, with the WebView at slot 1 as the only view passed on. Its tag is left in
            // place, while the root's tag is cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActWebUrlBindingImpl.viewIdIndex);
            WebView webView1 = (WebView) bindings[1];
            ActWebUrlBindingImpl binding = new ActWebUrlBindingImpl(component, view, webView1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for act_web_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityBaseBindingImpl.viewIdIndex);
            View view2 = (View) bindings[2];
            FrameLayout frameLayout5 = (FrameLayout) bindings[5];
            TitleBar titleBar4 = (TitleBar) bindings[4];
            View view3 = (View) bindings[3];
            // The constructor receives 0 and no views. Slot 1, a FrameLayout with no local
            // variable above, is used only when its tag is cleared along with the root
            // LinearLayout's.
            ActivityBaseBindingImpl binding = new ActivityBaseBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ((FrameLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Four slots: root, one ImageView and two TextViews. The constructor gets 0, and only
            // the root's tag is cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivitySplashBindingImpl.viewIdIndex);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATACT: {
          if ("layout/chat_act_0".equals(tag)) {
            // Seven slots. The constructor takes slot 5, an ImageView, and slot 1, a
            // RelativeLayout, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ChatActBindingImpl.viewIdIndex);
            Group group6 = (Group) bindings[6];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ChatActBindingImpl binding = new ChatActBindingImpl(component, view, imageView5, relativeLayout1);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHEADER: {
          if ("layout/chat_header_0".equals(tag)) {
            // Six slots under a FrameLayout root, with two RecyclerViews at 4 and 5. The
            // constructor gets 0 rather than views.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ChatHeaderBindingImpl.viewIdIndex);
            RecyclerView recyclerView5 = (RecyclerView) bindings[5];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            View view1 = (View) bindings[1];
            ChatHeaderBindingImpl binding = new ChatHeaderBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFILELIB: {
          if ("layout/fm_file_lib_0".equals(tag)) {
            // Three slots: root, a TextView at 1 and a RecyclerView at 2. Only the root's tag is
            // cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FmFileLibBindingImpl.viewIdIndex);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            FmFileLibBindingImpl binding = new FmFileLibBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fm_file_lib is invalid. Received: " + tag);
        }
        case  LAYOUT_FMHOME: {
          if ("layout/fm_home_0".equals(tag)) {
            // Fourteen slots under a NestedScrollView root, so that is the type slot 0 is cast to
            // below. Four of the views go to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, FmHomeBindingImpl.viewIdIndex);
            ImageView imageView4 = (ImageView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView5 = (ImageView) bindings[5];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            TextView textView7 = (TextView) bindings[7];
            TextView textView8 = (TextView) bindings[8];
            TextView textView13 = (TextView) bindings[13];
            TextView textView1 = (TextView) bindings[1];
            TextView textView11 = (TextView) bindings[11];
            FmHomeBindingImpl binding = new FmHomeBindingImpl(component, view, imageView4, recyclerView10, textView1,
                textView11);
            binding.dirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            // Three slots under a LinearLayout root, with the custom TitleBar at slot 2. The
            // constructor receives 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentBaseBindingImpl.viewIdIndex);
            View view1 = (View) bindings[1];
            TitleBar titleBar2 = (TitleBar) bindings[2];
            FragmentBaseBindingImpl binding = new FragmentBaseBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            // No mapBindings call, dirty-flag reset, tag clearing or invalidateAll happens in this
            // case. The constructor takes the view first and the component second, the reverse of
            // the other cases, and all setup after the tag check is left to it.
            return new FragmentChatBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUSCRIPT: {
          if ("layout/fragment_manuscript_0".equals(tag)) {
            // Twenty-six slots. Slot 0 and slot 1 are both ConstraintLayouts, but only slot 0's
            // tag is cleared. The BubbleSeekBar at slot 12 goes through the same cast-only
            // handling as the other locals.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
                FragmentManuscriptBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            EditText editText8 = (EditText) bindings[8];
            EditText editText17 = (EditText) bindings[17];
            Group group23 = (Group) bindings[23];
            Group group24 = (Group) bindings[24];
            Group group21 = (Group) bindings[21];
            Group group22 = (Group) bindings[22];
            ImageView imageView13 = (ImageView) bindings[13];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView15 = (ImageView) bindings[15];
            ImageView imageView18 = (ImageView) bindings[18];
            LinearLayout linearLayout11 = (LinearLayout) bindings[11];
            RecyclerView recyclerView20 = (RecyclerView) bindings[20];
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            BubbleSeekBar seekBar12 = (BubbleSeekBar) bindings[12];
            TextView textView16 = (TextView) bindings[16];
            TextView textView14 = (TextView) bindings[14];
            TextView textView19 = (TextView) bindings[19];
            TextView textView10 = (TextView) bindings[10];
            TextView textView25 = (TextView) bindings[25];
            TextView textView7 = (TextView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            FragmentManuscriptBindingImpl binding = new FragmentManuscriptBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_manuscript is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            // Two slots: the root and one RecyclerView, which is the constructor's only view.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentMyBindingImpl.sViewsWithIds);
            RecyclerView recyclerView1 = (RecyclerView) bindings[1];
            FragmentMyBindingImpl binding = new FragmentMyBindingImpl(component, view, recyclerView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            // Eighteen slots. The constructor takes nine of them, starting with the two Groups at
            // slots 2 and 1, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 18, null, FragmentVipBindingImpl.sViewsWithIds);
            Group group2 = (Group) bindings[2];
            Group group1 = (Group) bindings[1];
            ImageView imageView15 = (ImageView) bindings[15];
            ImageView imageView13 = (ImageView) bindings[13];
            ImageView imageView12 = (ImageView) bindings[12];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView10 = (ImageView) bindings[10];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            RecyclerView recyclerView7 = (RecyclerView) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView14 = (TextView) bindings[14];
            TextView textView16 = (TextView) bindings[16];
            TextView textView8 = (TextView) bindings[8];
            TextView textView17 = (TextView) bindings[17];
            View view11 = (View) bindings[11];
            TextView textView3 = (TextView) bindings[3];
            View view9 = (View) bindings[9];
            FragmentVipBindingImpl binding = new FragmentVipBindingImpl(component, view, group2, group1, imageView12,
                imageView10, relativeLayout4, recyclerView7, view11, textView3, view9);
            binding.mDirtyFlags = -1L;
            // Four tags are cleared here: both groups, the root FrameLayout and the title text.
            // Any other view the binding holds keeps its tag.
            binding.groupFirst.setTag(null);
            binding.groupSecond.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEROFMY: {
          if ("layout/header_of_my_0".equals(tag)) {
            // As with fragment_chat, this case passes the view first and leaves all setup after
            // the tag check to the constructor.
            return new HeaderOfMyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for header_of_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT2: {
          if ("layout/item_chat_2_0".equals(tag)) {
            // Four slots under a RelativeLayout root. The constructor takes the ImageView,
            // ProgressBar and TypeWriterView at slots 1 to 3, in slot order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemChat2BindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ProgressBar progressBar3 = (ProgressBar) bindings[3];
            TypeWriterView typeWriterView2 = (TypeWriterView) bindings[2];
            ItemChat2BindingImpl binding = new ItemChat2BindingImpl(component, view, imageView1, progressBar3,
                typeWriterView2);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUSER2: {
          if ("layout/item_chat_user2_0".equals(tag)) {
            // Three slots under a FrameLayout root. The constructor gets 0, and only the root's
            // tag is cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemChatUser2BindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemChatUser2BindingImpl binding = new ItemChatUser2BindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_chat_user2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no entry in the table. For each listed code, the matching
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts delivered as several root views. It returns null for a null or empty array and
   * for ids not in the table. For a listed id it only checks the first view's tag, throwing if
   * that tag is null, and then still returns null, since no case here builds a binding from an
   * array of roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the layout id recorded in LayoutIdLookup for a tag string such as
   * "layout/act_about_0". Both a null tag and a tag the table lacks give 0. The Integer is unboxed
   * only after the null check, so a miss gives 0 instead of a NullPointerException.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name with a single table lookup. For an id the table
   * lacks, whatever the table's get returns is passed straight back, with no default substituted.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BindingVariableLookup.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list naming the mapper from the data binding base adapters library. The
   * data binding runtime can consult that mapper for layouts and variables this one does not know.
   * The list capacity of 1 matches its single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
