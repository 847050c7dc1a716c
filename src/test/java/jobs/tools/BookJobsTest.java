/*
 * Drives the bookkeeping screens end to end under Robolectric. Before each test it logs in as a
 * new phone number, runs the CommonService start-up command and waits for the currency list. Tests
 * seed or check data directly through the book, bill, type and stat APIs with LocalApp.call. They
 * drive screens through Taps, from ToolBoxActivity into the bookkeeping home and on to the add,
 * edit, category, book, budget, chart and year screens. Screen work finishes asynchronously, so
 * checks on loaded data go through LocalApp.waitUntil before the plain asserts that follow.
 */
package jobs.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.book.BillNodeApi;
import com.peldeno.diandian.http.api.book.BillNodeBean;
import com.peldeno.diandian.http.api.book.BillNodeCreateApi;
import com.peldeno.diandian.http.api.book.BillStatApi;
import com.peldeno.diandian.http.api.book.BillStatBean;
import com.peldeno.diandian.http.api.book.BillTypeApi;
import com.peldeno.diandian.http.api.book.BillTypeBean;
import com.peldeno.diandian.http.api.book.BookBean;
import com.peldeno.diandian.http.api.book.BookCreateApi;
import com.peldeno.diandian.http.api.book.BookListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.service.CommonService;
import com.peldeno.diandian.ui.activity.ToolBoxActivity;
import com.peldeno.diandian.ui.activity.book.BillManageActivity;
import com.peldeno.diandian.ui.activity.book.BillTypeSetActivity;
import com.peldeno.diandian.ui.activity.book.BookDetailActivity;
import com.peldeno.diandian.ui.activity.book.BookHomeActivity;
import com.peldeno.diandian.ui.activity.book.BookSetActivity;
import com.peldeno.diandian.ui.activity.book.BookStatChartActivity;
import com.peldeno.diandian.ui.activity.book.BudgetSetActivity;
import com.peldeno.diandian.ui.activity.book.YearBillActivity;
import com.peldeno.diandian.ui.fragment.book.BillTypeSetFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import currency.CurrencyManager;
import testsupport.LocalApp;
import testsupport.Taps;

/** Bookkeeping jobs: home, bills with the keypad, categories, books, budget, charts, year, start-up bootstrap. */
@RunWith(RobolectricTestRunner.class)
public class BookJobsTest {
    /**
     * Static and advanced in logInAndBootstrap, so each test in a run logs in with a different
     * number from the test before it.
     */
    private static long phone = 13900000300L;
    /**
     * Evaluated once when the class loads, in yyyyMMdd form; new bills are dated with it and MONTH
     * takes its yyyyMM prefix.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    /**
     * Month queries append day strings to this prefix, so bills() asks for MONTH + "01" through
     * MONTH + "31".
     */
    private static final String MONTH = TODAY.substring(0, 6);
    /** Keypad positions: digits, point, plus, submit. */
    private static final int K1 = 10, K2 = 9, K3 = 8, K5 = 5, K0 = 12, POINT = 13, PLUS = 7, OK = 15;

    /**
     * Runs before each test, so every test starts logged in, with its default book and the
     * currency cache already in place.
     */
    @Before
    public void logInAndBootstrap() {
        LocalApp.logIn(String.valueOf(phone++));
        // What MainActivity starts after login: the default book and the currency list.
        Robolectric.buildService(CommonService.class).create().startCommand(0, 1);
        // Blocks until CurrencyManager holds currencies; the bootstrap test's USD symbol check
        // depends on this wait.
        LocalApp.waitUntil(() -> !CurrencyManager.getInstance().getCurrencies().isEmpty());
    }

    /**
     * Reads the logged-in user's books straight from the API; index 0 is the default book, and the
     * book made in aBookIsCreatedEditedAndDeleted is read back at index 1.
     */
    private static List<BookBean> books() {
        return LocalApp.call(new BookListApi(), new LocalApp.Reply<HttpData<BaseEntity<BookBean>>>() {}).getData().getList();
    }

