/*
 * Binds DebugPersonalFragment's views through ButterKnife. The constructor resolves each view by
 * resource id and writes it into the matching fragment field. For ten of them it also installs a
 * debounced click listener that forwards the clicked view to the fragment's single onViewClicked
 * method. Those ten views are also held in private fields here, because unbind needs them to
 * detach the listeners after the fragment's own fields are nulled. The constructor must run before
 * unbind, and unbind may run only once, since a second call throws.
 */
package com.jalvedex.my.home.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.jalvedex.my.R;
import com.jalvedex.my.common.widget.FlowLayout;

public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
  /**
   * The fragment being bound. The anonymous listeners capture the constructor parameter rather
   * than this field, and unbind sets this field to null to mark the binding as released.
   */
  protected T target;

  /**
   * Each of these ten fields holds a view that received a click listener, kept separately so
   * unbind can still reach it after the fragment's field for it has been cleared.
   */
  private View voiceLayoutView;

  private View voiceView;

  private View morePhotoView;

  private View addPhotoView;

  private View moreTrendsView;

  private View addTrendsView;

  private View moreGiftsView;

  private View moreHonorsView;

  private View editUserinfoView;

  private View settingImageView;

  /**
   * Every lookup here is required, so a missing id makes the Finder throw at once. The fields and
   * listeners set earlier in this constructor then stay in place, and no Unbinder is returned to
   * clear them.
   */
  public DebugPersonalFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description only
    // shows up in the error message when the id is missing or the view has another type.
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.self_vip_layout, "field 'mVipLayout'", FlowLayout.class);
    // Views that are both a field and a click target are fetched with findRequiredView and then
    // cast separately, so the same uncast reference can be stored in voiceLayoutView and given the
    // listener.
    view = finder.findRequiredView(source, R.id.self_voice_layout, "field 'mVoiceLayout' and method 'onViewClicked'");
    target.mVoiceLayout = finder.castView(view, R.id.self_voice_layout, "field 'mVoiceLayout'", FrameLayout.class);
    voiceLayoutView = view;
    // DebouncingOnClickListener ignores taps that arrive before its re-enable step runs, so a fast
    // double tap on this layout reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view. Because all ten listeners call the same method, this argument is
        // the only thing that distinguishes them.
        target.onViewClicked(p0);
      }
    });
    target.mName = finder.findRequiredViewAsType(source, R.id.self_name, "field 'mName'", TextView.class);
    target.mId = finder.findRequiredViewAsType(source, R.id.debug_personal_id, "field 'mId'", TextView.class);
    view = finder.findRequiredView(source, R.id.self_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.self_voice, "field 'mVoiceImage'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from llLadyPrice to llUserparams are plain lookups with no listeners, so unbind
    // only needs to null them.
    target.llLadyPrice = finder.findRequiredViewAsType(source, R.id.ll_lady_price, "field 'llLadyPrice'", LinearLayout.class);
    target.tvSoundprice = finder.findRequiredViewAsType(source, R.id.tv_soundprice, "field 'tvSoundprice'", TextView.class);
    target.tvVideoprice = finder.findRequiredViewAsType(source, R.id.tv_videoprice, "field 'tvVideoprice'", TextView.class);
    target.tvLadycharm = finder.findRequiredViewAsType(source, R.id.tv_ladycharm, "field 'tvLadycharm'", TextView.class);
    target.rlLadycharm = finder.findRequiredViewAsType(source, R.id.rl_ladycharm, "field 'rlLadycharm'", RelativeLayout.class);
    target.tvLadyresponseRate = finder.findRequiredViewAsType(source, R.id.tv_ladyresponseRate, "field 'tvLadyresponseRate'", TextView.class);
    target.rlLadyresponseRate = finder.findRequiredViewAsType(source, R.id.rl_ladyresponseRate, "field 'rlLadyresponseRate'", RelativeLayout.class);
    target.llLadyParams = finder.findRequiredViewAsType(source, R.id.ll_lady_params, "field 'llLadyParams'", LinearLayout.class);
    target.tvMancharm = finder.findRequiredViewAsType(source, R.id.tv_mancharm, "field 'tvMancharm'", TextView.class);
    target.rlMancharm = finder.findRequiredViewAsType(source, R.id.rl_mancharm, "field 'rlMancharm'", RelativeLayout.class);
    target.tvManplute = finder.findRequiredViewAsType(source, R.id.tv_manplute, "field 'tvManplute'", TextView.class);
    target.rlManplute = finder.findRequiredViewAsType(source, R.id.rl_manplute, "field 'rlManplute'", RelativeLayout.class);
    target.llManParams = finder.findRequiredViewAsType(source, R.id.ll_man_params, "field 'llManParams'", LinearLayout.class);
    target.llUserparams = finder.findRequiredViewAsType(source, R.id.ll_userparams, "field 'llUserparams'", LinearLayout.class);
    target.layoutPhoto = finder.findRequiredViewAsType(source, R.id.layout_photo, "field 'layoutPhoto'", LinearLayout.class);
    // stvMorepho is cast to SuperTextView. If the layout declares another class at this id,
    // castView throws before any listener is attached to it.
    view = finder.findRequiredView(source, R.id.stv_morepho, "field 'stvMorepho' and method 'onViewClicked'");
    target.stvMorepho = finder.castView(view, R.id.stv_morepho, "field 'stvMorepho'", SuperTextView.class);
    morePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EasyRecyclerView fields are only assigned here; this class sets no adapter or listener
    // on them.
    target.easyrectclerviewPhoto = finder.findRequiredViewAsType(source, R.id.easyrectclerview_photo, "field 'easyrectclerviewPhoto'", EasyRecyclerView.class);
    target.tvPhotohint = finder.findRequiredViewAsType(source, R.id.tv_photohint, "field 'tvPhotohint'", TextView.class);
    // ivAddphoto, stvMorethends and ivAddtrends repeat the same sequence of find, cast, store and
    // listen, and each forwards its taps to onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_addphoto, "field 'ivAddphoto' and method 'onViewClicked'");
    target.ivAddphoto = finder.castView(view, R.id.iv_addphoto, "field 'ivAddphoto'", ImageView.class);
    addPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_morethends, "field 'stvMorethends' and method 'onViewClicked'");
    target.stvMorethends = finder.castView(view, R.id.stv_morethends, "field 'stvMorethends'", SuperTextView.class);
    moreTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_addtrends, "field 'ivAddtrends' and method 'onViewClicked'");
    target.ivAddtrends = finder.castView(view, R.id.iv_addtrends, "field 'ivAddtrends'", ImageView.class);
    addTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewTrends = finder.findRequiredViewAsType(source, R.id.easyrectclerview_trends, "field 'easyrectclerviewTrends'", EasyRecyclerView.class);
    target.tvTrendhint = finder.findRequiredViewAsType(source, R.id.tv_trendhint, "field 'tvTrendhint'", TextView.class);
    target.layoutTrends = finder.findRequiredViewAsType(source, R.id.layout_trends, "field 'layoutTrends'", LinearLayout.class);
    // The gifts and honors sections follow the same order: a clickable SuperTextView, then an
    // EasyRecyclerView and a LinearLayout. unbind clears them in this same order.
    view = finder.findRequiredView(source, R.id.stv_moregifts, "field 'stvMoregifts' and method 'onViewClicked'");
    target.stvMoregifts = finder.castView(view, R.id.stv_moregifts, "field 'stvMoregifts'", SuperTextView.class);
    moreGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewGift = finder.findRequiredViewAsType(source, R.id.easyrectclerview_gift, "field 'easyrectclerviewGift'", EasyRecyclerView.class);
    target.layoutGifts = finder.findRequiredViewAsType(source, R.id.layout_gifts, "field 'layoutGifts'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.stv_morehonors, "field 'stvMorehonors' and method 'onViewClicked'");
    target.stvMorehonors = finder.castView(view, R.id.stv_morehonors, "field 'stvMorehonors'", SuperTextView.class);
    moreHonorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.easyrectclerviewHonors = finder.findRequiredViewAsType(source, R.id.easyrectclerview_honors, "field 'easyrectclerviewHonors'", EasyRecyclerView.class);
    target.layoutHonors = finder.findRequiredViewAsType(source, R.id.layout_honors, "field 'layoutHonors'", LinearLayout.class);
    // From mFlowLayout through mHeadImage the views are only assigned; none of them reacts to
    // clicks through this binding.
    target.mFlowLayout = finder.findRequiredViewAsType(source, R.id.self_flowlayout, "field 'mFlowLayout'", FlowLayout.class);
    target.mFansTextNumber = finder.findRequiredViewAsType(source, R.id.personal_fans_number, "field 'mFansTextNumber'", TextView.class);
    target.mFollowTextNumber = finder.findRequiredViewAsType(source, R.id.personal_follow_number, "field 'mFollowTextNumber'", TextView.class);
    target.mFriendTextNumber = finder.findRequiredViewAsType(source, R.id.personal_friend_number, "field 'mFriendTextNumber'", TextView.class);
    target.mFansText = finder.findRequiredViewAsType(source, R.id.personal_fans_text, "field 'mFansText'", TextView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.personal_follow_text, "field 'mFollowText'", TextView.class);
    target.mFriendText = finder.findRequiredViewAsType(source, R.id.personal_friend_text, "field 'mFriendText'", TextView.class);
    target.tvMemotext = finder.findRequiredViewAsType(source, R.id.tv_memotext, "field 'tvMemotext'", TextView.class);
    target.mHeadImage = finder.findRequiredViewAsType(source, R.id.self_head_image, "field 'mHeadImage'", ImageView.class);
    // Although the field is named rbEditUserinfo, the view is cast to ImageView, and
    // editUserinfoView keeps the uncast View for unbind.
    view = finder.findRequiredView(source, R.id.debug_personal_edit_image, "field 'rbEditUserinfo' and method 'onViewClicked'");
    target.rbEditUserinfo = finder.castView(view, R.id.debug_personal_edit_image, "field 'rbEditUserinfo'", ImageView.class);
    editUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the ten clickable views; after it the constructor returns and the
    // binding stays live until unbind.
    view = finder.findRequiredView(source, R.id.debug_personal_setting_image, "field 'mSettingImage' and method 'onViewClicked'");
    target.mSettingImage = finder.castView(view, R.id.debug_personal_setting_image, "field 'mSettingImage'", ImageView.class);
    settingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind releases in two phases, fragment fields first and listeners second. The order is free
   * because the private fields still hold the views after the fragment's copies are nulled.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target doubles as the released flag. A second call finds null here and throws
    // IllegalStateException, instead of going on to voiceLayoutView, which would by then be null
    // and cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the forty-six fragment fields assigned in the constructor is reset, in the same
    // order, so the fragment holds no view references from this binding afterwards.
    target.mVipLayout = null;
    target.mVoiceLayout = null;
    target.mName = null;
    target.mId = null;
    target.mVoiceImage = null;
    target.llLadyPrice = null;
    target.tvSoundprice = null;
    target.tvVideoprice = null;
    target.tvLadycharm = null;
    target.rlLadycharm = null;
    target.tvLadyresponseRate = null;
    target.rlLadyresponseRate = null;
    target.llLadyParams = null;
    target.tvMancharm = null;
    target.rlMancharm = null;
    target.tvManplute = null;
    target.rlManplute = null;
    target.llManParams = null;
    target.llUserparams = null;
    target.layoutPhoto = null;
    target.stvMorepho = null;
    target.easyrectclerviewPhoto = null;
    target.tvPhotohint = null;
    target.ivAddphoto = null;
    target.stvMorethends = null;
    target.ivAddtrends = null;
    target.easyrectclerviewTrends = null;
    target.tvTrendhint = null;
    target.layoutTrends = null;
    target.stvMoregifts = null;
    target.easyrectclerviewGift = null;
    target.layoutGifts = null;
    target.stvMorehonors = null;
    target.easyrectclerviewHonors = null;
    target.layoutHonors = null;
    target.mFlowLayout = null;
    target.mFansTextNumber = null;
    target.mFollowTextNumber = null;
    target.mFriendTextNumber = null;
    target.mFansText = null;
    target.mFollowText = null;
    target.mFriendText = null;
    target.tvMemotext = null;
    target.mHeadImage = null;
    target.rbEditUserinfo = null;
    target.mSettingImage = null;

    // Each anonymous listener captures target. As long as a view kept its listener, that view
    // would keep the fragment reachable, so the listeners are removed here.
    voiceLayoutView.setOnClickListener(null);
    voiceLayoutView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    morePhotoView.setOnClickListener(null);
    morePhotoView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    moreTrendsView.setOnClickListener(null);
    moreTrendsView = null;
    addTrendsView.setOnClickListener(null);
    addTrendsView = null;
    moreGiftsView.setOnClickListener(null);
    moreGiftsView = null;
    moreHonorsView.setOnClickListener(null);
    moreHonorsView = null;
    editUserinfoView.setOnClickListener(null);
    editUserinfoView = null;
    settingImageView.setOnClickListener(null);
    settingImageView = null;

    // This is cleared last, so the null check at the top only fires once everything above has
    // completed.
    this.target = null;
  }
}
