/*
 * Shows one dress item from a UserDressBean in a centered popup: icon, title, description, two
 * price views and an unlock button. The button's label and which lock views are visible depend on
 * the bean's unlock state and unlock type. Clicking the button calls dismiss(), then passes the
 * bound bean to unlockCallback if one is set. The close view only calls dismiss(). bindDress runs
 * once from the constructor and can be called again to show a different bean in the same dialog.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.ImageLoader;

import session.UserSession;

public class HousePayDialog extends BasePopupWindow {
    public final ImageView iconView;
    public final TextView goodsNameView;
    public final TextView descView;
    public final TextView unlockButton;
    public final TextView goodsLockedView;
    public final TextView fishLockedView;
    public final TextView fishProLockedView;
    /**
     * This may be null. With no callback set, an unlock click only calls dismiss().
     */
    public Utils.Consumer<UserDressBean> unlockCallback;

    public HousePayDialog(Context context, UserDressBean dressBean) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_house_pay);
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.ivClose).setOnClickListener(new HousePayCloseListener(this));
        iconView = findViewById(R.id.tvGoodsIcon);
        goodsNameView = findViewById(R.id.tvGoodsName);
        descView = findViewById(R.id.tvDressDesc);
        unlockButton = findViewById(R.id.tvUnlock);
        goodsLockedView = findViewById(R.id.tvGoodsLocked);
        fishLockedView = findViewById(R.id.tvFishLocked);
        fishProLockedView = findViewById(R.id.tvFishProLocked);
        // bindDress needs every view field assigned, so it has to run after all the findViewById
        // calls above.
        bindDress(dressBean);
    }

    public void bindDress(UserDressBean dressBean) {
        ImageLoader.loadOriginalSizeWithPlaceholder(getContext(), dressBean.getIcon(), iconView);
        goodsNameView.setText(dressBean.getTitle());
        descView.setText(dressBean.getDescribe());
        fishLockedView.setText(String.valueOf(dressBean.getCurrency()));
        fishProLockedView.setText(String.valueOf(dressBean.getCurrency_pro()));
        // Each call installs a new listener tied to this bean, so after a rebind the callback
        // receives the newest bean.
        unlockButton.setOnClickListener(new HousePayUnlockListener(this, dressBean));

        // All three lock views are hidden first, so a rebind cannot leave a view visible from an
        // earlier bean. Only the branches below show them again.
        goodsLockedView.setVisibility(View.GONE);
        fishLockedView.setVisibility(View.GONE);
        fishProLockedView.setVisibility(View.GONE);

        // When is_unlock is 1, only the goods-locked view is shown and the price views stay
        // hidden. Any other value is handled by the unlock_type switch.
        if (dressBean.getIs_unlock() == 1) {
            unlockButton.setText("去装扮");
            goodsLockedView.setVisibility(View.VISIBLE);
        }else{
            switch (dressBean.getUnlock_type()){
                case 1:
                    // Each price view is shown only when its amount is above zero. For example,
                    // currency 50 and currency_pro 0 shows only the first view.
                    fishLockedView.setVisibility(dressBean.getCurrency()>0 ? View.VISIBLE : View.GONE);
                    fishProLockedView.setVisibility(dressBean.getCurrency_pro()>0 ? View.VISIBLE : View.GONE);
                    unlockButton.setText("购买");
                    break;
                case 2:
                    unlockButton.setText("广告解锁");
                    break;
                case 3:
                    // VIP status is read once, at bind time. The label does not change if that
                    // status changes while the dialog is open.
                    unlockButton.setText(UserSession.isVipActive() ? "点击领取" : "会员解锁");
                    break;
                // Any other unlock_type, including 0, gets the same label as type 3 does for an
                // active VIP.
                default:
                    unlockButton.setText("点击领取");
            }
        }

    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    /**
     * The listener reads the callback when the button is clicked, so setting it after construction
     * still takes effect.
     */
    public void setUnlockCallback(Utils.Consumer<UserDressBean> callback) {
        this.unlockCallback = callback;
    }

    public Utils.Consumer<UserDressBean> getUnlockCallback() {
        return unlockCallback;
    }
}