    /**
     * Fetches one book's bills for the current month from the API rather than the screen; tests
     * that add a single bill read it at get(0).
     */
    private static List<BillNodeBean> bills(int bookId) {
        return LocalApp.call(new BillNodeApi().setBookId(bookId).setStartYmd(MONTH + "01").setEndYmd(MONTH + "31"),
                new LocalApp.Reply<HttpData<BaseEntity<BillNodeBean>>>() {}).getData().getList();
    }

    /**
     * Month statistics for a book from day 01 of the current month; type 2 is passed as is, and
     * callers read only getBudgetCurrency from the result.
     */
    private static BillStatBean.BillStatData stat(int bookId) {
        return LocalApp.call(new BillStatApi().setBookId(bookId).setType(2).setStartYmd(MONTH + "01"),
                new LocalApp.Reply<HttpData<BillStatBean>>() {}).getData().getBillStatData();
    }

    /**
     * Status 2 bills count as spending and status 1 as income, as the home totals in
     * homeShowsTheMonthsBillsTotalsAndDeletesOne show; this overload uses the first type.
     */
    private static void addBill(int status, float amount) {
        addBill(status, amount, 0);
    }

    /** Adds a bill under the status's type at the given position of its list. */
    private static void addBill(int status, float amount, int position) {
        // position indexes the API's type list for that status, so position 2 picks the third
        // type; an index past the list's end throws IndexOutOfBoundsException.
        BillTypeBean type = LocalApp.call(new BillTypeApi().setNodeStatus(status), new LocalApp.Reply<HttpData<BaseEntity<BillTypeBean>>>() {})
                .getData().getList().get(position);
        // The bill always goes to the last book in books(): the default book, unless the test
        // created others first, as aBillIsEditedFromItsDetail does with Trips.
        LocalApp.call(new BillNodeCreateApi().setBookId(books().get(books().size() - 1).getId()).setBillType(type).setCurrency(amount).setYmd(TODAY),
                new LocalApp.Reply<HttpData<Object>>() {});
    }

    private static void createBook(String title) {
        // Creates a book directly through the API, bypassing BookSetActivity, with CNY currency,
        // start day 1 and an empty icon.
        LocalApp.call(new BookCreateApi().setTitle(title).setCurrencyCode("CNY").setIcon("").setStartDay(1), new LocalApp.Reply<HttpData<Object>>() {});
    }

