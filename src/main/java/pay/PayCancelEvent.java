package pay;

/**
 * Posted when the user cancelled a payment.
 */
public class PayCancelEvent {
}
