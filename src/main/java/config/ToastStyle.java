package config;

/**
 * The look of the app's toasts, handed to the toast facade at start-up (the system toast look).
 */
public class ToastStyle {
}
