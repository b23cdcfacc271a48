/*
 * Abstract binding for a video player layout that holds twelve view references: cover and preview
 * images, a LoadingOverlay, a RelativeLayout, PlaybackControls, a FrameLayout, a GLSurfaceView, a
 * LinearLayout, a GestureOverlay and three text views. Its constructor only stores what a subclass
 * passes in. It has no static bind helpers, so instances come from a concrete subclass.
 */
package cybevia.lianai.com.databinding;

import playback.PlaybackControls;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import loading.LoadingOverlay;

import gesture.GestureOverlay;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ImageView coverImage;

  public final LoadingOverlay loadingOverlay;

  public final RelativeLayout controlsLayout;

  public final PlaybackControls playbackControls;

  public final FrameLayout frameContainer;

  /**
   * This class never calls any method on the surface view; it only stores it.
   */
  public final GLSurfaceView surfaceView;

  public final ImageView previewImage;

  public final LinearLayout bottomBar;

  public final GestureOverlay gestureOverlay;

  public final TextView titleText;

  public final TextView durationText;

  public final TextView speedText;

  /**
   * The twelve views follow the ViewDataBinding arguments and are assigned in parameter order,
   * with no null checks.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView coverImage, LoadingOverlay loadingOverlay, RelativeLayout controlsLayout,
                               PlaybackControls playbackControls, FrameLayout frameContainer, GLSurfaceView surfaceView,
                               ImageView previewImage, LinearLayout bottomBar, GestureOverlay gestureOverlay,
                               TextView titleText, TextView durationText, TextView speedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.loadingOverlay = loadingOverlay;
    this.controlsLayout = controlsLayout;
    this.playbackControls = playbackControls;
    this.frameContainer = frameContainer;
    this.surfaceView = surfaceView;
    this.previewImage = previewImage;
    this.bottomBar = bottomBar;
    this.gestureOverlay = gestureOverlay;
    this.titleText = titleText;
    this.durationText = durationText;
    this.speedText = speedText;
  }
}
