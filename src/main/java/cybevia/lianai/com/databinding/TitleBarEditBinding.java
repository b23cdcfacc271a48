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
 * Handles for a title bar plus edit screen. titleBar and sectionInclude are nested bindings rather
 * than views, so their inner views are reached through them.
 */
public abstract class TitleBarEditBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final IncludeSectionBinding sectionInclude;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView linkText;

  /**
   * Arguments arrive by position. titleBar is a binding object, and the subclass must also
   * register it as a contained binding so that it rebinds with this one.
   */
  protected TitleBarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, AppCompatButton confirmButton, EditText inputEdit,
      ShapeableImageView avatarImage, ImageView clearIcon, IncludeSectionBinding sectionInclude,
      StateLayout stateLayout, TextView hintText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.avatarImage = avatarImage;
    this.clearIcon = clearIcon;
    this.sectionInclude = sectionInclude;
    this.stateLayout = stateLayout;
    this.hintText = hintText;
    this.linkText = linkText;
  }
}
