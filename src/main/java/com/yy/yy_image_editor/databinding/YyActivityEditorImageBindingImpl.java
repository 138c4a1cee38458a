/*
 * Binds the image-editor layout to an EditorImageActivity.EditorHandler through the variable
 * editorHanlder. The constructor pulls 22 slots from the layout and passes the editor view,
 * llFilter, llMosaic, the seven PenColorViews and penTypeLl to the base class. It keeps ten text
 * views here and triggers a first full rebind. setEditorHanlder sets a dirty bit and requests
 * another pass, in which executeBindings puts one shared click listener, or null, on seventeen
 * views. mDirtyFlags is guarded by the binding's own lock.
 */
package com.yy.yy_image_editor.databinding;
import com.yy.yy_image_editor.R;
import com.yy.yy_image_editor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class YyActivityEditorImageBindingImpl extends YyActivityEditorImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table assigns slots 1 to 21; slot 0 belongs to the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
        sViewsWithIds.put(R.id.image_editor, 3);
        sViewsWithIds.put(R.id.pen_type_ll, 4);
        sViewsWithIds.put(R.id.pen_color_black, 5);
        sViewsWithIds.put(R.id.pen_color_white, 6);
        sViewsWithIds.put(R.id.pen_color_red, 7);
        sViewsWithIds.put(R.id.pen_color_yellow, 8);
        sViewsWithIds.put(R.id.pen_color_green, 9);
        sViewsWithIds.put(R.id.pen_color_blue, 10);
        sViewsWithIds.put(R.id.pen_color_purple, 11);
        sViewsWithIds.put(R.id.pen_cancel, 12);
        sViewsWithIds.put(R.id.ll_filter, 13);
        sViewsWithIds.put(R.id.tv_origin, 14);
        sViewsWithIds.put(R.id.tv_black, 15);
        sViewsWithIds.put(R.id.tv_oil, 16);
        sViewsWithIds.put(R.id.tv_old, 17);
        sViewsWithIds.put(R.id.tv_oppo, 18);
        sViewsWithIds.put(R.id.ll_mosaic, 19);
        sViewsWithIds.put(R.id.pen, 20);
        sViewsWithIds.put(R.id.filter, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView back;
    @NonNull
    private final android.widget.TextView tvDone;
    @NonNull
    private final android.widget.TextView penCancel;
    @NonNull
    private final android.widget.TextView tvOrigin;
    @NonNull
    private final android.widget.TextView tvBlack;
    @NonNull
    private final android.widget.TextView tvOil;
    @NonNull
    private final android.widget.TextView tvOld;
    @NonNull
    private final android.widget.TextView tvOppo;
    @NonNull
    private final android.widget.TextView pen;
    @NonNull
    private final android.widget.TextView filter;
    // listeners
    private OnClickListenerImpl mEditorHanlderOnClickAndroidViewViewOnClickListener;

    public YyActivityEditorImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, the highest index 21 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private YyActivityEditorImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, llFilter
        // from slot 13 and llMosaic from slot 19 come before the pen colours from slots 5 to 11.
        super(bindingComponent, root, 0
            , (com.yy.yy_image_editor.view.ImageEditorView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[5]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[10]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[9]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[11]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[7]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[6]
            , (com.yy.yy_image_editor.view.PenColorView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared first, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.back = (android.widget.TextView) bindings[1];
        this.tvDone = (android.widget.TextView) bindings[2];
        // These ten text views exist only here, held so that executeBindings can give them the
        // handler's listener.
        this.penCancel = (android.widget.TextView) bindings[12];
        this.tvOrigin = (android.widget.TextView) bindings[14];
        this.tvBlack = (android.widget.TextView) bindings[15];
        this.tvOil = (android.widget.TextView) bindings[16];
        this.tvOld = (android.widget.TextView) bindings[17];
        this.tvOppo = (android.widget.TextView) bindings[18];
        this.pen = (android.widget.TextView) bindings[20];
        this.filter = (android.widget.TextView) bindings[21];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone and drops any pending flag 0; because executeBindings checks
                // the mask 0x3, both lead to the same listener reset.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false, and sets nothing, for every id except BR.editorHanlder.
        if (BR.editorHanlder == variableId) {
            setEditorHanlder((com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditorHanlder(@Nullable com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler EditorHanlder) {
        this.mEditorHanlder = EditorHanlder;
        synchronized(this) {
            // Only the bit is recorded here; the listener is rebuilt in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editorHanlder);
        // requestRebind leaves the actual view updates to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with zero observable fields, there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a concurrent setter's bit
            // survives for the following pass.
            mDirtyFlags = 0;
        }
        com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler editorHanlder = mEditorHanlder;
        android.view.View.OnClickListener editorHanlderOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which detaches clicks from all
                // seventeen views below. Otherwise the cached OnClickListenerImpl is created once
                // and then retargeted.
                if (editorHanlder != null) {
                    // read editorHanlder::onClick
                    editorHanlderOnClickAndroidViewViewOnClickListener = (((mEditorHanlderOnClickAndroidViewViewOnClickListener == null) ? (mEditorHanlderOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditorHanlderOnClickAndroidViewViewOnClickListener).setValue(editorHanlder));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.back.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            // imageEditor, llFilter, llMosaic and penTypeLl get no listener. Every view listed
            // here shares one listener, so EditorHandler.onClick must branch on the View passed
            // in.
            this.tvDone.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorBlack.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorWhite.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorRed.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorYellow.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorGreen.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorBlue.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penColorPurple.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.penCancel.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.tvOrigin.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.tvBlack.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.tvOil.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.tvOld.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.tvOppo.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.pen.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
            this.filter.setOnClickListener(editorHanlderOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The target handler, replaced on each binding pass that has a non-null handler.
         */
        private com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_image_editor.activity.EditorImageActivity.EditorHandler value) {
            this.value = value;
            // A null value yields null and a non-null one yields this instance, so the caller can
            // assign the result directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to whichever handler setValue stored last.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editorHanlder
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
