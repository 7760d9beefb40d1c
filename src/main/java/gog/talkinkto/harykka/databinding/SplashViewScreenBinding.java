/*
 * Typed access to the splash_view_screen layout: a ConstraintLayout root and one TextView,
 * txtLoading. The inflate overloads build the layout and pass its root to bind, which returns the
 * binding or throws a NullPointerException naming txtLoading when it is absent.
 */
package gog.talkinkto.harykka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import gog.talkinkto.harykka.R;

public final class SplashViewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLoading;

  private SplashViewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.splash_view_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashViewScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtLoading;
      TextView txtLoading = rootView.findViewById(id);
      if (txtLoading == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new SplashViewScreenBinding((ConstraintLayout) rootView, txtLoading);
    }
    // Only txtLoading is looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
