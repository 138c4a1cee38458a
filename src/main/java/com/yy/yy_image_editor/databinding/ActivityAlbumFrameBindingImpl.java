/*
 * Binds the album-frame layout to an AlbumFrameActivity.FrameHandler. Construction maps 26 slots
 * out of the layout, keeps most views in the base class and five here, and forces a first full
 * rebind; setFrameHandler later records a dirty bit and requests another. executeBindings then
 * wraps the handler in one reusable click listener and installs it on sixteen views, or installs
 * null on all of them when no handler is set. Dirty bits live in mDirtyFlags and are read or
 * written only under the binding's own lock.
 */
package com.yy.yy_image_editor.databinding;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityAlbumFrameBindingImpl extends ActivityAlbumFrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each view id is its index in the bindings array. Slot 0 is left for
        // the root LinearLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
        sViewsWithIds.put(R.id.fl_background, 3);
        sViewsWithIds.put(R.id.fl_frame, 4);
        sViewsWithIds.put(R.id.img_content, 5);
        sViewsWithIds.put(R.id.ll_frame, 6);
        sViewsWithIds.put(R.id.tv_frame, 7);
        sViewsWithIds.put(R.id.view_frame, 8);
        sViewsWithIds.put(R.id.ll_background, 9);
        sViewsWithIds.put(R.id.tv_background, 10);
        sViewsWithIds.put(R.id.view_background, 11);
        sViewsWithIds.put(R.id.hsl_frame, 12);
        sViewsWithIds.put(R.id.img_frame1, 13);
        sViewsWithIds.put(R.id.img_frame2, 14);
        sViewsWithIds.put(R.id.img_frame3, 15);
        sViewsWithIds.put(R.id.img_frame4, 16);
        sViewsWithIds.put(R.id.img_frame5, 17);
        sViewsWithIds.put(R.id.img_frame6, 18);
        sViewsWithIds.put(R.id.hsl_background, 19);
        sViewsWithIds.put(R.id.img_bg1, 20);
        sViewsWithIds.put(R.id.img_bg2, 21);
        sViewsWithIds.put(R.id.img_bg3, 22);
        sViewsWithIds.put(R.id.img_bg4, 23);
        sViewsWithIds.put(R.id.img_bg5, 24);
        sViewsWithIds.put(R.id.img_bg6, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView back;
    @NonNull
    private final android.widget.TextView tvDone;
    @NonNull
    private final android.widget.LinearLayout llFrame;
    @NonNull
    private final android.widget.LinearLayout llBackground;
    // listeners
    private OnClickListenerImpl mFrameHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityAlbumFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 through 25, so a change to the table above needs a matching
        // change to this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and 0 tells the
        // base class there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        this.tvDone = (android.widget.TextView) bindings[2];
        // llFrame and llBackground are not base-class fields, so they are kept here only to
        // receive the click listener.
        this.llFrame = (android.widget.LinearLayout) bindings[6];
        this.llBackground = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a full invalidation leaves only flag 1 set.
                // The 0x3 mask in executeBindings still treats that as needing every listener
                // reset.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the constructor's invalidateAll
            // or a later setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the frameHandler id is accepted, and an object of another type under that id fails
        // the cast.
        if (BR.frameHandler == variableId) {
            setFrameHandler((com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrameHandler(@Nullable com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler FrameHandler) {
        this.mFrameHandler = FrameHandler;
        synchronized(this) {
            // Flag 0 marks the handler as changed; the views are not touched until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frameHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setFrameHandler call arriving
            // mid-pass raises a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler frameHandler = mFrameHandler;
        android.view.View.OnClickListener frameHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created on first need and then only retargeted. For
                // example, swapping handler A for B keeps the same object, now holding value B.
                if (frameHandler != null) {
                    // read frameHandler::onClick
                    frameHandlerOnClickAndroidViewViewOnClickListener = (((mFrameHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFrameHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFrameHandlerOnClickAndroidViewViewOnClickListener).setValue(frameHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            // The same listener goes to all sixteen views, so FrameHandler.onClick must tell them
            // apart by the View it receives; a null listener clears them all.
            this.tvDone.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llFrame.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.llBackground.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrame6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg1.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg2.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg3.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg4.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg5.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
            this.imgBg6.setOnClickListener(frameHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_image_editor.activity.AlbumFrameActivity.FrameHandler value) {
            this.value = value;
            // A null value returns null, so no listener would be installed; a non-null value
            // returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the handler sees which of the sixteen views
            // was pressed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
