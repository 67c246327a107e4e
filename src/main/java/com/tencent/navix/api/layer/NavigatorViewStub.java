/*
 * A placeholder FrameLayout that, when inflate() is called, creates a navigator layer view for the
 * chosen travel mode and puts that view in its own slot in the parent. The travel mode comes from
 * the XML attribute travel_mode, read during construction, or from setTravelMode, which only
 * matters if it is called before inflate. inflate may run just once, and the stub must be attached
 * to a ViewGroup parent at that moment. getNavigatorView works only after inflate has run.
 */
package com.tencent.navix.api.layer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.publish.R;

public final class NavigatorViewStub extends FrameLayout {

    private AttributeSet attrs;


    private int defStyleAttr;

    /**
     * Stays null until inflate runs, so it also serves as the "already inflated" flag checked by
     * both inflate and getNavigatorView.
     */
    private NavigatorLayerRoot<?> navigatorView = null;

    /**
     * Null when neither the XML attribute nor the setter supplied a mode; in that case inflate
     * falls back to the drive view.
     */
    private NavRouteReqParam.TravelMode mTravelMode;

    /**
     * Leaves mTravelMode unchanged when travel_mode is absent, and does nothing for the
     * one-argument constructor, which never calls it. The TypedArray is recycled so the framework
     * can reuse it.
     */
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = getResources().obtainAttributes(attrs, R.styleable.NavigatorViewStub);
        if (a.hasValue(R.styleable.NavigatorViewStub_travel_mode)) {
            int mode = a.getInt(R.styleable.NavigatorViewStub_travel_mode, 0);
            mTravelMode = NavEnum.asEnum(NavRouteReqParam.TravelMode.values(), mode);
        }
        a.recycle();
    }

    /**
     * The view is detached from any current parent first, because adding a child that still has a
     * parent throws. The stub's index is read before the stub is removed, so the new view takes
     * exactly the same position. The stub's layout params, such as its XML width, height and
     * margins, are carried over to the new view.
     */
    private void replaceSelfWithView(View view, ViewGroup parent) {
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view.getParent();
            group.removeView(view);
        }
        int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams);
        } else {
            parent.addView(view, index);
        }
    }

    public NavigatorViewStub(Context context) {
        super(context);
    }

    public NavigatorViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initAttrs(attrs);

    }

    public NavigatorViewStub(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initAttrs(attrs);

    }

    /**
     * get the navigator view
     *
     * @param <T> generic
     * @return some NavigatorLayerRoot
     */
    @SuppressWarnings("unchecked")
    public <T extends NavigatorLayerRoot<?>> T getNavigatorView() {
        if (navigatorView == null) {
            throw new RuntimeException("NavigatorViewStub must inflate first");
        }
        return (T) navigatorView;
    }

    public void inflate() {
        if (navigatorView != null) {
            throw new RuntimeException("NavigatorViewStub must inflate only once");
        }
        Class clazz;
        // Riding selects the ride root and walking selects the walk root; every other value,
        // including null, selects the drive root.
        if (mTravelMode == NavRouteReqParam.TravelMode.TravelModeRiding) {
            clazz = NavigatorLayerRootRide.class;
        } else if (mTravelMode == NavRouteReqParam.TravelMode.TravelModeWalking) {
            clazz = NavigatorLayerRootWalk.class;
        } else {
            clazz = NavigatorLayerRootDrive.class;
        }
        navigatorView = NavigatorZygote.with(getContext()).view(clazz);
        // getParent() must be a ViewGroup at this point; an unattached stub has no parent to hand
        // to replaceSelfWithView.
        ViewGroup parent = (ViewGroup) getParent();
        replaceSelfWithView(navigatorView.getView(), parent);
    }

    public void setTravelMode(NavRouteReqParam.TravelMode travelMode) {
        this.mTravelMode = travelMode;
    }
}