    private static String text(Activity a, int id) {
        // Casts the found view to TextView, so id must name a TextView or a subclass such as
        // EditText or RadioButton in that activity.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** ToolBox → "记账" → the bookkeeping home. */
    private static BookHomeActivity home() {
        // setup() takes the activity through create, start and resume, so its tool list is laid
        // out before a row is read.
        ToolBoxActivity box = Robolectric.buildActivity(ToolBoxActivity.class).setup().get();
        // Row 3 of the tool list is the entry the Taps.opened call below expects to open
        // BookHomeActivity.
        Taps.click(Taps.row(box.findViewById(R.id.rvTool), 3));
        BookHomeActivity home = Taps.opened(box, BookHomeActivity.class);
        // Waits for the home to pick its current book; tests that then read totals still wait on
        // the text itself.
        LocalApp.waitUntil(() -> home.currentBook != null);
        LocalApp.waitUntil(() -> true);
        return home;
    }

    private static void keys(BillManageActivity a, int... keys) {
        // Each value is a row position in the keypad grid, tapped in the order given, so the
        // argument order is the order typed.
        for (int k : keys) Taps.click(Taps.row(a.findViewById(R.id.rvBookCalculator), k));
    }

    private static BillManageActivity addScreen(BookHomeActivity home) {
        Taps.click(home.findViewById(R.id.ivBookAddBill));
        BillManageActivity add = Taps.opened(home, BillManageActivity.class);
        // Every type page reports its first type when it loads: wait for all before choosing.
        LocalApp.waitUntil(() -> add.currentBook != null
                && add.fragments.stream().allMatch(f -> f.adapter.getItemCount() > 1));
        return add;
    }

    @Test
    public void bootstrapMakesTheDefaultBookAndCachesCurrencies() {
        // The symbol lookup succeeds only because logInAndBootstrap waited for the currency cache.
        assertEquals("$", CurrencyManager.getInstance().getSymbol("USD"));
        // One book exists right after login, made by the start-up command, and it carries the
        // default flag 1.
        assertEquals(1, books().size());
        assertEquals(1, books().get(0).getIs_default());
    }

    @Test
    public void homeShowsTheMonthsBillsTotalsAndDeletesOne() {
        // Worked totals: spend 12.5 + 7.25 = 19.75 and income 100, all dated today, so they share
        // one day row.
        addBill(2, 12.5f);
        addBill(2, 7.25f);
        addBill(1, 100f);
        BookHomeActivity home = home();
        LocalApp.waitUntil(() -> text(home, R.id.tvMonthSpend).equals("¥19.75"));
        assertEquals("¥100.00", text(home, R.id.tvMonthIncome));
        LocalApp.waitUntil(() -> !home.billNodeAdapter.getData().isEmpty());
        RecyclerView days = home.findViewById(R.id.rvMonthBill);
        assertEquals("支出 ¥19.75", Taps.text(Taps.row(days, 0), R.id.tvSpend));
        assertEquals("收入 ¥100.00", Taps.text(Taps.row(days, 0), R.id.tvIncome));

        // sub is that day's own bill list inside the day row; tapping its first row opens the bill
        // detail dialog.
        RecyclerView sub = Taps.row(days, 0).findViewById(R.id.rvSubBill);
        Taps.click(Taps.row(sub, 0));
        Dialog detail = Taps.dialog();
        Taps.click(detail.findViewById(R.id.ivDelete));
        // Checked against the API: three bills minus the deleted one leaves 2.
        LocalApp.waitUntil(() -> bills(books().get(0).getId()).size() == 2);
        // The newest bill (the income) was first in the day and is gone from the totals.
        LocalApp.waitUntil(() -> text(home, R.id.tvMonthIncome).equals("¥0.00"));
        // Spending is still 19.75, so only the income bill was removed.
        assertEquals("¥19.75", text(home, R.id.tvMonthSpend));
    }

    @Test
    public void booksPastTheFreeOnesStayLockedWithoutVip() {
        // With the default book these make three books, in rows 0 to 2 of the picker.
        createBook("Trips");
        createBook("Club");
        BookHomeActivity home = home();
        Taps.click(home.findViewById(R.id.tvAccountBookName));
        Dialog list = Taps.dialog();
        // Tapping the third book opens a second dialog instead of switching books.
        Taps.click(Taps.row(list.findViewById(R.id.rvBook), 2));
        // assertNotSame shows that the topmost dialog is now a different one from the book list.
        assertNotSame(list, Taps.dialog());
        // findText returns wanted when the text is found and null otherwise, so this assert fails
        // with null if the message is absent.
        assertEquals("升级会员，可无限创建账本", findText(Taps.dialog(), "升级会员，可无限创建账本"));
        // The home still shows the first book's name, so no switch happened.
        assertEquals(books().get(0).getTitle(), text(home, R.id.tvAccountBookName));

        Taps.click(home.findViewById(R.id.tvAccountBookName));
        // Row 1, the second book, is allowed and switches the home to Trips.
        Taps.click(Taps.row(Taps.dialog().findViewById(R.id.rvBook), 1));
        assertEquals("Trips", text(home, R.id.tvAccountBookName));
    }

    /**
     * Searches the views under the dialog's decor view with findViewsWithText, which matches views
     * whose text contains wanted; the result is either wanted itself or null, never the view's own
     * text.
     */
    private static String findText(Dialog d, String wanted) {
        android.view.ViewGroup root = (android.view.ViewGroup) d.getWindow().getDecorView();
        java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
        root.findViewsWithText(out, wanted, android.view.View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : wanted;
    }

    @Test
    public void aBillIsAddedWithTheKeypadAndShownInTheMonth() {
        BookHomeActivity home = home();
        BillManageActivity add = addScreen(home);
        // Fragment 0's type list; row 1 is picked over the first type the page reports, so the
        // saved title can be compared with item 1.
        RecyclerView types = add.fragments.get(0).getView().findViewById(R.id.rvBookType);
        Taps.click(Taps.row(types, 1));
        Taps.click(add.findViewById(R.id.tvRemark));
        Dialog remark = Taps.dialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("bus to work");
        Taps.click(remark.findViewById(R.id.tvCompleted));
        // Typed as 1, 2, point, 5, plus, 3: 12.5 + 3 gives the 15.5 asserted below, and OK submits
        // and closes the screen.
        keys(add, K1, K2, POINT, K5, PLUS, K3, OK);
        LocalApp.waitUntil(add::isFinishing);

        // The month's only bill, read back from the API.
        BillNodeBean bill = bills(books().get(0).getId()).get(0);
        assertEquals(15.5f, bill.getCurrency(), 0);
        assertEquals(add.fragments.get(0).adapter.getItem(1).getTitle(), bill.getTitle());
        // Status 2 shows that fragment 0 is the spending page.
        assertEquals(2, bill.getStatus());
        assertEquals("bus to work", bill.getRemark());
        // onResume is called by hand, and the wait that follows expects the home's spend total to
        // reach 15.50.
        home.onResume();
        LocalApp.waitUntil(() -> text(home, R.id.tvMonthSpend).equals("¥15.50"));
    }

    @Test
    public void keypadRefusesAThirdDecimalAndAZeroAmountSavesNothing() {
        BillManageActivity add = addScreen(home());
        // Typed 1, point, 2, 3, 5; the result stays at two decimals, 1.23, without the 5.
        keys(add, K1, POINT, K2, K3, K5);
        assertEquals("1.23", text(add, R.id.tvResult));
        // After the taps at position 14 and OK the screen closes, and the empty month list checked
        // next shows no bill was created.
        keys(add, 14, 14, 14, 14, OK);
        LocalApp.waitUntil(add::isFinishing);
        assertTrue(bills(books().get(0).getId()).isEmpty());
    }

    @Test
    public void aBillIsEditedFromItsDetail() {
        createBook("Trips");
        // Under the third spend category (购物), not the page's first.
        addBill(2, 40f, 2);
        BookHomeActivity home = home();
        Taps.click(home.findViewById(R.id.tvAccountBookName));
        // Switches the home to Trips, which addBill used as the last book, so the bill appears
        // there.
        Taps.click(Taps.row(Taps.dialog().findViewById(R.id.rvBook), 1));
        LocalApp.waitUntil(() -> !home.billNodeAdapter.getData().isEmpty());
        RecyclerView sub = Taps.row(home.findViewById(R.id.rvMonthBill), 0).findViewById(R.id.rvSubBill);
        Taps.click(Taps.row(sub, 0));
        Taps.click(Taps.dialog().findViewById(R.id.ivEdit));
        BillManageActivity edit = Taps.opened(home, BillManageActivity.class);
        LocalApp.waitUntil(() -> edit.books != null && edit.fragments.stream().allMatch(f -> f.adapter.getItemCount() > 1));
        // The edit screen starts from the saved amount, shown as 40.0.
        assertEquals("40.0", text(edit, R.id.tvResult));
        // After the taps at position 14, 2 and 5 are typed and saved; the expected result is 25,
        // with the status and the 购物 title unchanged.
        keys(edit, 14, 14, 14, 14, K2, K5, OK);
        LocalApp.waitUntil(edit::isFinishing);
        // Read from Trips at index 1; a single bill shows the edit changed the existing bill
        // instead of adding another.
        List<BillNodeBean> bills = bills(books().get(1).getId());
        assertEquals(1, bills.size());
        assertEquals(25f, bills.get(0).getCurrency(), 0);
        assertEquals(2, bills.get(0).getStatus());
        assertEquals("购物", bills.get(0).getTitle());
    }

    @Test
    public void aPictureRemovedFromABillLeavesTheOtherOne() {
        // Seeded directly so the bill can carry an images string of two comma-separated URLs,
        // which addBill cannot set.
        BillTypeBean type = LocalApp.call(new BillTypeApi().setNodeStatus(2), new LocalApp.Reply<HttpData<BaseEntity<BillTypeBean>>>() {})
                .getData().getList().get(0);
        LocalApp.call(new BillNodeCreateApi().setBookId(books().get(0).getId()).setBillType(type).setCurrency(9f).setYmd(TODAY)
                .setImages("http://files.example/a.jpg,http://files.example/b.jpg"), new LocalApp.Reply<HttpData<Object>>() {});
        BookHomeActivity home = home();
        LocalApp.waitUntil(() -> !home.billNodeAdapter.getData().isEmpty());
        RecyclerView sub = Taps.row(home.findViewById(R.id.rvMonthBill), 0).findViewById(R.id.rvSubBill);
        Taps.click(Taps.row(sub, 0));
        Taps.click(Taps.dialog().findViewById(R.id.ivEdit));
        BillManageActivity edit = Taps.opened(home, BillManageActivity.class);
        LocalApp.waitUntil(() -> edit.books != null && edit.fragments.stream().allMatch(f -> f.adapter.getItemCount() > 1));
        Taps.click(edit.findViewById(R.id.ivCapture));
        // Row 0 is the add entry, then the two pictures: remove the first picture.
        Dialog pictures = Taps.dialog();
        // Taps the delete icon inside row 1, the first picture.
        Taps.clickRow(pictures.findViewById(R.id.rvPhotos), 1, R.id.imgDelete);
        Taps.click(pictures.findViewById(R.id.ivConfirm));
        // photoUrls holds the remaining URLs as one string; with a.jpg removed, only b.jpg's URL
        // is left.
        LocalApp.waitUntil(() -> "http://files.example/b.jpg".equals(edit.photoUrls));
        // OK alone resubmits the existing amount and saves the shortened images string.
        keys(edit, OK);
        LocalApp.waitUntil(edit::isFinishing);
        assertEquals("http://files.example/b.jpg", bills(books().get(0).getId()).get(0).getImages());
    }

    @Test
    public void categoriesAreAddedAndSorted() {
        BillManageActivity add = addScreen(home());
        RecyclerView types = add.fragments.get(0).getView().findViewById(R.id.rvBookType);
        // The last row of the type list is the settings entry, so its index is the item count
        // minus 1.
        int settings = types.getAdapter().getItemCount() - 1;
        Taps.click(Taps.row(types, settings));
        BillTypeSetActivity set = Taps.opened(add, BillTypeSetActivity.class);
        // The settings screen hosts the page as a fragment, found by type among the attached
        // fragments; get() throws if none is attached.
        BillTypeSetFragment page = (BillTypeSetFragment) set.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BillTypeSetFragment).findFirst().get();
        // Three types exist before the add, so the saved one makes four.
        LocalApp.waitUntil(() -> page.billTypeAdapter.getData().size() == 3 && page.iconAdapter.getData().size() > 0);

        Taps.click(page.getView().findViewById(R.id.ivAddBillType));
        Taps.click(page.getView().findViewById(R.id.ivAddTypeSave));
        // Saving with no name is refused with this toast and adds nothing.
        assertEquals("请输入分类名称", Taps.toast());
        ((EditText) page.getView().findViewById(R.id.etBillIconName)).setText("Pets");
        Taps.click(page.getView().findViewById(R.id.ivAddTypeSave));
        LocalApp.waitUntil(() -> page.billTypeAdapter.getData().size() == 4);

        RecyclerView rows = page.getView().findViewById(R.id.rvBillType);
        Taps.row(rows, 0);
        // A long-press drag of the new row to the top, as the list's drag helper reports it.
        page.billTypeAdapter.getDraggableModule().onItemDragMoving(rows.findViewHolderForAdapterPosition(3), rows.findViewHolderForAdapterPosition(0));
        // After the drag ends, the type API for status 2 is polled until Pets comes first, so the
        // new order reaches the server.
        page.billTypeAdapter.getDraggableModule().onItemDragEnd(rows.findViewHolderForAdapterPosition(0));
        LocalApp.waitUntil(() -> LocalApp.call(new BillTypeApi().setNodeStatus(2), new LocalApp.Reply<HttpData<BaseEntity<BillTypeBean>>>() {})
                .getData().getList().get(0).getTitle().equals("Pets"));
    }

    @Test
    public void aBookIsCreatedEditedAndDeleted() {
        BookHomeActivity home = home();
        Taps.click(home.findViewById(R.id.tvAccountBookName));
        // The add icon in the book picker dialog opens BookSetActivity for a new book.
        Taps.click(Taps.dialog().findViewById(R.id.ivAddBook));
        BookSetActivity create = Taps.opened(home, BookSetActivity.class);
        LocalApp.waitUntil(() -> !create.iconAdapter.getData().isEmpty());
        Taps.click(create.findViewById(R.id.ivBookCompleted));
        // An empty name is rejected with this toast, and the screen stays open.
        assertEquals("账本名称不能为空", Taps.toast());
        ((EditText) create.findViewById(R.id.etBookName)).setText("Holiday");
        Taps.click(create.findViewById(R.id.tvBookDate));
        Dialog days = Taps.dialog();
        // Row 14 of the start-day list; the saved book reads start day 15, so the rows count from
        // day 1.
        Taps.click(Taps.row(days.findViewById(R.id.rvBookDate), 14));
        Taps.click(days.findViewById(R.id.ivConfirm));
        Taps.click(create.findViewById(R.id.clBaseCurrency));
        Dialog currencies = Taps.dialog();
        // Row 1 of the currency list, which the saved book reads back as USD.
        Taps.click(Taps.row(currencies.findViewById(R.id.rvBaseCurrency), 1));
        Taps.click(currencies.findViewById(R.id.ivConfirm));
        Taps.click(create.findViewById(R.id.ivBookCompleted));
        LocalApp.waitUntil(create::isFinishing);
        // The new book follows the default book at index 1.
        BookBean made = books().get(1);
        assertEquals("Holiday", made.getTitle());
        assertEquals("USD", made.getCurrency_code());
        assertEquals(15, made.getStart_day());

        // Opened directly, passing the new book as a Parcelable extra under book_bean rather than
        // going through the home.
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                new android.content.Intent().putExtra("book_bean", (android.os.Parcelable) made)).setup().get();
        // A new book has no bills, so the record count reads 0.
        LocalApp.waitUntil(() -> text(detail, R.id.tvRecordNum).equals("已记录：0笔"));
        Taps.click(detail.findViewById(R.id.ivTypeEdit));
        BookSetActivity edit = Taps.opened(detail, BookSetActivity.class);
        LocalApp.waitUntil(() -> !edit.iconAdapter.getData().isEmpty());
        ((EditText) edit.findViewById(R.id.etBookName)).setText("Holidays");
        Taps.click(edit.findViewById(R.id.ivBookCompleted));
        // Renaming saves the same book, which stays at index 1.
        LocalApp.waitUntil(() -> books().get(1).getTitle().equals("Holidays"));

        Taps.click(detail.findViewById(R.id.ivDeleteBook));
        // Deleting takes the confirm dialog's button; afterwards only the default book remains.
        Taps.click(Taps.dialog().findViewById(R.id.tv_confirm_sure));
        LocalApp.waitUntil(() -> books().size() == 1);
    }

