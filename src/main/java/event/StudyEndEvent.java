package event;

/**
 * Posted when a study session ended.
 */
public class StudyEndEvent {
}
