package pay;

/**
 * Posted when a payment succeeded.
 */
public class PaySuccessEvent {
}