    @Test
    public void theMonthBudgetIsSetAndShownAgainstSpending() {
        // One 120 spend bill; with the 300 budget typed below, the balance is 300 − 120 = 180.
        addBill(2, 120f);
        BookHomeActivity home = home();
        Taps.click(home.findViewById(R.id.tvBudget));
        BudgetSetActivity budget = Taps.opened(home, BudgetSetActivity.class);
        // Waits for the screen's month statistics before typing on its keypad.
        LocalApp.waitUntil(() -> budget.billStatData != null);
        // Same keypad positions as the add screen: 3, 0, 0, then OK enters 300.
        for (int k : new int[]{K3, K0, K0, OK}) Taps.click(Taps.row(budget.findViewById(R.id.rvBookCalculator), k));
        // The stored budget is checked through the stat API first, then the screen's balance.
        LocalApp.waitUntil(() -> stat(books().get(0).getId()).getBudgetCurrency() == 300f);
        LocalApp.waitUntil(() -> text(budget, R.id.tvBalance).equals("¥180.00"));
        // Called by hand, like the add test's onResume, before waiting for the home's budget label
        // to show 300.
        home.onResume();
        LocalApp.waitUntil(() -> text(home, R.id.tvBudget).equals("预算：¥300.00"));
        assertEquals("¥180.00", text(home, R.id.tvMonthBalance));
    }

