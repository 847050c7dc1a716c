/*
 * Drives the study-room screens against the local API server and checks each outcome on screen and
 * by calling the server's APIs again through LocalApp.call. Each test logs in with a number built
 * from a counter. Set-up also registers the OkDownload provider and caches the common config, as
 * the comment there says the system and the splash would. Helpers start activities, tap list rows
 * and dialog views, and wait for started intents. Timed tests swap RxJava's computation scheduler
 * for a TestScheduler and move the server clock with clockAhead, and tearDown undoes the swap and
 * restarts the schedulers.
 */
package jobs.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.util.AudioPlayer;
import app.util.CommonHelper;
import app.util.ConfigCache;
import app.util.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.bean.CheckStudyStatus;
import com.peldeno.diandian.http.api.study.LibraryRoomSeatApi;
import com.peldeno.diandian.http.api.study.RecordDataDTO;
import com.peldeno.diandian.http.api.study.StartStudyApi;
import com.peldeno.diandian.http.api.study.StudyRankApi;
import com.peldeno.diandian.http.api.study.StudyRecordApi;
import com.peldeno.diandian.http.api.study.StudyTagApi;
import com.peldeno.diandian.http.api.study.StudyingSeatInfo;
import com.peldeno.diandian.http.api.user.TaskCenterApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.study.AllLibraryActivity;
import com.peldeno.diandian.ui.activity.study.AllRankActivityV2;
import com.peldeno.diandian.ui.activity.study.EditStudyDiaryActivity;
import com.peldeno.diandian.ui.activity.study.LibraryActivity;
import com.peldeno.diandian.ui.activity.study.LibraryRoomActivity;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.peldeno.diandian.ui.activity.study.StudyBgmActivity;
import com.peldeno.diandian.ui.activity.study.StudyDiaryActivity;
import com.peldeno.diandian.ui.activity.study.StudyRecordListActivity;
import com.peldeno.diandian.ui.activity.study.StudyVideoActivity;
import com.peldeno.diandian.ui.activity.study.StudyingActivity;
import com.peldeno.diandian.ui.activity.study.WriteStudyDiaryActivity;
import com.peldeno.diandian.ui.fragment.study.LibraryTypeFragment;
import com.peldeno.diandian.ui.fragment.study.MusicFragment;
import com.peldeno.diandian.ui.fragment.study.RankFragmentV2;
import com.peldeno.diandian.widget.donut.PieChartView3;


import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testsupport.LocalApp;

import static testsupport.Taps.idle;
import static testsupport.Taps.row;

/** The study-room jobs, from the screens that start them, against the local API server. */
@RunWith(RobolectricTestRunner.class)
public class StudyJobsTest {
    /**
     * Incremented before each login, so successive logins, including the second one in the
     * visiting test, use different numbers.
     */
    private static int phone = 0;

    @Before
    public void setUp() {
        LocalApp.server();
        logIn();
        // what the system and SplashActivity do before these screens: OkDownload's provider, the config
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // The empty anonymous Reply subclass records the full generic response type in its class
        // signature, where it can be read at run time; the same pattern is used for every
        // LocalApp.call here.
        ConfigCache.getInstance().setCommonConfig(LocalApp.call(new ConfigApi(), new LocalApp.Reply<HttpData<ConfigApi.CommonConfigData>>() {}).getData());
    }

    @After
    public void tearDown() {
        // Drops any computation scheduler handler a timed test installed, so the next test's
        // timers run on RxJava's own schedulers again.
        RxJavaPlugins.reset();
        LocalApp.server().clockAhead(0);
        // the sessions' one-second timers would tick on into the next test's set-up: stop them
        Schedulers.shutdown();
        // Started again at once so the next test's set-up has working schedulers.
        Schedulers.start();
    }

    private static void logIn() {
        // A seven-digit prefix plus the counter padded to four digits makes eleven digits: the
        // third login uses 13911110003.
        LocalApp.logIn("1391111" + String.format("%04d", ++phone));
    }

