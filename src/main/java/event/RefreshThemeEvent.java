package event;

/**
 * Posted after the home theme (character, background or weather) was saved.
 */
public class RefreshThemeEvent {
}
