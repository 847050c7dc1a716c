package config;

/**
 * The toast set-up handed to the toast facade at start-up (short toasts, shown in order).
 */
public class ToastConfig {
}
