/*
 * Typed access to the six id-bearing views of item_view_mod under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind finds each view by id in field order and either returns a binding holding all
 * six or throws a NullPointerException naming the first id not found.
 */
package gog.talkinkto.harykka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import gog.talkinkto.harykka.R;

public final class ItemViewModBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteMod;

  @NonNull
  public final FrameLayout frameLayoutMod;

  @NonNull
  public final ShapeableImageView imgMod;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView textDescriptionMod;

  @NonNull
  public final TextView textNameMod;

  private ItemViewModBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteMod, @NonNull FrameLayout frameLayoutMod,
      @NonNull ShapeableImageView imgMod, @NonNull ImageView lock,
      @NonNull TextView textDescriptionMod, @NonNull TextView textNameMod) {
    this.rootView = rootView;
    this.btnFavoriteMod = btnFavoriteMod;
    this.frameLayoutMod = frameLayoutMod;
    this.imgMod = imgMod;
    this.lock = lock;
    this.textDescriptionMod = textDescriptionMod;
    this.textNameMod = textNameMod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the root take layout params from that parent while
    // leaving it unattached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_view_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewModBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all six null checks; falling out of it always
    // means a lookup failed, and id names that lookup.
    missingId: {
      id = R.id.btnFavoriteMod;
      ImageView btnFavoriteMod = rootView.findViewById(id);
      if (btnFavoriteMod == null) {
        break missingId;
      }

      id = R.id.frameLayoutMod;
      FrameLayout frameLayoutMod = rootView.findViewById(id);
      if (frameLayoutMod == null) {
        break missingId;
      }

      id = R.id.imgMod;
      ShapeableImageView imgMod = rootView.findViewById(id);
      if (imgMod == null) {
        break missingId;
      }

      // lock, like every other field, is required: a layout without it cannot be bound at all.
      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.textDescriptionMod;
      TextView textDescriptionMod = rootView.findViewById(id);
      if (textDescriptionMod == null) {
        break missingId;
      }

      id = R.id.textNameMod;
      TextView textNameMod = rootView.findViewById(id);
      if (textNameMod == null) {
        break missingId;
      }

      // All six views are non-null here; the root cast requires item_view_mod to keep a
      // ConstraintLayout root.
      return new ItemViewModBinding((ConstraintLayout) rootView, btnFavoriteMod, frameLayoutMod,
          imgMod, lock, textDescriptionMod, textNameMod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
