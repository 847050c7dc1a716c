/*
 * Binds the views of the book manage screen layout, R.layout.activity_book_manage, to final typed
 * fields. The inflate overloads create that layout and hand its root to bind. bind finds each
 * required child by ID in a fixed order and calls the constructor only after all are found. When a
 * lookup returns null, bind throws a NullPointerException naming the first missing ID instead of
 * returning a partial object. The root must be a ConstraintLayout, and getRoot and getRootLayout
 * both return it.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeRadioButton;
import com.peldeno.diandian.R;

/**
 * ViewBinding for activity_book_manage.xml.
 */
public final class ActivityBookManageBinding implements ViewBinding {
    /**
     * The layout root itself; bind casts the view it is given to ConstraintLayout and stores it
     * here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A second ConstraintLayout found below the root by findChildViewById, so it is a distinct
     * view from rootLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imageView88;

    @NonNull
    public final ImageView imageView90;

    @NonNull
    public final ImageView imageView91;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCapture;

    /**
     * Both tab buttons come from the com.hjq.shape library, and bind looks them up by their own
     * IDs, separately from rgBookTab.
     */
    @NonNull
    public final ShapeRadioButton rbIncomeTab;

    @NonNull
    public final ShapeRadioButton rbSpendTab;

    @NonNull
    public final RadioGroup rgBookTab;

    @NonNull
    public final RecyclerView rvBookCalculator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAccountBookName;

    @NonNull
    public final TextView tvCurrencySymbol;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvResult;

    /**
     * Like the RecyclerView above, it gets no adapter in this class; the caller must attach one
     * before pages appear.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns each argument unchanged and checks nothing; non-null values are guaranteed only when
     * called from bind. Argument order must match bind's call, because several parameters share a
     * type and a swap would compile.
     */
    public ActivityBookManageBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView88,
            @NonNull ImageView imageView90, @NonNull ImageView imageView91,
            @NonNull ImageView ivBack, @NonNull ImageView ivCapture,
            @NonNull ShapeRadioButton rbIncomeTab, @NonNull ShapeRadioButton rbSpendTab,
            @NonNull RadioGroup rgBookTab, @NonNull RecyclerView rvBookCalculator,
            @NonNull Toolbar toolbar, @NonNull TextView tvAccountBookName,
            @NonNull TextView tvCurrencySymbol, @NonNull TextView tvRemark,
            @NonNull TextView tvResult, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.constraintLayout5 = constraintLayout5;
        this.imageView88 = imageView88;
        this.imageView90 = imageView90;
        this.imageView91 = imageView91;
        this.ivBack = ivBack;
        this.ivCapture = ivCapture;
        this.rbIncomeTab = rbIncomeTab;
        this.rbSpendTab = rbSpendTab;
        this.rgBookTab = rgBookTab;
        this.rvBookCalculator = rvBookCalculator;
        this.toolbar = toolbar;
        this.tvAccountBookName = tvAccountBookName;
        this.tvCurrencySymbol = tvCurrencySymbol;
        this.tvRemark = tvRemark;
        this.tvResult = tvResult;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same root as getRootLayout, typed as View for the ViewBinding interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Gives the root typed as ConstraintLayout, saving callers a cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates without a parent or attachment; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityBookManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ActivityBookManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind must receive,
        // while a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_book_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so on failure id names the first view, in this order,
     * that findChildViewById could not find among rootView's descendants.
     */
    @NonNull
    public static ActivityBookManageBinding bind(@NonNull View rootView) {
        int id;
        // The label shares its name with the String declared after the block; labels and variables
        // are separate namespaces in Java, and break missingId skips straight to the error path.
        missingId: {
            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.imageView88;
            ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
            if (imageView88 == null) {
                break missingId;
            }

            id = R.id.imageView90;
            ImageView imageView90 = ViewBindings.findChildViewById(rootView, id);
            if (imageView90 == null) {
                break missingId;
            }

            id = R.id.imageView91;
            ImageView imageView91 = ViewBindings.findChildViewById(rootView, id);
            if (imageView91 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCapture;
            ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
            if (ivCapture == null) {
                break missingId;
            }

            id = R.id.rbIncomeTab;
            ShapeRadioButton rbIncomeTab = ViewBindings.findChildViewById(rootView, id);
            if (rbIncomeTab == null) {
                break missingId;
            }

            id = R.id.rbSpendTab;
            ShapeRadioButton rbSpendTab = ViewBindings.findChildViewById(rootView, id);
            if (rbSpendTab == null) {
                break missingId;
            }

            id = R.id.rgBookTab;
            RadioGroup rgBookTab = ViewBindings.findChildViewById(rootView, id);
            if (rgBookTab == null) {
                break missingId;
            }

            id = R.id.rvBookCalculator;
            RecyclerView rvBookCalculator = ViewBindings.findChildViewById(rootView, id);
            if (rvBookCalculator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAccountBookName;
            TextView tvAccountBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBookName == null) {
                break missingId;
            }

            id = R.id.tvCurrencySymbol;
            TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencySymbol == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityBookManageBinding((ConstraintLayout) rootView, constraintLayout5,
                    imageView88, imageView90, imageView91, ivBack, ivCapture, rbIncomeTab,
                    rbSpendTab, rgBookTab, rvBookCalculator, toolbar, tvAccountBookName,
                    tvCurrencySymbol, tvRemark, tvResult, viewPager);
        }
        // getResourceName gives the package:type/entry form, such as
        // com.peldeno.diandian:id/viewPager, naming the view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind for any missing view, so no partly built binding ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
