/*
 * Typed handles to an edit screen: a nested title bar binding, a confirm button, an input field,
 * an avatar, a clear icon, a nested section binding, a StateLayout and two texts.
 * TitleBarEditBindingImpl fills them from its slot array, and the constructor only stores them.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.shared.IncludeSectionBinding;

/**
 * Handles for a title bar plus edit screen. titleBar is a nested binding rather than a view, so
 * its inner views are reached through it; playRecordingView is the voice player view.
 */
public abstract class TitleBarEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TitlebarBinding titleBar;

  /**
   * An AppCompatButton rather than a plain Button, taken from slot 9 in TitleBarEditBindingImpl.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Typed as IncludeSectionBinding, the same binding type ChatHomeBinding uses for includeSection.
   */
  @NonNull
  public final IncludeSectionBinding playRecordingView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkText;

  /**
   * hintText and linkText share the TextView type, so swapping them in a call compiles unnoticed.
   */
  protected TitleBarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitlebarBinding titleBar, AppCompatButton confirmButton, EditText inputEdit,
      ShapeableImageView avatarImage, ImageView clearIcon, IncludeSectionBinding playRecordingView,
      StateLayout stateLayout, TextView hintText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.avatarImage = avatarImage;
    this.clearIcon = clearIcon;
    this.playRecordingView = playRecordingView;
    this.stateLayout = stateLayout;
    this.hintText = hintText;
    this.linkText = linkText;
  }
}