    @Test
    public void monthChartsShowTotalsAndTheRanking() {
        // Both bills use the first spend type, so the chart has one category totalling 30 + 20 =
        // 50.
        addBill(2, 30f);
        addBill(2, 20f);
        BookHomeActivity home = home();
        Taps.click(home.findViewById(R.id.ivBookStat));
        BookStatChartActivity chart = Taps.opened(home, BookStatChartActivity.class);
        LocalApp.waitUntil(() -> text(chart, R.id.tvStatTotal).equals("¥50.00"));
        assertEquals("支出2笔", text(chart, R.id.tvConsumeTitle));
        LocalApp.waitUntil(() -> chart.rankAdapter.getData().size() == 1);
        // The single rank row carries the full 50 spent.
        assertEquals(50f, chart.rankAdapter.getData().get(0).getExp(), 0);
        // one category takes the whole pie
        PieChart pie = chart.findViewById(R.id.pieChart);
        LocalApp.waitUntil(() -> pie.getData() != null && pie.getData().getDataSet().getEntries().size() == 1);
        // The pie's lone entry has value 1 while the category holds 50, so entries hold shares of
        // the total rather than amounts.
        assertEquals(1f, pie.getData().getDataSet().getEntries().get(0).getValue(), 0);

        RadioButton income = chart.findViewById(R.id.rbIncomeTab);
        // Pressed is set before the click; the income total then reads 0, as no income bills
        // exist.
        income.setPressed(true);
        Taps.click(income);
        LocalApp.waitUntil(() -> text(chart, R.id.tvStatTotal).equals("¥0.00"));
    }

