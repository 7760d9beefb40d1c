/*
 * Maps layout resource ids and view tags to binding objects for the data-binding library. A
 * resource id is first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP, and only
 * agent_bill has one. The root view's tag must then match the string in InnerLayoutIdLookup before
 * an AgentBillBindingImpl is built. Variable ids map back to names through InnerBrLookup, and
 * collectDependencies adds the base-adapters mapper.
 */
package gog.talkinkto.harykka;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gog.talkinkto.harykka.databinding.AgentBillBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_AGENTBILL = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(gog.talkinkto.harykka.R.layout.agent_bill, LAYOUT_AGENTBILL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so any layout other than agent_bill
    // skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AGENTBILL: {
          // The root's tag must equal the tag string stored in InnerLayoutIdLookup; any other
          // non-null tag throws instead of binding.
          if ("layout-v23/agent_bill_0".equals(tag)) {
            return new AgentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_bill is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even a known layout with a tagged first view ends in null here, since no multi-root binding
    // is built; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout-v23/agent_bill_0", gog.talkinkto.harykka.R.layout.agent_bill);
    }
  }
}
