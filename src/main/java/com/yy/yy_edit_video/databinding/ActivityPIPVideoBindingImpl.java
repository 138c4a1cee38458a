/*
 * Connects the picture-in-picture layout to its handler. The constructor maps fourteen views with
 * ids plus the root into slots, hands seven to the parent's public fields, keeps the back, done
 * and five speed views, and marks everything dirty. setPipHandler stores the handler, sets a dirty
 * bit and requests a rebind; executeBindings then takes and clears the bits under this object's
 * lock and gives the seven clickable views one listener that forwards to the handler's onClick.
 */
package com.yy.yy_edit_video.databinding;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityPIPVideoBindingImpl extends ActivityPIPVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table; slot 0 is left for the root LinearLayout, and from slot 5 on, speed
        // containers and slide views alternate.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
        sViewsWithIds.put(R.id.video_big, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.fl_speed1, 5);
        sViewsWithIds.put(R.id.view_slide1, 6);
        sViewsWithIds.put(R.id.fl_speed2, 7);
        sViewsWithIds.put(R.id.view_slide2, 8);
        sViewsWithIds.put(R.id.fl_speed3, 9);
        sViewsWithIds.put(R.id.view_slide3, 10);
        sViewsWithIds.put(R.id.fl_speed4, 11);
        sViewsWithIds.put(R.id.view_slide4, 12);
        sViewsWithIds.put(R.id.fl_speed5, 13);
        sViewsWithIds.put(R.id.view_slide5, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView back;
    @NonNull
    private final android.widget.TextView tvDone;
    @NonNull
    private final android.widget.FrameLayout flSpeed1;
    @NonNull
    private final android.widget.FrameLayout flSpeed2;
    @NonNull
    private final android.widget.FrameLayout flSpeed3;
    @NonNull
    private final android.widget.FrameLayout flSpeed4;
    @NonNull
    private final android.widget.FrameLayout flSpeed5;
    // listeners
    private OnClickListenerImpl mPipHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityPIPVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPIPVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 and the even slots 6 to 14 go to the public fields; the 0 means no
        // observable fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        this.tvDone = (android.widget.TextView) bindings[2];
        // The odd slots 5 to 13 hold the five speed containers, which only receive the click
        // listener.
        this.flSpeed1 = (android.widget.FrameLayout) bindings[5];
        this.flSpeed2 = (android.widget.FrameLayout) bindings[7];
        this.flSpeed3 = (android.widget.FrameLayout) bindings[9];
        this.flSpeed4 = (android.widget.FrameLayout) bindings[11];
        this.flSpeed5 = (android.widget.FrameLayout) bindings[13];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning rather than OR-ing replaces the
                // all-ones start value, so a new binding has exactly 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler id is accepted; another id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        if (BR.pipHandler == variableId) {
            setPipHandler((com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPipHandler(@Nullable com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoHandler PipHandler) {
        this.mPipHandler = PipHandler;
        synchronized(this) {
            // OR keeps bits already pending: after the constructor, 0x2 becomes 0x3 and both are
            // handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pipHandler);
        // The views change only later, in executeBindings.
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
        com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoHandler pipHandler = mPipHandler;
        android.view.View.OnClickListener pipHandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so a new handler or invalidateAll each re-applies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the local null, so all seven click listeners are removed
                // on this pass.
                if (pipHandler != null) {
                    // read pipHandler::onClick
                    pipHandlerOnClickAndroidViewViewOnClickListener = (((mPipHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPipHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPipHandlerOnClickAndroidViewViewOnClickListener).setValue(pipHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
            // All seven views share one listener; the handler's onClick receives the tapped view,
            // which is its only way to tell them apart.
            this.tvDone.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
            this.flSpeed1.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
            this.flSpeed2.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
            this.flSpeed3.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
            this.flSpeed4.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
            this.flSpeed5.setOnClickListener(pipHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Cached in the outer field and reused; each pass only swaps this target.
         */
        private com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoHandler value) {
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
        flag 0 (0x1L): pipHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
