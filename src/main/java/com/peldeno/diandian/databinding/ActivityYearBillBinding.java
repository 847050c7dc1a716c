/*
 * Gives typed access to the views of the activity_year_bill layout. inflate builds the tree from
 * that layout and passes the root to bind. bind resolves thirty-three required children by id in a
 * fixed order, and only if all are present does it pass them with the root to the constructor. The
 * first absent child stops binding with a NullPointerException naming its id, and a root that is
 * not a ConstraintLayout stops it with a ClassCastException. Once built, the object only holds
 * final references, and getRoot and getRootLayout both return the root.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.peldeno.diandian.R;

public final class ActivityYearBillBinding implements ViewBinding {
    /**
     * This is the inflated root itself, the only constructor argument that bind does not find by
     * id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * It is looked up under id groupYear. Several fields here have names that differ from their
     * ids, so to find a view in the layout, search by the id used in bind, not by the field name.
     */
    @NonNull
    public final Group yearGroup;

    /**
     * The numbered ImageView and TextView fields keep their layout ids as their names. Nothing in
     * this class gives them any other meaning.
     */
    @NonNull
    public final ImageView imageView102;

    @NonNull
    public final ImageView imageView104;

    @NonNull
    public final ImageView imageView105;

    @NonNull
    public final ImageView imageView106;

    @NonNull
    public final ImageView imageView107;

    @NonNull
    public final ImageView imageView108;

    @NonNull
    public final ImageView imageView110;

    @NonNull
    public final ImageView imageView88;

    /**
     * Found under id ivBillIcon.
     */
    @NonNull
    public final ImageView billIcon;

    /**
     * incomeProgress is found under pbIncome and spendProgress under pbSpend. This class sets no
     * progress values, so they show whatever the layout gives them.
     */
    @NonNull
    public final ProgressBar incomeProgress;

    @NonNull
    public final ProgressBar spendProgress;

    /**
     * Found under rvYearBillList. No adapter is attached here, so the list shows no items until a
     * caller gives it one.
     */
    @NonNull
    public final RecyclerView yearBillList;

    /**
     * Found under id shapeConstraintLayout3. Apart from the root, it is the only container this
     * class binds.
     */
    @NonNull
    public final ShapeConstraintLayout shapeLayout;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView textView55;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView textView67;

    @NonNull
    public final TextView textView70;

    @NonNull
    public final TextView textView71;

    @NonNull
    public final TextView textView72;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    /**
     * Found under id titleBar3, not titleBar as in the diary bindings, so code that expects the
     * shorter id will not find it in this layout.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView billTitleText;

    @NonNull
    public final TextView incomeText;

    @NonNull
    public final TextView spendText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView yearBalanceText;

    /**
     * Found under tv_year_expended, which uses a different spelling style from its neighbours.
     * This matters when searching the layout for it.
     */
    @NonNull
    public final TextView yearExpendedText;

    @NonNull
    public final TextView yearIncomeText;

    /**
     * There are thirty-four positional parameters, twenty of them TextViews. Their order must
     * match the argument list in bind exactly, since a swap between two TextViews compiles and
     * silently binds the wrong texts.
     */
    public ActivityYearBillBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Group yearGroup,
            @NonNull ImageView imageView102,
            @NonNull ImageView imageView104,
            @NonNull ImageView imageView105,
            @NonNull ImageView imageView106,
            @NonNull ImageView imageView107,
            @NonNull ImageView imageView108,
            @NonNull ImageView imageView110,
            @NonNull ImageView imageView88,
            @NonNull ImageView billIcon,
            @NonNull ProgressBar incomeProgress,
            @NonNull ProgressBar spendProgress,
            @NonNull RecyclerView yearBillList,
            @NonNull ShapeConstraintLayout shapeLayout,
            @NonNull TextView textView53,
            @NonNull TextView textView55,
            @NonNull TextView textView66,
            @NonNull TextView textView67,
            @NonNull TextView textView70,
            @NonNull TextView textView71,
            @NonNull TextView textView72,
            @NonNull TextView textView75,
            @NonNull TextView textView76,
            @NonNull TextView textView77,
            @NonNull TextView textView78,
            @NonNull TitleBar titleBar,
            @NonNull TextView billTitleText,
            @NonNull TextView incomeText,
            @NonNull TextView spendText,
            @NonNull TextView yearText,
            @NonNull TextView yearBalanceText,
            @NonNull TextView yearExpendedText,
            @NonNull TextView yearIncomeText) {
        this.rootLayout = rootLayout;
        this.yearGroup = yearGroup;
        this.imageView102 = imageView102;
        this.imageView104 = imageView104;
        this.imageView105 = imageView105;
        this.imageView106 = imageView106;
        this.imageView107 = imageView107;
        this.imageView108 = imageView108;
        this.imageView110 = imageView110;
        this.imageView88 = imageView88;
        this.billIcon = billIcon;
        this.incomeProgress = incomeProgress;
        this.spendProgress = spendProgress;
        this.yearBillList = yearBillList;
        this.shapeLayout = shapeLayout;
        this.textView53 = textView53;
        this.textView55 = textView55;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
        this.textView78 = textView78;
        this.titleBar = titleBar;
        this.billTitleText = billTitleText;
        this.incomeText = incomeText;
        this.spendText = spendText;
        this.yearText = yearText;
        this.yearBalanceText = yearBalanceText;
        this.yearExpendedText = yearExpendedText;
        this.yearIncomeText = yearIncomeText;
    }

    @NonNull
    public static ActivityYearBillBinding bind(@NonNull View rootView) {
        // Every lookup first stores its id in id. When a lookup returns null, the break leaves the
        // block with id still naming that view, and the code after the block turns it into the
        // error message.
        int id;
        missingId:
        {
            // The order of the lookups decides which view is reported when several are missing.
            // Only the first missing one in this sequence is ever named.
            id = R.id.groupYear;
            Group yearGroup = ViewBindings.findChildViewById(rootView, id);
            if (yearGroup == null) {
                break missingId;
            }
            id = R.id.imageView102;
            ImageView imageView102 = ViewBindings.findChildViewById(rootView, id);
            if (imageView102 == null) {
                break missingId;
            }
            id = R.id.imageView104;
            ImageView imageView104 = ViewBindings.findChildViewById(rootView, id);
            if (imageView104 == null) {
                break missingId;
            }
            // For example, if the layout lacks imageView105, the groupYear, imageView102 and
            // imageView104 lookups succeed. id is then set to imageView105, its lookup returns
            // null, and the exception names a resource ending in id/imageView105.
            id = R.id.imageView105;
            ImageView imageView105 = ViewBindings.findChildViewById(rootView, id);
            if (imageView105 == null) {
                break missingId;
            }
            id = R.id.imageView106;
            ImageView imageView106 = ViewBindings.findChildViewById(rootView, id);
            if (imageView106 == null) {
                break missingId;
            }
            id = R.id.imageView107;
            ImageView imageView107 = ViewBindings.findChildViewById(rootView, id);
            if (imageView107 == null) {
                break missingId;
            }
            id = R.id.imageView108;
            ImageView imageView108 = ViewBindings.findChildViewById(rootView, id);
            if (imageView108 == null) {
                break missingId;
            }
            id = R.id.imageView110;
            ImageView imageView110 = ViewBindings.findChildViewById(rootView, id);
            if (imageView110 == null) {
                break missingId;
            }
            id = R.id.imageView88;
            ImageView imageView88 = ViewBindings.findChildViewById(rootView, id);
            if (imageView88 == null) {
                break missingId;
            }
            id = R.id.ivBillIcon;
            ImageView billIcon = ViewBindings.findChildViewById(rootView, id);
            if (billIcon == null) {
                break missingId;
            }
            id = R.id.pbIncome;
            // findChildViewById is generic and takes its type from this assignment. A view with id
            // pbIncome that is not a ProgressBar fails here with ClassCastException, not with the
            // missing-view error.
            ProgressBar incomeProgress = ViewBindings.findChildViewById(rootView, id);
            if (incomeProgress == null) {
                break missingId;
            }
            id = R.id.pbSpend;
            ProgressBar spendProgress = ViewBindings.findChildViewById(rootView, id);
            if (spendProgress == null) {
                break missingId;
            }
            id = R.id.rvYearBillList;
            RecyclerView yearBillList = ViewBindings.findChildViewById(rootView, id);
            if (yearBillList == null) {
                break missingId;
            }
            id = R.id.shapeConstraintLayout3;
            // The assignment type ShapeConstraintLayout is what the lookup casts to, so the layout
            // must declare this id with that widget or a subclass of it.
            ShapeConstraintLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) {
                break missingId;
            }
            id = R.id.textView53;
            TextView textView53 = ViewBindings.findChildViewById(rootView, id);
            if (textView53 == null) {
                break missingId;
            }
            id = R.id.textView55;
            TextView textView55 = ViewBindings.findChildViewById(rootView, id);
            if (textView55 == null) {
                break missingId;
            }
            id = R.id.textView66;
            TextView textView66 = ViewBindings.findChildViewById(rootView, id);
            if (textView66 == null) {
                break missingId;
            }
            id = R.id.textView67;
            TextView textView67 = ViewBindings.findChildViewById(rootView, id);
            if (textView67 == null) {
                break missingId;
            }
            id = R.id.textView70;
            TextView textView70 = ViewBindings.findChildViewById(rootView, id);
            if (textView70 == null) {
                break missingId;
            }
            id = R.id.textView71;
            TextView textView71 = ViewBindings.findChildViewById(rootView, id);
            if (textView71 == null) {
                break missingId;
            }
            id = R.id.textView72;
            TextView textView72 = ViewBindings.findChildViewById(rootView, id);
            if (textView72 == null) {
                break missingId;
            }
            id = R.id.textView75;
            TextView textView75 = ViewBindings.findChildViewById(rootView, id);
            if (textView75 == null) {
                break missingId;
            }
            id = R.id.textView76;
            TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }
            id = R.id.textView77;
            TextView textView77 = ViewBindings.findChildViewById(rootView, id);
            if (textView77 == null) {
                break missingId;
            }
            id = R.id.textView78;
            TextView textView78 = ViewBindings.findChildViewById(rootView, id);
            if (textView78 == null) {
                break missingId;
            }
            id = R.id.titleBar3;
            // This lookup is against id titleBar3, so a layout that renames it back to titleBar
            // fails binding at this point.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tvBillTitle;
            TextView billTitleText = ViewBindings.findChildViewById(rootView, id);
            if (billTitleText == null) {
                break missingId;
            }
            id = R.id.tvIncome;
            TextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }
            id = R.id.tvSpend;
            TextView spendText = ViewBindings.findChildViewById(rootView, id);
            if (spendText == null) {
                break missingId;
            }
            id = R.id.tvYear;
            TextView yearText = ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {
                break missingId;
            }
            id = R.id.tvYearBalance;
            TextView yearBalanceText = ViewBindings.findChildViewById(rootView, id);
            if (yearBalanceText == null) {
                break missingId;
            }
            id = R.id.tv_year_expended;
            // This is the only id in this class written with underscores. Renaming it in the
            // layout without changing this line makes binding fail at this point.
            TextView yearExpendedText = ViewBindings.findChildViewById(rootView, id);
            if (yearExpendedText == null) {
                break missingId;
            }
            id = R.id.tvYearIncome;
            // This is the last lookup, so it is the only one reported when every earlier view
            // exists and it alone is missing.
            TextView yearIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (yearIncomeText == null) {
                break missingId;
            }
            // The root is cast, not searched for, so bind accepts any ConstraintLayout root
            // whatever its id. This cast runs only after all thirty-three lookups have succeeded.
            return new ActivityYearBillBinding((ConstraintLayout) rootView, yearGroup, imageView102,
                    imageView104, imageView105, imageView106, imageView107, imageView108,
                    imageView110, imageView88, billIcon, incomeProgress, spendProgress,
                    yearBillList, shapeLayout, textView53, textView55, textView66, textView67,
                    textView70, textView71, textView72, textView75, textView76, textView77,
                    textView78, titleBar, billTitleText, incomeText, spendText, yearText,
                    yearBalanceText, yearExpendedText, yearIncomeText);
        }
        // This line runs only after a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityYearBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so layout_ attributes on the root element
        // are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYearBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can make layout parameters for the root, while
        // attaching is left to addView below. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_year_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
