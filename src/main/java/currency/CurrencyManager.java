package currency;

import com.peldeno.diandian.http.api.book.BillCurrencyBean;

import java.util.List;

import app.util.MmkvListCache;

/**
 * The bookkeeping currencies the server offers, as the common service cached them under
 * "BASE_CURRENCY", looked up by code.
 */
public final class CurrencyManager {

    public static final CurrencyManager instance = new CurrencyManager();

    /** The symbol used when a code is unknown. */
    private static final String DEFAULT_SYMBOL = "¥";

    private CurrencyManager() {
    }

    public static CurrencyManager getInstance() {
        return instance;
    }

    /** All cached currencies, in the server's order. */
    public List<BillCurrencyBean> getCurrencies() {
        return MmkvListCache.getList("BASE_CURRENCY", new BillCurrencyBean());
    }

    public List<BillCurrencyBean> getCurrencyList() {
        return getCurrencies();
    }

    /** The currency with the code, or null. */
    public BillCurrencyBean findByCode(String code) {
        for (BillCurrencyBean currency : getCurrencies()) {
            if (currency.getCode() != null && currency.getCode().equals(code)) {
                return currency;
            }
        }
        return null;
    }

    public BillCurrencyBean getCurrency(String code) {
        return findByCode(code);
    }

    /** The symbol of the currency with the code, or "¥" when it is unknown. */
    public String getSymbol(String code) {
        BillCurrencyBean currency = findByCode(code);
        return currency == null || currency.getSymbol() == null ? DEFAULT_SYMBOL : currency.getSymbol();
    }
}
