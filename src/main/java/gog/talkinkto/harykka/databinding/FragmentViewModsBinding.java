/*
 * Typed access to the fragment_view_mods layout, a ConstraintLayout root with a single
 * RecyclerView named listMods. Both inflate overloads funnel into bind, which fails fast with a
 * NullPointerException naming listMods when the list is absent.
 */
package gog.talkinkto.harykka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import gog.talkinkto.harykka.R;

public final class FragmentViewModsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listMods;

  private FragmentViewModsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listMods) {
    this.rootView = rootView;
    this.listMods = listMods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root; attachment, if requested,
    // happens after.
    View root = inflater.inflate(R.layout.fragment_view_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewModsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listMods;
      RecyclerView listMods = rootView.findViewById(id);
      if (listMods == null) {
        break missingId;
      }

      return new FragmentViewModsBinding((ConstraintLayout) rootView, listMods);
    }
    // With one lookup, the reported name is always that of listMods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
