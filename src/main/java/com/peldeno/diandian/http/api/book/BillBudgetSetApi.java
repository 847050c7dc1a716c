/*
 * Request object for setting a budget: callers chain setBookId, setBudgetCurrency, setStartYmd and
 * setType, each returning this, and getApi supplies the path 'custom/bill/budgetSet'.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillBudgetSetApi implements ApiRequest {
    /**
     * Fields left unset keep Java defaults: 0 for the ints and the float, and null for start_ymd.
     */
    private int book_id;
    private float budget_currency;
    private String start_ymd;
    private int type;


    public BillBudgetSetApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BillBudgetSetApi setBudgetCurrency(float budget_currency) {
        this.budget_currency = budget_currency;
        return this;
    }

    public BillBudgetSetApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    public BillBudgetSetApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/budgetSet";
    }
}
