/*
 * Holds typed references to the views of the book home screen layout, R.layout.activity_book_home,
 * so callers read fields instead of searching the view tree. Both inflate overloads create that
 * layout and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * calls the constructor only once all of them are found. If a lookup fails, bind stops at the
 * first missing ID and throws a NullPointerException naming it, so a binding returned by bind has
 * no null field. The layout's root must be a ConstraintLayout.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

/**
 * ViewBinding for activity_book_home.xml.
 */
public final class ActivityBookHomeBinding implements ViewBinding {
    /**
     * The root of the inflated layout: bind casts the view it receives to ConstraintLayout, and
     * both getRoot and getRootLayout return this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references in the
     * layout, so callers can show or hide those views as one unit.
     */
    @NonNull
    public final Group groupDate;

    @NonNull
    public final ImageView imageView100;

    @NonNull
    public final ImageView imageView101;

    @NonNull
    public final ImageView imageView102;

    @NonNull
    public final ImageView imageView103;

    @NonNull
    public final ImageView imageView88;

    @NonNull
    public final ImageView imageView97;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBookAddBill;

    @NonNull
    public final ImageView ivBookStat;

    @NonNull
    public final ImageView ivBookYearBill;

    /**
     * Found by bind like the other views; nothing in this class sets an adapter or layout manager,
     * so the caller must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView rvMonthBill;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAccountBookName;

    @NonNull
    public final TextView tvBudget;

    @NonNull
    public final TextView tvDailyUse;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMonthBalance;

    @NonNull
    public final TextView tvMonthIncome;

    @NonNull
    public final TextView tvMonthSpend;

    @NonNull
    public final TextView tvYear;

    /**
     * Stores each view as given, with no lookups or checks of its own; only bind guarantees that
     * none is null, so a direct caller must pass non-null views itself. Argument order must match
     * the call in bind, because many neighbouring parameters share a type and a swap would still
     * compile.
     */
    public ActivityBookHomeBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group groupDate,
            @NonNull ImageView imageView100, @NonNull ImageView imageView101,
            @NonNull ImageView imageView102, @NonNull ImageView imageView103,
            @NonNull ImageView imageView88, @NonNull ImageView imageView97,
            @NonNull ImageView ivBack, @NonNull ImageView ivBookAddBill,
            @NonNull ImageView ivBookStat, @NonNull ImageView ivBookYearBill,
            @NonNull RecyclerView rvMonthBill, @NonNull TextView textView60,
            @NonNull TextView textView61, @NonNull TextView textView62,
            @NonNull TextView textView63, @NonNull TextView textView65, @NonNull Toolbar toolbar,
            @NonNull TextView tvAccountBookName, @NonNull TextView tvBudget,
            @NonNull TextView tvDailyUse, @NonNull TextView tvMonth,
            @NonNull TextView tvMonthBalance, @NonNull TextView tvMonthIncome,
            @NonNull TextView tvMonthSpend, @NonNull TextView tvYear) {
        // Each field is final and assigned once here, so no reference can be replaced after
        // construction.
        this.rootLayout = rootLayout;
        this.groupDate = groupDate;
        this.imageView100 = imageView100;
        this.imageView101 = imageView101;
        this.imageView102 = imageView102;
        this.imageView103 = imageView103;
        this.imageView88 = imageView88;
        this.imageView97 = imageView97;
        this.ivBack = ivBack;
        this.ivBookAddBill = ivBookAddBill;
        this.ivBookStat = ivBookStat;
        this.ivBookYearBill = ivBookYearBill;
        this.rvMonthBill = rvMonthBill;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView63 = textView63;
        this.textView65 = textView65;
        this.toolbar = toolbar;
        this.tvAccountBookName = tvAccountBookName;
        this.tvBudget = tvBudget;
        this.tvDailyUse = tvDailyUse;
        this.tvMonth = tvMonth;
        this.tvMonthBalance = tvMonthBalance;
        this.tvMonthIncome = tvMonthIncome;
        this.tvMonthSpend = tvMonthSpend;
        this.tvYear = tvYear;
    }

    /**
     * Fulfils the ViewBinding contract with a View-typed result; it returns the same object as
     * getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Same root as getRoot, but typed as ConstraintLayout so callers can use ConstraintLayout
     * methods without a cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment; the caller places the root itself, for example by
     * passing getRoot() to setContentView.
     */
    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static ActivityBookHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent is used only to build the root's
        // layout params, and the call returns the layout's own root rather than the parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.activity_book_home, parent, false);
        // Attaching after inflation, rather than through the inflater, keeps root pointing at the
        // layout root that bind will search.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child of rootView in the order the constructor takes them, then builds
     * the binding. ViewBindings.findChildViewById searches below rootView, not rootView itself,
     * and returns null when no view has the ID. Each step writes its ID to id before the lookup,
     * so a break leaves id holding the first ID not found; if both tvBudget and tvYear were
     * absent, the error would name tvBudget because it is checked earlier.
     */
    @NonNull
    public static ActivityBookHomeBinding bind(@NonNull View rootView) {
        int id;
        // The label missingId and the String missingId declared after this block are in separate
        // Java namespaces, so they do not clash; break missingId jumps straight to the error code
        // below.
        missingId: {
            id = R.id.groupDate;
            Group groupDate = ViewBindings.findChildViewById(rootView, id);
            if (groupDate == null) {
                break missingId;
            }

            id = R.id.imageView100;
            ImageView imageView100 = ViewBindings.findChildViewById(rootView, id);
            if (imageView100 == null) {
                break missingId;
            }

            id = R.id.imageView101;
            ImageView imageView101 = ViewBindings.findChildViewById(rootView, id);
            if (imageView101 == null) {
                break missingId;
            }

            id = R.id.imageView102;
            ImageView imageView102 = ViewBindings.findChildViewById(rootView, id);
            if (imageView102 == null) {
                break missingId;
            }

            id = R.id.imageView103;
            ImageView imageView103 = ViewBindings.findChildViewById(rootView, id);
            if (imageView103 == null) {
                break missingId;
            }

            id = R.id.imageView88;
            ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
            if (imageView88 == null) {
                break missingId;
            }

            id = R.id.imageView97;
            ImageView imageView97 = ViewBindings.findChildViewById(rootView, id);
            if (imageView97 == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBookAddBill;
            ImageView ivBookAddBill = ViewBindings.findChildViewById(rootView, id);
            if (ivBookAddBill == null) {
                break missingId;
            }

            id = R.id.ivBookStat;
            ImageView ivBookStat = ViewBindings.findChildViewById(rootView, id);
            if (ivBookStat == null) {
                break missingId;
            }

            id = R.id.ivBookYearBill;
            ImageView ivBookYearBill = ViewBindings.findChildViewById(rootView, id);
            if (ivBookYearBill == null) {
                break missingId;
            }

            id = R.id.rvMonthBill;
            RecyclerView rvMonthBill = ViewBindings.findChildViewById(rootView, id);
            if (rvMonthBill == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView61;
            TextView textView61 = ViewBindings.findChildViewById(rootView, id);
            if (textView61 == null) {
                break missingId;
            }

            id = R.id.textView62;
            TextView textView62 = ViewBindings.findChildViewById(rootView, id);
            if (textView62 == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            id = R.id.textView65;
            TextView textView65 = ViewBindings.findChildViewById(rootView, id);
            if (textView65 == null) {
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

            id = R.id.tvBudget;
            TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
            if (tvBudget == null) {
                break missingId;
            }

            id = R.id.tvDailyUse;
            TextView tvDailyUse = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyUse == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvMonthBalance;
            TextView tvMonthBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthBalance == null) {
                break missingId;
            }

            id = R.id.tvMonthIncome;
            TextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthIncome == null) {
                break missingId;
            }

            id = R.id.tvMonthSpend;
            TextView tvMonthSpend = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthSpend == null) {
                break missingId;
            }

            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The cast requires the layout's root to
            // be a ConstraintLayout; any other root type throws ClassCastException here instead of
            // the missing-view error.
            return new ActivityBookHomeBinding((ConstraintLayout) rootView, groupDate, imageView100,
                    imageView101, imageView102, imageView103, imageView88, imageView97, ivBack,
                    ivBookAddBill, ivBookStat, ivBookYearBill, rvMonthBill, textView60, textView61,
                    textView62, textView63, textView65, toolbar, tvAccountBookName, tvBudget,
                    tvDailyUse, tvMonth, tvMonthBalance, tvMonthIncome, tvMonthSpend, tvYear);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form, such as
        // com.peldeno.diandian:id/tvYear, so the message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partly filled binding: a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
