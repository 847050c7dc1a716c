package relation;

/**
 * desc   : 枚举类，用于表示关系。
 */
public enum Relation {
    /**
     * Only these two values exist. ordinal() follows this order.
     */
    MYSELF,
    FRIEND
}
