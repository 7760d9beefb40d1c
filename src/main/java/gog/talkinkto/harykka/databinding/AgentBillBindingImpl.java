/*
 * Concrete binding for agent_bill that finds its views in one pass and has no variables or
 * expressions to evaluate. mapBindings walks the view tree and fills a ten-slot array: slot 0 is
 * the root and slots 1 to 9 follow sViewsWithIds, which the private constructor casts and hands to
 * the parent. Rebinding is driven by mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it, each under the object's lock.
 */
package gog.talkinkto.harykka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import gog.talkinkto.harykka.R;

public class AgentBillBindingImpl extends AgentBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not ids; slot 0 is reserved for the root, so the size
        // passed to mapBindings must be 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mountainAlishan, 1);
        sViewsWithIds.put(R.id.alishan, 2);
        sViewsWithIds.put(R.id.scrolbru, 3);
        sViewsWithIds.put(R.id.subtxt, 4);
        sViewsWithIds.put(R.id.privacyLine, 5);
        sViewsWithIds.put(R.id.privacyploicy, 6);
        sViewsWithIds.put(R.id.termused, 7);
        sViewsWithIds.put(R.id.cleptobutton, 8);
        sViewsWithIds.put(R.id.kkk, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AgentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AgentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (pl.droidsonroids.gif.GifTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.VideoView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is only needed to choose this binding; it is cleared here, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; requestRebind then schedules
                // executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
