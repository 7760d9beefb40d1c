/*
 * Typed access to the eight id-bearing views of the fragment_view_detailed layout under a
 * ConstraintLayout root. Callers either inflate the layout through one of two inflate overloads or
 * pass an existing root to bind, and both paths end in bind. It resolves each view by id in a
 * fixed order and builds the binding only when all eight exist. A missing view stops the lookup at
 * the first absent id and raises a NullPointerException naming it.
 */
package gog.talkinkto.harykka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import gog.talkinkto.harykka.R;

public final class FragmentViewDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFavoriteDetailed;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final FrameLayout buttonDownload;

  @NonNull
  public final ShapeableImageView imgMod;

  @NonNull
  public final ScrollView scrollViewMod;

  @NonNull
  public final TextView textDescriptionMod;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textNameMod;

  private FragmentViewDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavoriteDetailed, @NonNull ImageView buttonBack,
      @NonNull FrameLayout buttonDownload, @NonNull ShapeableImageView imgMod,
      @NonNull ScrollView scrollViewMod, @NonNull TextView textDescriptionMod,
      @NonNull TextView textDownload, @NonNull TextView textNameMod) {
    this.rootView = rootView;
    this.btnFavoriteDetailed = btnFavoriteDetailed;
    this.buttonBack = buttonBack;
    this.buttonDownload = buttonDownload;
    this.imgMod = imgMod;
    this.scrollViewMod = scrollViewMod;
    this.textDescriptionMod = textDescriptionMod;
    this.textDownload = textDownload;
    this.textNameMod = textNameMod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added by hand afterwards, so root is the layout
    // itself; passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_view_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewDetailedBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can still read which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnFavoriteDetailed;
      ImageView btnFavoriteDetailed = rootView.findViewById(id);
      if (btnFavoriteDetailed == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      FrameLayout buttonDownload = rootView.findViewById(id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.imgMod;
      // imgMod is read as a ShapeableImageView; if the view with this id is another type, the
      // assignment throws ClassCastException.
      ShapeableImageView imgMod = rootView.findViewById(id);
      if (imgMod == null) {
        break missingId;
      }

      id = R.id.scrollViewMod;
      ScrollView scrollViewMod = rootView.findViewById(id);
      if (scrollViewMod == null) {
        break missingId;
      }

      id = R.id.textDescriptionMod;
      TextView textDescriptionMod = rootView.findViewById(id);
      if (textDescriptionMod == null) {
        break missingId;
      }

      id = R.id.textDownload;
      TextView textDownload = rootView.findViewById(id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.textNameMod;
      TextView textNameMod = rootView.findViewById(id);
      if (textNameMod == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast needs a
      // ConstraintLayout root.
      return new FragmentViewDetailedBinding((ConstraintLayout) rootView, btnFavoriteDetailed,
          buttonBack, buttonDownload, imgMod, scrollViewMod, textDescriptionMod, textDownload,
          textNameMod);
    }
    // For example, if buttonDownload is absent, id still holds R.id.buttonDownload and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
