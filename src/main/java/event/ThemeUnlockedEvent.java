package event;

/**
 * Posted after a home-theme item was unlocked: its goods id, its type (0 character,
 * 1 background, 2 weather) and its position in the list, so its page selects and saves it.
 */
public class ThemeUnlockedEvent {

    private final int goodsId;
    private final int type;
    private final int position;

    public ThemeUnlockedEvent(int goodsId, int type, int position) {
        this.goodsId = goodsId;
        this.type = type;
        this.position = position;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
