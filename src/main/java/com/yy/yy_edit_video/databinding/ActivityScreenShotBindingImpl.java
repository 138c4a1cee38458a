/*
 * Binds the screen-shot layout to a ScreenShotActivity.ShotHandler. The constructor maps the
 * layout's views into slots, and setShotHandler marks a dirty bit and asks for a rebind.
 * executeBindings later wraps the handler in one reusable click listener and attaches it to the
 * back and done text views. The video and progress views go to the base class, while the two text
 * views stay private here because only this class wires them. Every read and write of mDirtyFlags
 * happens under the binding's own lock.
 */
package com.yy.yy_edit_video.databinding;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityScreenShotBindingImpl extends ActivityScreenShotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, so these ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView back;
    @NonNull
    private final android.widget.TextView tvDone;
    // listeners
    private OnClickListenerImpl mShotHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityScreenShotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest slot index, 4, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScreenShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        this.tvDone = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidation replaces any pending bits
                // with flag 1 alone. executeBindings tests the mask 0x3, so it treats this the
                // same as a handler change.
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
        if (BR.shotHandler == variableId) {
            // The cast throws ClassCastException if the object given for this id is not a
            // ShotHandler.
            setShotHandler((com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShotHandler(@Nullable com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler ShotHandler) {
        this.mShotHandler = ShotHandler;
        synchronized(this) {
            // Flag 0 records that the handler changed; the listener swap itself waits for
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shotHandler);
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets a fresh bit and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler shotHandler = mShotHandler;
        android.view.View.OnClickListener shotHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so the setOnClickListener calls
                // below remove any earlier listener from both views.
                if (shotHandler != null) {
                    // read shotHandler::onClick
                    shotHandlerOnClickAndroidViewViewOnClickListener = (((mShotHandlerOnClickAndroidViewViewOnClickListener == null) ? (mShotHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShotHandlerOnClickAndroidViewViewOnClickListener).setValue(shotHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(shotHandlerOnClickAndroidViewViewOnClickListener);
            // Both views share one listener, so ShotHandler.onClick must tell back from tvDone by
            // the View argument.
            this.tvDone.setOnClickListener(shotHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.ScreenShotActivity.ShotHandler value) {
            this.value = value;
            // A null value gives null, so the result can go straight to setOnClickListener;
            // otherwise the same instance comes back, which is why executeBindings keeps one
            // cached object and only swaps its target.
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
        flag 0 (0x1L): shotHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
