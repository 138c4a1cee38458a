/*
 * Wires five tappable views of the layout, a back TextView and four LinearLayouts, to one
 * MoreHandler. The constructor maps the views by id. setMoreHandler records the handler and marks
 * bit 0x1 dirty. executeBindings, run after a rebind is requested, clears the flags and puts one
 * shared OnClickListenerImpl on every view. mDirtyFlags is the state that the setters,
 * invalidateAll, hasPendingBindings and executeBindings share under synchronized(this).
 */
package com.yy.tool.databinding;
import com.yy.tool.R;
import com.yy.tool.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityMoreBindingImpl extends ActivityMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array that mapBindings fills, with slot
        // 0 reserved for the root. For example, R.id.ll_user lands in bindings[2], which the
        // constructor casts to llUser, so changing an index here requires the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ll_user, 2);
        sViewsWithIds.put(R.id.ll_privance, 3);
        sViewsWithIds.put(R.id.ll_login_out, 4);
        sViewsWithIds.put(R.id.ll_cancellation, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView back;
    @NonNull
    private final android.widget.LinearLayout llUser;
    @NonNull
    private final android.widget.LinearLayout llPrivance;
    @NonNull
    private final android.widget.LinearLayout llLoginOut;
    @NonNull
    private final android.widget.LinearLayout llCancellation;
    // listeners
    private OnClickListenerImpl mMoreHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root in slot 0 plus the five ids registered
        // above. sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        this.llUser = (android.widget.LinearLayout) bindings[2];
        this.llPrivance = (android.widget.LinearLayout) bindings[3];
        this.llLoginOut = (android.widget.LinearLayout) bindings[4];
        this.llCancellation = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. Bit 0x2 means a
                // full refresh, and executeBindings tests the mask 0x3, so this bit alone is
                // enough to rebind the listeners.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of binding at once; until that pass
        // runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1 from the setter, 0x2 from invalidateAll,
            // or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.moreHandler is accepted, and any other id returns false without touching the
        // binding. A value of another type fails the cast with a ClassCastException.
        if (BR.moreHandler == variableId) {
            setMoreHandler((com.yy.tool.activity.MoreActivity.MoreHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreHandler(@Nullable com.yy.tool.activity.MoreActivity.MoreHandler MoreHandler) {
        this.mMoreHandler = MoreHandler;
        synchronized(this) {
            // ORs bit 0x1 in, so a full-refresh bit 0x2 already set by invalidateAll is kept
            // rather than lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that the moreHandler
        // property changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.moreHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.MoreActivity.MoreHandler moreHandler = mMoreHandler;
        android.view.View.OnClickListener moreHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null, so all five views get a null
                // click listener and any earlier one is removed. Otherwise a single
                // OnClickListenerImpl is created on first use, reused on later passes, and
                // repointed at the current handler by setValue.
                if (moreHandler != null) {
                    // read moreHandler::onClick
                    moreHandlerOnClickAndroidViewViewOnClickListener = (((mMoreHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMoreHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMoreHandlerOnClickAndroidViewViewOnClickListener).setValue(moreHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(moreHandlerOnClickAndroidViewViewOnClickListener);
            this.llUser.setOnClickListener(moreHandlerOnClickAndroidViewViewOnClickListener);
            this.llPrivance.setOnClickListener(moreHandlerOnClickAndroidViewViewOnClickListener);
            this.llLoginOut.setOnClickListener(moreHandlerOnClickAndroidViewViewOnClickListener);
            this.llCancellation.setOnClickListener(moreHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.MoreActivity.MoreHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.MoreActivity.MoreHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs no listener and onClick
            // is never reached with a null value through that path.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, which is the only way the single shared handler can tell
            // which of the five views was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
