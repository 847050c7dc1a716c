/*
 * Runs invite and toolbox flows starting from the home screen. Two accounts exchange an invite
 * code, the home invite popup is switched on through the local server's config, and the toolbox
 * calculator is driven key by key. inviteFromMine goes from home to the mine tab to the invite
 * page, so each call needs a home activity for the current account. Run.main is given one phone
 * number per account, and the invite code is read from UserSession right after the first one.
 */
package jobs.vipsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.ToolBean;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.ToolBoxActivity;
import com.peldeno.diandian.ui.activity.user.EasyCalculatorActivity;
import com.peldeno.diandian.ui.activity.user.InviteActivity;
import com.peldeno.diandian.ui.activity.user.InviteListActivity;
import com.peldeno.diandian.ui.activity.user.MineActivityV2;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;
import testsupport.LocalApp;
import testsupport.Taps;

/** Inviting friends (invite code, records, home invite popup) and the toolbox calculator. */
@RunWith(RobolectricTestRunner.class)
public class InviteAndToolsJobsTest {

    private static InviteActivity inviteFromMine(MainActivity main) {
        Taps.click(main.binding.imgMineTab);
        MineActivityV2 mine = Taps.opened(main, MineActivityV2.class);
        Taps.click(mine.binding.tvUserInvite);
        return Taps.opened(mine, InviteActivity.class);
    }

    @Test
    public void invite_friendFillsTheCode_andTheInviterSeesTheRecord() {
        LocalApp.server();
        MainActivity inviterHome = Run.main("13800004001");
        // Read right after Run.main for the inviter's number, so it is that account's code.
        String code = UserSession.getUserInfo().getInviteCode();
        assertEquals(code, inviteFromMine(inviterHome).binding.tvInviteCode.getText().toString());

        // A second number acts as the friend who fills in the code.
        InviteActivity friend = inviteFromMine(Run.main("13800004002"));
        Taps.click(friend.binding.tvFillInviteCode);
        Dialog fill = ShadowDialog.getLatestDialog();
        ((EditText) fill.findViewById(R.id.et_input_invite_code)).setText(code);
        Taps.click(fill.findViewById(R.id.tvConfirm));
        LocalApp.waitUntil(() -> "补填邀请码成功".equals(Taps.toast()));

        // Back on the inviter's number, the records list shows the one friend.
        InviteActivity inviter = inviteFromMine(Run.main("13800004001"));
        Taps.click(inviter.binding.ivInviteList);
        InviteListActivity records = Taps.opened(inviter, InviteListActivity.class);
        LocalApp.waitUntil(() -> records.adapter.getItemCount() == 1);
    }

    @Test
    public void invitePopup_onHome_opensTheInvitePage_andWaitsOutItsInterval() {
        JsonObject invite = LocalApp.server().config().getAsJsonObject("invite");
        // Changes the server config; the finally block switches it back off even when an assertion
        // fails, so later tests don't get the popup.
        invite.addProperty("invite_popup_on", 1);
        try {
            MainActivity main = Run.main("13800004003");
            main.checkGuideFlow();
            Dialog popup = ShadowDialog.getLatestDialog();
            Taps.click(popup.findViewById(R.id.ivShareRule));
            assertEquals(InviteActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Following the popup's link stores a close time in APP_CACHE.
            assertTrue(MMKV.mmkvWithID("APP_CACHE").getLong("INVITE_FRIEND_CLOSE_TIME", 0) > 0);

            main.showInviteFriend(null);
            // Called straight after, showInviteFriend shows no new dialog, so the latest dialog is
            // still the first popup.
            assertTrue(ShadowDialog.getLatestDialog() == popup);
        } finally {
            invite.addProperty("invite_popup_on", 0);
        }
    }

    /**
     * Keys are row indexes into the keypad grid, not the values printed on them.
     */
    private static void press(EasyCalculatorActivity calc, int... keys) {
        for (int key : keys) {
            Taps.click(Taps.row(calc.binding.rvKeypad, key));
        }
    }

    @Test
    public void calculator_fromTheToolbox_computesLeftToRight() {
        LocalApp.server();
        MainActivity main = Run.main("13800004004");
        Taps.click(main.binding.imgToolTab);
        ToolBoxActivity tools = Taps.opened(main, ToolBoxActivity.class);
        RecyclerView grid = tools.binding.rvTool;
        // Finds the calculator by its display name; if no tool matches, position stays -1.
        int position = -1;
        for (int i = 0; i < tools.adapter.getItemCount(); i++) {
            ToolBean tool = tools.adapter.getItem(i);
            if ("简易计算器".equals(tool.getName())) position = i;
        }
        Taps.click(Taps.row(grid, position));
        EasyCalculatorActivity calc = Taps.opened(tools, EasyCalculatorActivity.class);

        // 0.5 + 12 × 4 − 7 = 43, left to right (keys: 9 "5", 15 +, 12 "1", 13 "2", 7 ×, 8 "4", 11 −, 4 "7")
        Taps.click(calc.binding.btnDot);
        // After the leading dot the first number is 0.5. Evaluated left to right, 0.5 + 12 = 12.5,
        // × 4 = 50, − 7 = 43, whereas the usual precedence would give 41.
        press(calc, 9, 15, 12, 13, 7, 8, 11, 4);
        Taps.click(calc.binding.btnEquals);
        assertEquals("43", calc.binding.tvInput.getText().toString());
        // A digit entered after a result starts a new entry instead of being appended to "43".
        press(calc, 8);
        assertEquals("4", calc.binding.tvInput.getText().toString());
    }
}
