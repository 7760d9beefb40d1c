/*
 * Typed access to the seven id-bearing views of the activity_view_main layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up every required view by id and either builds the binding with all of them or throws, naming
 * the first id it could not find. Views are looked up once, so the fields stay the same objects
 * for the binding's lifetime.
 */
package gog.talkinkto.harykka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import gog.talkinkto.harykka.R;

public final class ActivityViewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonFavoriteModsList;

  @NonNull
  public final FrameLayout buttonModsList;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout linearLayoutMod;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView txtFavoriteModsList;

  @NonNull
  public final TextView txtModsList;

  private ActivityViewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonFavoriteModsList, @NonNull FrameLayout buttonModsList,
      @NonNull Guideline guideline4, @NonNull LinearLayout linearLayoutMod,
      @NonNull ViewPager2 mainViewPager, @NonNull TextView txtFavoriteModsList,
      @NonNull TextView txtModsList) {
    this.rootView = rootView;
    this.buttonFavoriteModsList = buttonFavoriteModsList;
    this.buttonModsList = buttonModsList;
    this.guideline4 = guideline4;
    this.linearLayoutMod = linearLayoutMod;
    this.mainViewPager = mainViewPager;
    this.txtFavoriteModsList = txtFavoriteModsList;
    this.txtModsList = txtModsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards keeps root as the inflated layout
    // itself rather than the parent; with attachToParent true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // pointing at the missing view; lookups run in field order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.buttonFavoriteModsList;
      FrameLayout buttonFavoriteModsList = rootView.findViewById(id);
      if (buttonFavoriteModsList == null) {
        break missingId;
      }

      id = R.id.buttonModsList;
      FrameLayout buttonModsList = rootView.findViewById(id);
      if (buttonModsList == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutMod;
      LinearLayout linearLayoutMod = rootView.findViewById(id);
      if (linearLayoutMod == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.txtFavoriteModsList;
      TextView txtFavoriteModsList = rootView.findViewById(id);
      if (txtFavoriteModsList == null) {
        break missingId;
      }

      id = R.id.txtModsList;
      TextView txtModsList = rootView.findViewById(id);
      if (txtModsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of any other type
      // throws ClassCastException.
      return new ActivityViewMainBinding((ConstraintLayout) rootView, buttonFavoriteModsList,
          buttonModsList, guideline4, linearLayoutMod, mainViewPager, txtFavoriteModsList,
          txtModsList);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing txtModsList
    // is reported as gog.talkinkto.harykka:id/txtModsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
