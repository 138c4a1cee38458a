/*
 * Wires five views of the layout, the TextView in imgEdit and four LinearLayouts, to one
 * MineHandler, and passes the head image and the name and sign views up to FragmentMineBinding as
 * public fields. The constructor maps views by id. setMineHandler stores the handler and sets bit
 * 0x1. executeBindings, run after a rebind request, clears the flags and sets one shared
 * OnClickListenerImpl on the five views. The dirty flags are shared under synchronized(this) by
 * every method that touches them.
 */
package com.yy.tool.databinding;
import com.yy.tool.R;
import com.yy.tool.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns layout ids to slots in the bindings array, with slot 0 for the root. Slots 1 to
        // 3 (img_head, tv_name, tv_sign) go to the base class fields, and slots 4 to 8 become the
        // private clickable views below, so each index must match its cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_sign, 3);
        sViewsWithIds.put(R.id.img_edit, 4);
        sViewsWithIds.put(R.id.ll_heart, 5);
        sViewsWithIds.put(R.id.ll_fabulous, 6);
        sViewsWithIds.put(R.id.ll_about, 7);
        sViewsWithIds.put(R.id.ll_feedback, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView imgEdit;
    @NonNull
    private final android.widget.LinearLayout llHeart;
    @NonNull
    private final android.widget.LinearLayout llFabulous;
    @NonNull
    private final android.widget.LinearLayout llAbout;
    @NonNull
    private final android.widget.LinearLayout llFeedback;
    // listeners
    private OnClickListenerImpl mMineHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root plus the eight ids above. sIncludes is null
        // because the layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become the public imgHead, tvName and tvSign fields of the base class;
        // executeBindings never sets a listener on them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgEdit = (android.widget.TextView) bindings[4];
        this.llHeart = (android.widget.LinearLayout) bindings[5];
        this.llFabulous = (android.widget.LinearLayout) bindings[6];
        this.llAbout = (android.widget.LinearLayout) bindings[7];
        this.llFeedback = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the refresh bit 0x2. Because
                // executeBindings checks 0x3, this bit alone rebinds the five listeners.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass rather than running it; until then hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, whether the handler bit 0x1 or the refresh bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineHandler is taken; other ids return false with no change. A value that is not
        // a MineHandler fails the cast with a ClassCastException.
        if (BR.mineHandler == variableId) {
            setMineHandler((com.yy.tool.fragment.MineFragment.MineHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineHandler(@Nullable com.yy.tool.fragment.MineFragment.MineHandler MineHandler) {
        this.mMineHandler = MineHandler;
        synchronized(this) {
            // ORs bit 0x1 in so that a refresh bit 0x2 already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineHandler);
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
            // Takes and zeroes the flags under the lock, so a setter called mid-pass leaves a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.fragment.MineFragment.MineHandler mineHandler = mMineHandler;
        android.view.View.OnClickListener mineHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, so the five views get a null click
                // listener and lose any earlier one. Otherwise one OnClickListenerImpl is created
                // on first use, reused afterwards, and retargeted by setValue.
                if (mineHandler != null) {
                    // read mineHandler::onClick
                    mineHandlerOnClickAndroidViewViewOnClickListener = (((mMineHandlerOnClickAndroidViewViewOnClickListener == null) ? (mMineHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMineHandlerOnClickAndroidViewViewOnClickListener).setValue(mineHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imgEdit.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.llHeart.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.llFabulous.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(mineHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.fragment.MineFragment.MineHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.fragment.MineFragment.MineHandler value) {
            this.value = value;
            // Yields null for a null handler, so no listener without a target is installed through
            // executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the shared handler, which is how it can tell imgEdit and
            // the four layouts apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