    @Test
    public void theYearSummaryAddsTheMonthsAndOpensOne() {
        // Spend 8.5 and income 20 this month; the month's balance is 20 − 8.5 = 11.50.
        addBill(2, 8.5f);
        addBill(1, 20f);
        BookHomeActivity home = home();
        Taps.click(home.findViewById(R.id.ivBookYearBill));
        YearBillActivity year = Taps.opened(home, YearBillActivity.class);
        // The year's spending is shown with a leading minus sign, the income without one.
        LocalApp.waitUntil(() -> text(year, R.id.tv_year_expended).equals("-¥8.50"));
        assertEquals("¥20.00", text(year, R.id.tvYearIncome));
        RecyclerView months = year.findViewById(R.id.rvYearBillList);
        // One row per month of the year, twelve in all.
        LocalApp.waitUntil(() -> months.getAdapter().getItemCount() == 12);
        // The row index is the month number minus one, so month 05 is row 4.
        int month = Integer.parseInt(MONTH.substring(4)) - 1;
        assertEquals("8.50", Taps.text(Taps.row(months, month), R.id.tvExpended));
        assertEquals("11.50", Taps.text(Taps.row(months, month), R.id.tvBalance));
        // Tapping a month row opens the chart for that month, which shows its 8.50 spend.
        Taps.click(Taps.row(months, month));
        BookStatChartActivity chart = Taps.opened(year, BookStatChartActivity.class);
        LocalApp.waitUntil(() -> text(chart, R.id.tvStatTotal).equals("¥8.50"));
    }
}
