/*
 * Connects the dubbing layout to its handler. The constructor maps the inflated views into slots
 * and marks everything dirty; setDubbingHandler stores the handler, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits and gives the back view a listener that
 * forwards to the handler's onClick. The dirty bits are only read or written under this object's
 * lock.
 */
package com.yy.yy_edit_video.databinding;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityDubbingBindingImpl extends ActivityDubbingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table for mapBindings; slot 0 is not listed because it holds the root
        // LinearLayout read in the constructor.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.video, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView back;
    // listeners
    private OnClickListenerImpl mDubbingHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityDubbingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDubbingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the public video field; the 0 means no observable fields are tracked,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.yy.yy_edit_video.view.ListenerVideoView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning instead of OR-ing replaces the all-ones
                // start value, so a new binding has exactly 0x2 pending.
                mDirtyFlags = 0x2L;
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
        // Only the handler id is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        if (BR.dubbingHandler == variableId) {
            setDubbingHandler((com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDubbingHandler(@Nullable com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler DubbingHandler) {
        this.mDubbingHandler = DubbingHandler;
        synchronized(this) {
            // OR keeps bits already pending: after the constructor, 0x2 becomes 0x3 and both are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dubbingHandler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler dubbingHandler = mDubbingHandler;
        android.view.View.OnClickListener dubbingHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so either a new handler or invalidateAll re-applies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, so the back view's click listener is
                // removed on this pass.
                if (dubbingHandler != null) {
                    // read dubbingHandler::onClick
                    dubbingHandlerOnClickAndroidViewViewOnClickListener = (((mDubbingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mDubbingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDubbingHandlerOnClickAndroidViewViewOnClickListener).setValue(dubbingHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(dubbingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.DubbingActivity.DubbingHandler value) {
            this.value = value;
            // Returning null for a null handler lets callers set no listener instead of one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dubbingHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
