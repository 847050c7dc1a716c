package app.util;

import thirdparty.ThirdPartyHelper;
import thirdparty.ThirdPartyType;

public final class NoOpCallback implements ThirdPartyHelper.Callback {
    @Override public final void onCallback(ThirdPartyType type) {}
}
