/*
 * Abstract data-binding class for the agent_bill layout, holding its nine id-bearing views as
 * public fields. Its static inflate and bind methods route through ViewDataBinding, which uses the
 * registered mapper to build the concrete subclass; the overloads without a component use
 * DataBindingUtil's default component. The constructor only stores views already found by the
 * subclass and passes the observed-field count up to ViewDataBinding.
 */
package gog.talkinkto.harykka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import gog.talkinkto.harykka.R;

import pl.droidsonroids.gif.GifTextView;

public abstract class AgentBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alishan;

  @NonNull
  public final GifTextView cleptobutton;

  @NonNull
  public final ImageView kkk;

  @NonNull
  public final VideoView mountainAlishan;

  @NonNull
  public final LinearLayoutCompat privacyLine;

  @NonNull
  public final TextView privacyploicy;

  @NonNull
  public final ScrollView scrolbru;

  @NonNull
  public final TextView subtxt;

  @NonNull
  public final TextView termused;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields; the subclass passes 0
   * since this layout observes none.
   */
  protected AgentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alishan, GifTextView cleptobutton, ImageView kkk, VideoView mountainAlishan,
      LinearLayoutCompat privacyLine, TextView privacyploicy, ScrollView scrolbru,
      TextView subtxt, TextView termused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alishan = alishan;
    this.cleptobutton = cleptobutton;
    this.kkk = kkk;
    this.mountainAlishan = mountainAlishan;
    this.privacyLine = privacyLine;
    this.privacyploicy = privacyploicy;
    this.scrolbru = scrolbru;
    this.subtxt = subtxt;
    this.termused = termused;
  }

  @NonNull
  public static AgentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AgentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.agent_bill and binds the result through the mapper keyed
    // on this layout id, so the root's tag must match the one DataBinderMapperImpl expects or an
    // IllegalArgumentException follows.
    return ViewDataBinding.<AgentBillBinding>inflateInternal(inflater, R.layout.agent_bill, root, attachToRoot, component);
  }

  @NonNull
  public static AgentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AgentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root is not attached and takes no layout
    // params from a container.
    return ViewDataBinding.<AgentBillBinding>inflateInternal(inflater, R.layout.agent_bill, null, false, component);
  }

  @NonNull
  public static AgentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @Deprecated
  public static AgentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id; the cast holds because the mapper
    // returns AgentBillBindingImpl for agent_bill.
    return (AgentBillBinding)bind(component, view, R.layout.agent_bill);
  }
}
