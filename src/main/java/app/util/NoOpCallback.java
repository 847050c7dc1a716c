/*
 * A share callback that ignores every share event, for callers that need a non-null Callback.
 */
package app.util;

import social.ThirdPartyListener;
import social.ThirdPartyType;

public final class NoOpCallback implements ThirdPartyListener.Callback {
    @Override public final void onShare(ThirdPartyType type) {}
}
