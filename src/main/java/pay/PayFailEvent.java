package pay;

/**
 * Posted when a payment failed.
 */
public class PayFailEvent {
}
