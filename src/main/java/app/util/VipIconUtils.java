package app.util;

import com.peldeno.diandian.R;

import session.UserSession;

/**
 * The VIP badges of the signed-in user: the forever member's icons or the regular member's.
 */
public final class VipIconUtils {

    private VipIconUtils() {
    }

    /** The VIP tag shown beside the user. */
    public static int getVipTagIcon() {
        return UserSession.isVip() ? R.drawable.icon_header_vip_forever : R.drawable.ic_vip_tag_big;
    }

    /** The VIP hat shown on the user's header. */
    public static int getVipHeaderIcon() {
        return UserSession.isVip() ? R.drawable.ic_vip_hat_forever : R.drawable.icon_header_vip;
    }
}
