/*
 * Serializable event that carries only the order id given to its constructor.
 */
package com.peldeno.diandian.bean;

import java.io.Serializable;

public class PayRewardEvent implements Serializable {
    private String orderId;

    public PayRewardEvent(String orderId) {
        this.orderId = orderId;
    }
}
