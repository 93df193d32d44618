/*
 * Connects an OtherUserInfoFragmentSlide to its layout. The constructor looks up each required
 * view in source, stores it into the fragment's fields, and attaches debounced click listeners
 * that all call target.onViewClicked. The binding keeps the target plus every view that received a
 * listener, so unbind can later null the fragment's view fields, detach those listeners and drop
 * the target. unbind may run only once per binding; a second call throws.
 */
package com.jalvedex.my.douyin;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.jalvedex.my.R;
import com.jalvedex.my.home.ui.widget.ScaleTabLayout;

public class OtherUserInfoFragmentSlide_ViewBinding<T extends OtherUserInfoFragmentSlide> implements Unbinder {
  /**
   * The bound fragment; it is non-null from construction until unbind, and its null state is how
   * unbind detects a repeated call.
   */
  protected T target;

  /**
   * This and the following view fields hold each view that got a click listener, including back
   * and iv_more, which have no fragment field, so unbind can remove the listener; they are written
   * only in the constructor.
   */
  private View view2131755730;

  private View view2131755723;

  private View view2131755725;

  private View view2131755724;

  private View view2131755735;

  private View view2131755736;

  private View view2131755737;

  private View view2131755739;

  private View view2131755740;

  private View view2131755742;

  private View view2131755743;

  private View view2131755336;

  private View view2131755518;

  /**
   * Every lookup uses Finder's required variants, which throw instead of returning null when an id
   * is absent from source or has the wrong type, so a layout lacking any of these ids fails here
   * rather than later in the fragment.
   */
  public OtherUserInfoFragmentSlide_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch holder for views that need both a field and a listener.
    View view;
    // The quoted description only feeds the error message if the lookup or cast fails.
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.mOtherSex = finder.findRequiredViewAsType(source, R.id.otheruerifo_sex, "field 'mOtherSex'", ImageView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    // Clickable views are fetched untyped first so the same instance can be cast for the field and
    // also given a listener; the description names both uses for error reporting.
    view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    // Retained so unbind can clear this listener.
    view2131755730 = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until its debounce
    // resets, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding passes the clicked view to the same onViewClicked, so the
        // fragment must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // The image and text views of each pair here (concubinage, gift, message, voice, video) get
    // separate listeners, so onViewClicked receives either id and has to handle both.
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    view2131755723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    view2131755725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container-only views such as this layout get a field but no listener, so they are not
    // tracked for unbind.
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
    target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    view2131755724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
    target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    view2131755735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
    target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    view2131755736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
    target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    view2131755737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
    view2131755739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
    target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
    view2131755740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
    target.mVideoImage = finder.castView(view, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
    view2131755742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
    target.mVideoText = finder.castView(view, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
    view2131755743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ScaleTabLayout is cast directly; a view of another type under otheruerifo_tab makes this
    // lookup throw.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    target.otheruerifo_fragment = finder.findRequiredViewAsType(source, R.id.otheruerifo_fragment, "field 'otheruerifo_fragment'", FrameLayout.class);
    target.llOtheruserifoVoice = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_voice, "field 'llOtheruserifoVoice'", LinearLayout.class);
    target.llOtheruserifoVideo = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_video, "field 'llOtheruserifoVideo'", LinearLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // back and iv_more have no fragment field: the view is located only to attach a listener and
    // is kept solely for unbind.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once when the fragment's views go away; afterwards the fragment's view fields read null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException("Bindings already
    // cleared.") rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views of a layout that is being torn
    // down; fragment code touching these fields after unbind will see null.
    target.tvNickname = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.mOtherSex = null;
    target.mBigHeadImage = null;
    target.mFollowText = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mVoiceImage = null;
    target.mVoiceText = null;
    target.mVideoImage = null;
    target.mVideoText = null;
    target.mTabLayout = null;
    target.mVipLayout = null;
    target.tarenzhuyeJuba = null;
    target.otheruerifo_fragment = null;
    target.llOtheruserifoVoice = null;
    target.llOtheruserifoVideo = null;
    target.nestedScrollView = null;

    // Each listener is an anonymous class capturing target, so detaching it breaks the path from
    // the views back to the fragment; back and iv_more are included even though they have no
    // fields.
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
    view2131755723.setOnClickListener(null);
    view2131755723 = null;
    view2131755725.setOnClickListener(null);
    view2131755725 = null;
    view2131755724.setOnClickListener(null);
    view2131755724 = null;
    view2131755735.setOnClickListener(null);
    view2131755735 = null;
    view2131755736.setOnClickListener(null);
    view2131755736 = null;
    view2131755737.setOnClickListener(null);
    view2131755737 = null;
    view2131755739.setOnClickListener(null);
    view2131755739 = null;
    view2131755740.setOnClickListener(null);
    view2131755740 = null;
    view2131755742.setOnClickListener(null);
    view2131755742 = null;
    view2131755743.setOnClickListener(null);
    view2131755743 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;

    // Dropping target last both releases the fragment and marks this binding as cleared for the
    // guard above.
    this.target = null;
  }
}