    /** Lays the list out and clicks the row, as a tap does. */
    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        // Lets the work the click posted run before the caller checks its results.
        idle();
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        // Clicks a view inside the row rather than the row itself, for rows with their own buttons
        // such as edit and delete.
        row(list, position).findViewById(id).performClick();
        idle();
    }

    /** Runs the app until {@code from} has started a {@code type} screen; its intent, taken off the queue. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        // Peeking leaves the queue untouched while waiting; an intent of another type at the head
        // is not skipped, so the wait ends only if the wanted type comes first.
        LocalApp.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                && type.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        // Only now is the intent taken off, so the next getNextStartedActivity on this activity
        // sees the one after it.
        return shadowOf(from).getNextStartedActivity();
    }

    private static int firstFree(LibraryRoomActivity room) {
        // Seat rows arrive from the server asynchronously, and the scan below needs at least one.
        LocalApp.waitUntil(() -> room.seatAdapter.getItemCount() > 0);
        // A seat whose user id is above zero is taken; the scan stops at the first seat with an id
        // of zero or less, so taken seats 0 and 1 give 2.
        int free = 0;
        while (room.seatAdapter.getItem(free).getUser_id() > 0) free++;
        return free;
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup takes the activity through to resumed, and idle then lets the work it posted
        // finish before the screen is handed back.
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        c.setup();
        idle();
        return c.get();
    }

    /** The view of the latest shown popup that has it. */
    private static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back and skips ones no longer showing, so a view with
        // the same id in an older or closed dialog is not returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    /**
     * The tests treat null data here as no session on the server.
     */
    private static CheckStudyStatus.Bean status() {
        return LocalApp.call(new CheckStudyStatus(), new LocalApp.Reply<HttpData<CheckStudyStatus.Bean>>() {}).getData();
    }

    private static List<RecordDataDTO> records() {
        // The user's study records, unwrapped from HttpData and the list entity.
        return LocalApp.call(new StudyRecordApi(), new LocalApp.Reply<HttpData<BaseEntity<RecordDataDTO>>>() {}).getData().getList();
    }

    /**
     * Returns the yetNum of the task with this type; a type that is not listed fails the test
     * instead of reading as zero.
     */
    private static int rewardsTaken(int type) {
        TaskCenterApi.TaskCenterBean tasks = LocalApp.call(new TaskCenterApi(), new LocalApp.Reply<HttpData<TaskCenterApi.TaskCenterBean>>() {}).getData();
        for (TaskCenterApi.TaskBean t : tasks.getList()) if (t.getType() == type) return t.getYetNum();
        throw new AssertionError("no task " + type);
    }

    /**
     * Returns the first attached support fragment of the type; isInstance guards the unchecked
     * cast.
     */
    @SuppressWarnings("unchecked")
    private static <F> F page(androidx.fragment.app.FragmentActivity a, Class<F> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static Intent roomIntent(int roomId) {
        // area_id selects the room; locationName is a label made from the same id.
        return new Intent().putExtra("area_id", roomId).putExtra("locationName", "room " + roomId);
    }

    /** Opens a room, taps its first free seat and starts a count-up session from the dialog. */
    private static LibraryRoomActivity startCountUp(int roomId) {
        LibraryRoomActivity room = start(LibraryRoomActivity.class, roomIntent(roomId));
        // The seat tap opens the start dialog, whose tag view is filled from a server reply; the
        // buttons below are pressed only once it has text.
        clickRow(room.binding.rvSeat, firstFree(room));
        TextView tag = (TextView) inDialog(R.id.tvStudyTag);
        LocalApp.waitUntil(() -> tag.getText().length() > 0);
        inDialog(R.id.tvPositiveTime).performClick();
        inDialog(R.id.tvStart).performClick();
        // Returns once the room is focusing; the intent for the studying screen stays queued on
        // the room for the caller to take or discard.
        LocalApp.waitUntil(() -> room.isFocusing);
        return room;
    }

    @Test
    public void browseLibrariesRoomTypesAndRooms() {
        AllLibraryActivity all = start(AllLibraryActivity.class, new Intent());
        // Two library kinds are expected, the first with the title checked below.
        LocalApp.waitUntil(() -> all.adapter.getItemCount() == 2);
        assertEquals("图书馆", all.adapter.getItem(0).getTitle());
        clickRow(all.binding.libraryList, 0);
        Intent toLibrary = shadowOf(all).getNextStartedActivity();
        assertEquals(LibraryActivity.class.getName(), toLibrary.getComponent().getClassName());

        LibraryActivity library = start(LibraryActivity.class, toLibrary);
        // The tab adapter must hold both pages before the first page's fragment is looked up.
        LocalApp.waitUntil(() -> library.tabAdapter.getItemCount() == 2);
        LibraryTypeFragment first = page(library, LibraryTypeFragment.class);
        LocalApp.waitUntil(() -> first.adapter.getItemCount() == 1);
        assertEquals("一号阅览室", first.adapter.getItem(0).getTitle());
        clickRow(first.recyclerView, 0);
        Intent toRoom = shadowOf(library).getNextStartedActivity();
        assertEquals(LibraryRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        // The room id travels as area_id, the same extra roomIntent builds.
        assertEquals(1, toRoom.getIntExtra("area_id", 0));

        LibraryRoomActivity room = start(LibraryRoomActivity.class, toRoom);
        // Room 1 is laid out with twelve seats.
        LocalApp.waitUntil(() -> room.seatAdapter.getItemCount() == 12);
    }

    @Test
    public void studyVideoFromTheStudyRoomGoesBackToIt() {
        AllLibraryActivity all = start(AllLibraryActivity.class, new Intent());
        // The title bar's right view opens the study video.
        all.binding.titleBar.getRightView().performClick();
        Intent toVideo = shadowOf(all).getNextStartedActivity();
        assertEquals(StudyVideoActivity.class.getName(), toVideo.getComponent().getClassName());
        StudyVideoActivity video = start(StudyVideoActivity.class, toVideo);
        // tvJump finishes the video screen and starts nothing, so the screen below it is shown
        // again.
        video.binding.tvJump.performClick();
        assertTrue(video.isFinishing());
        assertNull(shadowOf(video).getNextStartedActivity());
    }

    @Test
    public void startASessionOnASeatAndEndItWithTheServersDuration() {
        // The studying screen's intent was left queued on the room by startCountUp and is taken
        // here.
        LibraryRoomActivity room = startCountUp(2);
        Intent toStudying = started(room, StudyingActivity.class);
        CheckStudyStatus.Bean running = status();
        assertEquals(1, running.getStatus());
        // The running session's seat id equals the room's studyRecordId, which the seat-info calls
        // below use as their id.
        assertEquals(room.studyRecordId, running.getSeatId());

        StudyingActivity studying = start(StudyingActivity.class, toStudying);
        // Waits for imgQuit to show on this user's own session; on another user's seat it is gone,
        // as the visiting test checks.
        LocalApp.waitUntil(() -> studying.binding.imgQuit.getVisibility() == View.VISIBLE);
        studying.binding.imgLand.performClick();
        assertNotNull("landscape stays behind the VIP offer", inDialog(R.id.tvBuyNow));
        StudyingSeatInfo seat = new StudyingSeatInfo().setId(room.studyRecordId);
        // Tapping the timer pauses: while the continue dialog shows, the server holds a pause end
        // time above zero, and continuing sets it back to zero.
        studying.binding.clTimeCount.performClick();
        LocalApp.waitUntil(() -> inDialog(R.id.tvStudyContinue) != null);
        assertTrue(LocalApp.call(seat, new LocalApp.Reply<HttpData<StudyingSeatInfo.Bean>>() {}).getData().getPauseEndTime() > 0);
        inDialog(R.id.tvStudyContinue).performClick();
        LocalApp.waitUntil(() -> inDialog(R.id.tvStudyContinue) == null);
        assertEquals(0, LocalApp.call(seat, new LocalApp.Reply<HttpData<StudyingSeatInfo.Bean>>() {}).getData().getPauseEndTime());
        LocalApp.server().clockAhead(120); // two minutes on the seat
        studying.binding.imgQuit.performClick();
        // Confirming the quit ends the session on the server and starts the note writer with the
        // record's totals.
        inDialog(R.id.tv_confirm_sure).performClick();
        Intent toDiary = started(studying, WriteStudyDiaryActivity.class);

        assertNull(status());
        List<RecordDataDTO> records = records();
        assertEquals(1, records.size());
        // totalTime is total_duration divided by 60 with integer division, so 120 seconds gives 2
        // and 179 would also give 2.
        assertEquals(records.get(0).getTotal_duration() / 60, toDiary.getIntExtra("totalTime", -1));
        assertEquals(records.get(0).getId(), toDiary.getIntExtra("detailId", -1));
    }

    @Test
    public void aCountUpSessionEndsAtTheConfiguredCap() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler the app asks for becomes this TestScheduler, so session
        // timers move only when the test advances it; it is installed before the room starts.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LibraryRoomActivity room = startCountUp(3);
        // 7199 seconds is one short of 7200, two hours; the session must still be running at this
        // point.
        clock.advanceTimeBy(7199, TimeUnit.SECONDS);
        idle();
        assertTrue(room.isFocusing);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        // The last second reaches the cap: the end dialog shows and the server holds no session.
        LocalApp.waitUntil(() -> room.endStudyDialog != null && room.endStudyDialog.isShowing());
        assertNull(status());
    }

    /** Drags a slider of the start dialog from its far end to its start: {@code min} minutes. */
    private static void slideToStart(int id) {
        View bar = inDialog(id);
        // A 1000-pixel bar maps the touch x over its full range: down at 1000 is the far end, and
        // moving to 0 reaches the start.
        bar.layout(0, 0, 1000, 60);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 30, 0));
    }

    @Test
    public void aCountdownSessionRemindsToRestThenEndsWithThePlannedTime() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LibraryRoomActivity room = start(LibraryRoomActivity.class, roomIntent(3));
        clickRow(room.binding.rvSeat, firstFree(room));
        TextView tag = (TextView) inDialog(R.id.tvStudyTag);
        LocalApp.waitUntil(() -> tag.getText().length() > 0);
        // Both sliders go to their start; study time ends up at one minute, as the 60-second
        // record below shows.
        slideToStart(R.id.studyTimeProgress);
        slideToStart(R.id.restTimeProgress);
        inDialog(R.id.tvStart).performClick();
        LocalApp.waitUntil(() -> room.isFocusing);
        // 61 seconds passes the one-minute study time: the rest reminder shows and the session
        // keeps focusing.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        idle();
        assertTrue(room.restRemindDialog.isShowing());
        assertTrue(room.isFocusing);
        LocalApp.server().clockAhead(600); // the server caps the session at its planned minute
        // Another 61 seconds runs past the planned time; the record holds the planned 60 seconds,
        // not the 122 the timer ran nor the 600 the server clock moved.
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        idle();
        LocalApp.waitUntil(() -> room.endStudyDialog != null && room.endStudyDialog.isShowing());
        assertNull(status());
        assertEquals(60, records().get(0).getTotal_duration());
    }

    @Test
    public void aSecondSessionIsRefusedWhileOneRuns() {
        // A session runs in room 1; the start in room 2 is refused with a toast and that room
        // never focuses.
        LibraryRoomActivity room = startCountUp(1);
        LibraryRoomActivity other = start(LibraryRoomActivity.class, roomIntent(2));
        clickRow(other.binding.rvSeat, firstFree(other));
        TextView tag = (TextView) inDialog(R.id.tvStudyTag);
        LocalApp.waitUntil(() -> tag.getText().length() > 0);
        inDialog(R.id.tvStart).performClick();
        LocalApp.waitUntil(() -> "你正在自习中".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!other.isFocusing);
        // Ends the first session with no follow-up action and waits until the server holds none.
        room.endStudy(null);
        LocalApp.waitUntil(() -> status() == null);
    }

    @Test
    public void aNewFocusTagIsSavedAndTheSessionRunsUnderIt() {
        LibraryRoomActivity room = start(LibraryRoomActivity.class, roomIntent(1));
        clickRow(room.binding.rvSeat, firstFree(room));
        TextView tag = (TextView) inDialog(R.id.tvStudyTag);
        LocalApp.waitUntil(() -> tag.getText().length() > 0);
        // Tapping the tag opens the tag picker, waited on until it lists more than one entry;
        // after row 0 is clicked the new text is typed and confirmed.
        tag.performClick();
        LocalApp.waitUntil(() -> inDialog(R.id.rv_focus_type) != null && ((RecyclerView) inDialog(R.id.rv_focus_type)).getAdapter().getItemCount() > 1);
        clickRow((RecyclerView) inDialog(R.id.rv_focus_type), 0);
        ((TextView) inDialog(R.id.tv_input_message)).setText("背单词");
        inDialog(R.id.tv_ui_confirm).performClick();
        // The start dialog shows the saved tag, and the tag API lists it among its labels.
        LocalApp.waitUntil(() -> "背单词".contentEquals(tag.getText()));
        assertTrue(LocalApp.call(new StudyTagApi(), new LocalApp.Reply<HttpData<StudyTagApi.FocusTypeEntity>>() {}).getData().getLabels().contains("背单词"));
        inDialog(R.id.tvPositiveTime).performClick();
        inDialog(R.id.tvStart).performClick();
        LocalApp.waitUntil(() -> room.isFocusing);
        // The running session carries the new tag as its title.
        assertEquals("背单词", status().getTitle());
        room.endStudy(null);
        LocalApp.waitUntil(() -> status() == null);
    }

    @Test
    public void visitAnotherUsersSeatLikeAndGiveFish() {
        // The first user's session runs in room 1; its studying intent is dropped from the room's
        // queue.
        LibraryRoomActivity theirs = startCountUp(1);
        shadowOf(theirs).getNextStartedActivity();
        // A second login switches to a new user who visits the same room.
        logIn();
        LibraryRoomActivity room = start(LibraryRoomActivity.class, roomIntent(1));
        LocalApp.waitUntil(() -> room.seatAdapter.getItemCount() > 0);
        // Steps over free seats, with user id 0, to the first taken one, which is the first
        // user's.
        int taken = 0;
        while (room.seatAdapter.getItem(taken).getUser_id() == 0) taken++;
        clickRow(room.binding.rvSeat, taken);
        Intent toStudying = shadowOf(room).getNextStartedActivity();
        StudyingActivity studying = start(StudyingActivity.class, toStudying);
        LocalApp.waitUntil(() -> studying.binding.tvLocation.getText().length() > 0);
        // On another user's seat the quit button is gone.
        assertEquals(View.GONE, studying.binding.imgQuit.getVisibility());
        studying.binding.imgPerson.performClick();
        studying.binding.flStudyingLike.performClick();
        LocalApp.waitUntil(() -> studying.binding.ivStudyingLike.isSelected());
        studying.binding.flStudyingFish.performClick();
        LocalApp.waitUntil(() -> "赠送小鱼干成功".equals(ShadowToast.getTextOfLatestToast()));

        LibraryRoomSeatApi.Bean seats = LocalApp.call(new LibraryRoomSeatApi().setRoom_id(1), new LocalApp.Reply<HttpData<LibraryRoomSeatApi.Bean>>() {}).getData();
        int praised = 0;
        // Sums is_praise over the room's seats; exactly one like must be recorded.
        for (LibraryRoomSeatApi.Bean.ListDTO s : seats.getList()) praised += s.getIs_praise();
        assertEquals(1, praised);
        // Sets the first user's room to not focusing by hand; its session is not ended here.
        theirs.isFocusing = false;
    }

    @Test
    public void writeAStudyNoteAndSeeItListed() {
        LibraryRoomActivity room = startCountUp(3);
        LocalApp.server().clockAhead(11 * 60); // more than ten minutes: the note's reward
        // endStudy takes the action to run once the session has ended; here it opens the note
        // writer, whose intent started then takes.
        room.endStudy(room::openStudyDiary);
        WriteStudyDiaryActivity write = start(WriteStudyDiaryActivity.class, started(room, WriteStudyDiaryActivity.class));
        // Eleven minutes on the server clock show as 11, with 10 shown as the reward and the
        // doubling image visible.
        assertEquals("11", write.binding.studyTotalTimeText.getText().toString());
        assertEquals("10", write.binding.fishNumText.getText().toString());
        assertEquals(View.VISIBLE, write.binding.imageDouble.getVisibility());
        // Task type 203 must show one completion; the wait covers a request still in flight.
        LocalApp.waitUntil(() -> rewardsTaken(203) == 1);
        write.binding.diaryEdit.setText("读完第三章");
        write.binding.titleBar.getRightView().performClick();
        // Saving finishes the writer once the server has answered.
        LocalApp.waitUntil(write::isFinishing);

        StudyDiaryActivity notes = start(StudyDiaryActivity.class, new Intent());
        LocalApp.waitUntil(() -> notes.adapter.getItemCount() == 1);
        assertEquals("读完第三章", notes.adapter.getItem(0).getContent());
        StudyRecordListActivity records = start(StudyRecordListActivity.class, new Intent());
        LocalApp.waitUntil(() -> records.adapter.getItemCount() == 1);
        // The note and the record are linked: the record's log_id equals the note's id.
        assertEquals(notes.adapter.getItem(0).getId(), records.adapter.getItem(0).getLog_id());

        // The row's edit button starts the editor, whose intent is taken from the notes screen.
        clickChild(notes.binding.diaryList, 0, R.id.edit);
        EditStudyDiaryActivity edit = start(EditStudyDiaryActivity.class, shadowOf(notes).getNextStartedActivity());
        assertEquals("读完第三章", edit.binding.diaryEdit.getText().toString());
        edit.binding.diaryEdit.setText("读完第四章");
        edit.binding.titleBar.getRightView().performClick();
        LocalApp.waitUntil(edit::isFinishing);
        StudyDiaryActivity again = start(StudyDiaryActivity.class, new Intent());
        LocalApp.waitUntil(() -> again.adapter.getItemCount() == 1 && "读完第四章".equals(again.adapter.getItem(0).getContent()));
        // The edited note has no pictures, which the list shows as an empty images string.
        assertEquals("", again.adapter.getItem(0).getImages());
        clickChild(again.binding.diaryList, 0, R.id.delete);
        LocalApp.waitUntil(() -> again.adapter.getData().isEmpty());
        // Deleting the note sets the record's log_id back to 0.
        assertEquals(0, records().get(0).getLog_id());
    }

    @Test
    public void pickBackgroundMusicWhileVipTracksStayLocked() {
        StudyBgmActivity bgm = start(StudyBgmActivity.class, new Intent());
        MusicFragment music = page(bgm, MusicFragment.class);
        LocalApp.waitUntil(() -> music.adapter.getItemCount() == 4);
        // Rows 1 to 3 get fake media under a file name built here from title and id plus .mp3;
        // ShadowMediaPlayer needs info for a data source before it can prepare it, here 1000 ms
        // long with no preparation delay.
        for (int i = 1; i < 4; i++) {
            String file = CommonHelper.getBgmDirectory(bgm) + "/" + music.adapter.getItem(i).getTitle() + music.adapter.getItem(i).getId() + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bgm, Uri.parse(file)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Row 3 is locked: its dialog offers VIP unlocking, and tapping that opens the buy dialog.
        clickRow(music.recyclerView, 3);
        LocalApp.waitUntil(() -> inDialog(R.id.clLockMusic) != null);
        assertEquals("开通VIP解锁", ((TextView) inDialog(R.id.tvLockMusic)).getText().toString());
        inDialog(R.id.clLockMusic).performClick();
        assertNotNull(inDialog(R.id.tvBuyNow));

        // Row 1 is free: its dialog offers selection, and selecting stores it under LAST_USED_BGM
        // in APP_CACHE with a non-empty local file and finishes the screen.
        clickRow(music.recyclerView, 1);
        LocalApp.waitUntil(() -> inDialog(R.id.clLockMusic) != null && "选择".contentEquals(((TextView) inDialog(R.id.tvLockMusic)).getText()));
        inDialog(R.id.clLockMusic).performClick();
        LocalBgmBean saved = MMKV.mmkvWithID("APP_CACHE").decodeParcelable("LAST_USED_BGM", LocalBgmBean.class);
        assertEquals(music.adapter.getItem(1).getId(), saved.getBgmBean().getId());
        assertTrue(new java.io.File(saved.getLocalPath()).length() > 0);
        assertTrue(bgm.isFinishing());
    }

    @Test
    public void dragThePreviewedTrackToItsMiddle() {
        StudyBgmActivity bgm = start(StudyBgmActivity.class, new Intent());
        MusicFragment music = page(bgm, MusicFragment.class);
        LocalApp.waitUntil(() -> music.adapter.getItemCount() == 4);
        String file = CommonHelper.getBgmDirectory(bgm) + "/" + music.adapter.getItem(1).getTitle() + music.adapter.getItem(1).getId() + ".mp3";
        // A track of 120000 ms, two minutes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bgm, Uri.parse(file)), new ShadowMediaPlayer.MediaInfo(120000, 0));
        clickRow(music.recyclerView, 1);
        LocalApp.waitUntil(() -> inDialog(R.id.seekBar) != null);
        idle();
        View bar = inDialog(R.id.seekBar);
        // A 1000-pixel bar touched at 500 is its middle: half of 120000 ms is 60000 ms, and the
        // player reports that position as 60.
        bar.layout(0, 0, 1000, 60);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 30, 0));
        idle();
        assertEquals(60, AudioPlayer.getInstance(bgm).getCurrentPosition());
    }

    @Test
    public void aSessionThatRanOutIsClosedAtLaunchAndLeadsToItsNote() {
        // A host screen is started first; the sessions below are begun straight through the API,
        // not from a room.
        AllLibraryActivity host = start(AllLibraryActivity.class, new Intent());
        // A countdown on seat 305 with study_duration 1; after the server clock moves on by 2, the
        // server reports status 2 for it.
        StartStudyApi.Bean begun = LocalApp.call(new StartStudyApi().setSeat_id(305).setTiming_status(1)
                .setStudy_duration(1).setRest_duration(0).setTitle("阅读"), new LocalApp.Reply<HttpData<StartStudyApi.Bean>>() {}).getData();
        LocalApp.server().clockAhead(2);
        CheckStudyStatus.Bean over = status();
        assertEquals(2, over.getStatus());

        MainActivity main = LocalApp.startMain(); // the app started anew: the splash hands the ended session on
        // The launch dialog's button opens the note for the ended session with its tag, and the
        // server no longer holds that session.
        inDialog(R.id.tv_go_to_focus).performClick();
        Intent toDiary = started(main, WriteStudyDiaryActivity.class);
        assertEquals("阅读", toDiary.getStringExtra("studyTag"));
        assertNull(status());
        // The begun session's id is the seat id it was started on.
        assertEquals(305, begun.getId());

        // a session still running is resumed: back to its room with the timer going
        LocalApp.call(new StartStudyApi().setSeat_id(306).setTiming_status(2).setStudy_duration(7200).setTitle("阅读"), new LocalApp.Reply<HttpData<StartStudyApi.Bean>>() {}).getData();
        CheckStudyStatus.Bean running = status();
        assertEquals(1, running.getStatus());
        // Main gets the running status in the studyFocusStatusBean extra; the dialog's button then
        // starts the room again.
        MainActivity again = start(MainActivity.class, new Intent().putExtra("studyFocusStatusBean", running));
        inDialog(R.id.tv_go_to_focus).performClick();
        LibraryRoomActivity room = start(LibraryRoomActivity.class, started(again, LibraryRoomActivity.class));
        // The tick subscription is set once the room's timer has resumed; studyRecordId is seat
        // 306, which the session began on.
        LocalApp.waitUntil(() -> room.focusTickDisposable != null);
        assertEquals(306, room.studyRecordId);
        assertEquals(View.VISIBLE, room.binding.imgQuit.getVisibility());
    }

    @Test
    public void rankingsListTheStudiedTime() {
        LibraryRoomActivity room = startCountUp(2);
        // An hour on the server clock, so the ranking holds at least 3600 seconds.
        LocalApp.server().clockAhead(3600);
        room.endStudy(null);
        LocalApp.waitUntil(() -> status() == null);
        AllRankActivityV2 rank = start(AllRankActivityV2.class, new Intent());
        RankFragmentV2 page = page(rank, RankFragmentV2.class);
        TextView total = page.getView().findViewById(R.id.tvTotalTime);
        LocalApp.waitUntil(() -> total.getText().length() > 0);
        // Asks the server for the ranking type the page shows, read from the fragment's arguments,
        // to compare against the screen.
        StudyRankApi.Bean server = LocalApp.call(new StudyRankApi().setType(page.getArguments().getInt(RankFragmentV2.TYPE_KEY)), new LocalApp.Reply<HttpData<StudyRankApi.Bean>>() {}).getData();
        assertTrue(server.getUser().getOnRankFlag() > 0);
        assertTrue(server.getUser().getDuration() >= 3600);
        // Whole hours by integer division, then the hour unit: 3600 seconds shows 1, and 7199
        // would still show 1.
        assertEquals(server.getUser().getDuration() / 3600 + "小时", total.getText().toString());
        assertEquals(server.getList().get(0).getNickname(), ((TextView) page.getView().findViewById(R.id.tvUserName1)).getText().toString());
        // With onRankFlag above zero, onRankList must be gone.
        assertEquals(View.GONE, page.getView().findViewById(R.id.onRankList).getVisibility());
    }

    @Test
    public void anExplodedPieDrawsItsHalfSweptSliceAtItsOwnPlace() {
        // Records a copy of each oval passed to drawArc, so later changes to a RectF the view
        // passes again cannot alter what was recorded.
        List<RectF> arcs = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean centre, Paint paint) { arcs.add(new RectF(oval)); }
        };
        PieChartView3 tags = new PieChartView3(RuntimeEnvironment.getApplication());
        tags.addSlice(new PieChartView3.PieSlice("阅读", 1, Color.RED));
        // One slice, exploded by 10, at a quarter sweep; the drawn arc must still be as wide as
        // bounds, so the offset moves the slice and does not shrink it.
        tags.explodeOffset = 10;
        tags.layout(0, 0, 300, 300);
        tags.drawAngle = 90; // the sweep animation a quarter of the way round
        tags.onDraw(canvas);
        assertEquals(tags.bounds.width(), arcs.get(0).width(), 0.01f);

        // The second chart, with an inner offset of 10 at 90 degrees, must draw an arc 300 wide,
        // the full laid-out width; index 1 is its arc only while the first chart draws exactly
        // one.
        app.piechart.PieChartView pie = new app.piechart.PieChartView(RuntimeEnvironment.getApplication());
        pie.addSector(new app.piechart.PieChartView.Sector("阅读", 1, Color.RED));
        pie.innerOffset = 10;
        pie.layout(0, 0, 300, 300);
        pie.sweepAngle = 90;
        pie.onDraw(canvas);
        assertEquals(300, arcs.get(1).width(), 0.01f);
    }

    /**
     * Wraps source in a pooled Glide resource and returns the bitmap the transformation makes at
     * size by size.
     */
    private static Bitmap rounded(RoundedCornersTransformation round, Bitmap source, int size) {
        return round.transform(RuntimeEnvironment.getApplication(),
                BitmapResource.obtain(source, Glide.get(RuntimeEnvironment.getApplication()).getBitmapPool()), size, size).get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oneRoundedCornersTransformationRoundsEachPictureAlike() {
        // One instance reused on the same input must give pixel-identical results, so any state it
        // kept between calls would show as a difference.
        RoundedCornersTransformation round = new RoundedCornersTransformation(RuntimeEnvironment.getApplication(), 10);
        round.setAllCornersRounded();
        Bitmap source = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        assertTrue(rounded(round, source, 100).sameAs(rounded(round, source, 100)));
    }

    @Test
    public void aSquareRoundedCropOfAPortraitPictureIsItsWidthSquare() {
        // A 100 by 200 portrait asked for a 50 square comes back 100 by 100: the shorter side sets
        // the square, and it is not scaled to the requested 50.
        Bitmap portrait = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        Bitmap square = rounded(new RoundedCornersTransformation(RuntimeEnvironment.getApplication(), 10), portrait, 50);
        assertEquals(100, square.getWidth());
        assertEquals(100, square.getHeight());
    }
}
