/*
 * Binds the picture_play_audio tree, rooted at a FrameLayout, to typed references for a seek bar
 * and six text views. Both inflate overloads pass the inflated root to bind, which checks each id
 * in a fixed order and throws a NullPointerException naming the first absent one. The constructor
 * fixes all references, so each binding mirrors exactly one inflated tree.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PicturePlayAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Typed as SeekBar; findViewById fails with ClassCastException in bind if musicSeekBar is
   * another view class.
   */
  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView musicStatusText;

  @NonNull
  public final TextView musicTimeText;

  @NonNull
  public final TextView musicTotalText;

  @NonNull
  public final TextView playPauseText;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final TextView stopText;

  private PicturePlayAudioBinding(@NonNull FrameLayout rootLayout, @NonNull SeekBar musicSeekBar,
      @NonNull TextView musicStatusText, @NonNull TextView musicTimeText,
      @NonNull TextView musicTotalText, @NonNull TextView playPauseText,
      @NonNull TextView quitText, @NonNull TextView stopText) {
    this.rootLayout = rootLayout;
    this.musicSeekBar = musicSeekBar;
    this.musicStatusText = musicStatusText;
    this.musicTimeText = musicTimeText;
    this.musicTotalText = musicTotalText;
    this.playPauseText = playPauseText;
    this.quitText = quitText;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturePlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturePlayAudioBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Check order: musicSeekBar, tv_musicStatus, tv_musicTime, tv_musicTotal, tv_PlayPause,
      // tv_Quit, tv_Stop; only the first absent id is reported.
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = rootView.findViewById(id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_musicStatus;
      TextView musicStatusText = rootView.findViewById(id);
      if (musicStatusText == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView musicTimeText = rootView.findViewById(id);
      if (musicTimeText == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView musicTotalText = rootView.findViewById(id);
      if (musicTotalText == null) {
        break missingId;
      }

      id = R.id.tv_PlayPause;
      TextView playPauseText = rootView.findViewById(id);
      if (playPauseText == null) {
        break missingId;
      }

      id = R.id.tv_Quit;
      TextView quitText = rootView.findViewById(id);
      if (quitText == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all seven children were found.
      id = R.id.tv_Stop;
      TextView stopText = rootView.findViewById(id);
      if (stopText == null) {
        break missingId;
      }

      // The root cast follows all lookups, so ClassCastException for a non-FrameLayout root comes
      // only after every child was found.
      return new PicturePlayAudioBinding((FrameLayout) rootView, musicSeekBar, musicStatusText,
          musicTimeText, musicTotalText, playPauseText, quitText, stopText);
    }
    // getResourceName converts the id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
