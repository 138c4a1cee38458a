/*
 * Wires ten clickable layouts of the home layout to one HomeHandler. mapBindings fills a 17-slot
 * array from the root and the sixteen ids in sViewsWithIds. The constructor passes six slots up to
 * ActivityHomeBinding, keeps the ten layouts privately and marks all bindings dirty.
 * setHomeHandler raises bit 0x1 and requests a rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock and puts one reused OnClickListenerImpl, or null when there is no
 * handler, on every layout.
 */
package com.yy.tool.databinding;
import com.yy.tool.R;
import com.yy.tool.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the mapBindings array; slot 0 is the root, so 16 ids
        // plus the root need 17 slots.
        sViewsWithIds.put(R.id.slv_home, 1);
        sViewsWithIds.put(R.id.ll_water, 2);
        sViewsWithIds.put(R.id.ll_rotation, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.ll_shot, 5);
        sViewsWithIds.put(R.id.ll_size, 6);
        sViewsWithIds.put(R.id.ll_feedback, 7);
        sViewsWithIds.put(R.id.ll_about, 8);
        sViewsWithIds.put(R.id.ll_more, 9);
        sViewsWithIds.put(R.id.slv_mine, 10);
        sViewsWithIds.put(R.id.ll_home, 11);
        sViewsWithIds.put(R.id.img_home, 12);
        sViewsWithIds.put(R.id.tv_home, 13);
        sViewsWithIds.put(R.id.ll_mine, 14);
        sViewsWithIds.put(R.id.img_mine, 15);
        sViewsWithIds.put(R.id.tv_mine, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout llWater;
    @NonNull
    private final android.widget.LinearLayout llRotation;
    @NonNull
    private final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.LinearLayout llShot;
    @NonNull
    private final android.widget.LinearLayout llSize;
    @NonNull
    private final android.widget.LinearLayout llFeedback;
    @NonNull
    private final android.widget.LinearLayout llAbout;
    @NonNull
    private final android.widget.LinearLayout llMore;
    @NonNull
    private final android.widget.LinearLayout llHome;
    @NonNull
    private final android.widget.LinearLayout llMine;
    // listeners
    private OnClickListenerImpl mHomeHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one; adding an id with a higher slot means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 15, 1, 10, 13 and 16 become imgHome, imgMine, slvHome, slvMine, tvHome and
        // tvMine, following the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's layout tag, so it is cleared here.
        this.mboundView0.setTag(null);
        this.llWater = (android.widget.LinearLayout) bindings[2];
        this.llRotation = (android.widget.LinearLayout) bindings[3];
        this.llTime = (android.widget.LinearLayout) bindings[4];
        this.llShot = (android.widget.LinearLayout) bindings[5];
        this.llSize = (android.widget.LinearLayout) bindings[6];
        this.llFeedback = (android.widget.LinearLayout) bindings[7];
        this.llAbout = (android.widget.LinearLayout) bindings[8];
        this.llMore = (android.widget.LinearLayout) bindings[9];
        // Slots 11 and 14 sit next to the image and text slots that the parent class holds.
        this.llHome = (android.widget.LinearLayout) bindings[11];
        this.llMine = (android.widget.LinearLayout) bindings[14];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the invalidate-all bit 0x2 in place of the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings has not yet consumed a change.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the homeHandler id is accepted and other ids return false; a value of another type
        // throws ClassCastException.
        if (BR.homeHandler == variableId) {
            setHomeHandler((com.yy.tool.activity.HomeActivity.HomeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeHandler(@Nullable com.yy.tool.activity.HomeActivity.HomeHandler HomeHandler) {
        this.mHomeHandler = HomeHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter called during binding sets fresh
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.HomeActivity.HomeHandler homeHandler = mHomeHandler;
        android.view.View.OnClickListener homeHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setHomeHandler(h) the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listener
        // is rebuilt; flags of 0 would skip both blocks and leave the listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on the first non-null handler and reused
                // afterwards; setValue only swaps the handler it forwards to.
                if (homeHandler != null) {
                    // read homeHandler::onClick
                    homeHandlerOnClickAndroidViewViewOnClickListener = (((mHomeHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHomeHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeHandlerOnClickAndroidViewViewOnClickListener).setValue(homeHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llWater.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            // All ten layouts share one listener, which forwards only the clicked view, so that
            // view is how the handler can tell them apart.
            this.llRotation.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llTime.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llShot.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llSize.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llAbout.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llMore.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llHome.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llMine.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.HomeActivity.HomeHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.HomeActivity.HomeHandler value) {
            this.value = value;
            // A null handler yields a null listener, which clears click handling on all ten
            // layouts instead of leaving a listener with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
