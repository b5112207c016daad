/*
 * Builds a typed holder for the views of the invite_reward_activity layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already-inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and hands them all to the private constructor. Each reference is stored once in a final
 * field, so the binding mirrors the view tree as it was at bind time. The included title section
 * is wrapped in its own IncludeTitleBinding rather than exposed as a raw view.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.AutoScrollTextView;
import com.module.old.widget.MyViewPager;

  /**
   * Instances are created only through bind, so a constructed binding exists only after every
   * required view lookup has succeeded.
   */
  public final class InviteRewardActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoScrollTextView autoScrollTextView;

    @NonNull
    public final RelativeLayout codeImgLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final ImageView getAssistsBottomImage;

    @NonNull
    public final LinearLayout getAssistsLayout;

    @NonNull
    public final TextView getAssistsText;

    @NonNull
    public final ImageView getInviteBottomImage;

    @NonNull
    public final LinearLayout getInviteLayout;

    @NonNull
    public final TextView getInviteText;

    @NonNull
    public final LinearLayout getRewardLayout;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final LinearLayout inviteCodeLayout;

    @NonNull
    public final TextView inviteRewardDesc;

    @NonNull
    public final RelativeLayout scrollTextLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout shareContentLayout;

    @NonNull
    public final TextView sharePyqText;

    @NonNull
    public final TextView shareQqText;

    @NonNull
    public final TextView shareQzoneText;

    @NonNull
    public final TextView shareWeiboText;

    @NonNull
    public final TextView shareWxText;

    /**
     * Nested binding for the included title layout, built by IncludeTitleBinding.bind from the
     * view with id title instead of being stored as a plain View.
     */
    @NonNull
    public final IncludeTitleBinding titleBinding;

    @NonNull
    public final ImageView twoCodeImage;

    @NonNull
    public final MyViewPager viewPager;

    /**
     * Private so that only bind can construct an instance. Many parameters share a type, so the
     * argument order in bind must match this list exactly; a swap would still compile but would
     * wire views to the wrong fields.
     */
    private InviteRewardActivityBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AutoScrollTextView autoScrollTextView, @NonNull RelativeLayout codeImgLayout,
                                        @NonNull LinearLayout contentLayout, @NonNull TextView explainText,
                                        @NonNull ImageView getAssistsBottomImage, @NonNull LinearLayout getAssistsLayout,
                                        @NonNull TextView getAssistsText, @NonNull ImageView getInviteBottomImage,
                                        @NonNull LinearLayout getInviteLayout, @NonNull TextView getInviteText,
                                        @NonNull LinearLayout getRewardLayout, @NonNull TextView inviteCodeText,
                                        @NonNull LinearLayout inviteCodeLayout, @NonNull TextView inviteRewardDesc,
                                        @NonNull RelativeLayout scrollTextLayout, @NonNull ScrollView scrollView,
                                        @NonNull LinearLayout shareLayout, @NonNull LinearLayout shareContentLayout,
                                        @NonNull TextView sharePyqText, @NonNull TextView shareQqText,
                                        @NonNull TextView shareQzoneText, @NonNull TextView shareWeiboText,
                                        @NonNull TextView shareWxText, @NonNull IncludeTitleBinding titleBinding,
                                        @NonNull ImageView twoCodeImage, @NonNull MyViewPager viewPager) {
      this.rootView = rootView;
      this.autoScrollTextView = autoScrollTextView;
      this.codeImgLayout = codeImgLayout;
      this.contentLayout = contentLayout;
      this.explainText = explainText;
      this.getAssistsBottomImage = getAssistsBottomImage;
      this.getAssistsLayout = getAssistsLayout;
      this.getAssistsText = getAssistsText;
      this.getInviteBottomImage = getInviteBottomImage;
      this.getInviteLayout = getInviteLayout;
      this.getInviteText = getInviteText;
      this.getRewardLayout = getRewardLayout;
      this.inviteCodeText = inviteCodeText;
      this.inviteCodeLayout = inviteCodeLayout;
      this.inviteRewardDesc = inviteRewardDesc;
      this.scrollTextLayout = scrollTextLayout;
      this.scrollView = scrollView;
      this.shareLayout = shareLayout;
      this.shareContentLayout = shareContentLayout;
      this.sharePyqText = sharePyqText;
      this.shareQqText = shareQqText;
      this.shareQzoneText = shareQzoneText;
      this.shareWeiboText = shareWeiboText;
      this.shareWxText = shareWxText;
      this.titleBinding = titleBinding;
      this.twoCodeImage = twoCodeImage;
      this.viewPager = viewPager;
    }

    /**
     * Returns the same RelativeLayout that bind received, so callers can hand it on as the screen
     * content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static InviteRewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added with
     * parent.addView directly.
     */
    @NonNull
    public static InviteRewardActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the inflater build layout params for the root from it. attachToRoot
      // stays false so that inflate returns the layout's own root rather than parent; attaching is
      // then done by hand below.
      View root = inflater.inflate(R.layout.invite_reward_activity, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Checks the required ids in a fixed order and throws on the first one not found under
     * rootView. rootView itself must be a RelativeLayout, because it is cast to one when the
     * binding is built.
     */
    @NonNull
    public static InviteRewardActivityBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      // Each lookup stores its id before searching, so a break always leaves id naming the view
      // that failed. For example, if codeImgRl is absent, autoTv has already been found, the block
      // exits with id equal to R.id.codeImgRl, and no later id is checked.
      missingId: {
        id = R.id.autoTv;
        AutoScrollTextView autoScrollTextView = rootView.findViewById(id);
        if (autoScrollTextView == null) {
          break missingId;
        }

        id = R.id.codeImgRl;
        RelativeLayout codeImgLayout = rootView.findViewById(id);
        if (codeImgLayout == null) {
          break missingId;
        }

        id = R.id.contentLL;
        LinearLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
          break missingId;
        }

        id = R.id.explainTv;
        TextView explainText = rootView.findViewById(id);
        if (explainText == null) {
          break missingId;
        }

        id = R.id.getAssistsBottomImg;
        ImageView getAssistsBottomImage = rootView.findViewById(id);
        if (getAssistsBottomImage == null) {
          break missingId;
        }

        id = R.id.getAssistsLL;
        LinearLayout getAssistsLayout = rootView.findViewById(id);
        if (getAssistsLayout == null) {
          break missingId;
        }

        id = R.id.getAssistsTv;
        TextView getAssistsText = rootView.findViewById(id);
        if (getAssistsText == null) {
          break missingId;
        }

        id = R.id.getInviteBottomImg;
        ImageView getInviteBottomImage = rootView.findViewById(id);
        if (getInviteBottomImage == null) {
          break missingId;
        }

        id = R.id.getInviteLL;
        LinearLayout getInviteLayout = rootView.findViewById(id);
        if (getInviteLayout == null) {
          break missingId;
        }

        id = R.id.getInviteTv;
        TextView getInviteText = rootView.findViewById(id);
        if (getInviteText == null) {
          break missingId;
        }

        id = R.id.getRewardLL;
        LinearLayout getRewardLayout = rootView.findViewById(id);
        if (getRewardLayout == null) {
          break missingId;
        }

        id = R.id.inviteCode;
        TextView inviteCodeText = rootView.findViewById(id);
        if (inviteCodeText == null) {
          break missingId;
        }

        id = R.id.inviteCoedLL;
        LinearLayout inviteCodeLayout = rootView.findViewById(id);
        if (inviteCodeLayout == null) {
          break missingId;
        }

        id = R.id.inviteRewardDes;
        TextView inviteRewardDesc = rootView.findViewById(id);
        if (inviteRewardDesc == null) {
          break missingId;
        }

        id = R.id.scroll_tv_rl;
        RelativeLayout scrollTextLayout = rootView.findViewById(id);
        if (scrollTextLayout == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.shareLL;
        LinearLayout shareLayout = rootView.findViewById(id);
        if (shareLayout == null) {
          break missingId;
        }

        id = R.id.share_layout;
        LinearLayout shareContentLayout = rootView.findViewById(id);
        if (shareContentLayout == null) {
          break missingId;
        }

        id = R.id.sharePyq;
        TextView sharePyqText = rootView.findViewById(id);
        if (sharePyqText == null) {
          break missingId;
        }

        id = R.id.shareQQ;
        TextView shareQqText = rootView.findViewById(id);
        if (shareQqText == null) {
          break missingId;
        }

        id = R.id.shareQzone;
        TextView shareQzoneText = rootView.findViewById(id);
        if (shareQzoneText == null) {
          break missingId;
        }

        id = R.id.shareWeiBo;
        TextView shareWeiboText = rootView.findViewById(id);
        if (shareWeiboText == null) {
          break missingId;
        }

        id = R.id.shareWx;
        TextView shareWxText = rootView.findViewById(id);
        if (shareWxText == null) {
          break missingId;
        }

        // The title is looked up as a plain View because only its nested binding is kept; a
        // missing title aborts like any other view.
        id = R.id.title;
        View titleView = rootView.findViewById(id);
        if (titleView == null) {
          break missingId;
        }
        // The nested binding is built here, before the twoCodeImg and viewPager lookups, so
        // anything IncludeTitleBinding.bind throws surfaces ahead of those checks.
        IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);

        id = R.id.twoCodeImg;
        ImageView twoCodeImage = rootView.findViewById(id);
        if (twoCodeImage == null) {
          break missingId;
        }

        id = R.id.viewPager;
        MyViewPager viewPager = rootView.findViewById(id);
        if (viewPager == null) {
          break missingId;
        }

        // Reached only when all 26 lookups succeeded; the cast requires the layout root to be a
        // RelativeLayout.
        return new InviteRewardActivityBinding((RelativeLayout) rootView, autoScrollTextView,
            codeImgLayout, contentLayout, explainText, getAssistsBottomImage, getAssistsLayout,
            getAssistsText, getInviteBottomImage, getInviteLayout, getInviteText, getRewardLayout,
            inviteCodeText, inviteCodeLayout, inviteRewardDesc, scrollTextLayout, scrollView,
            shareLayout, shareContentLayout, sharePyqText, shareQqText, shareQzoneText,
            shareWeiboText, shareWxText, titleBinding, twoCodeImage, viewPager);
      }
      // Resolves the failing id to its full resource name, in the form package:id/entry, so the
      // message names the view rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Reports a mismatch between layout and binding at bind time, instead of returning a binding
      // with null fields.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
