package event;

import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

import java.util.List;

/**
 * Posted after dress items were saved or bought. {@code type} says what the list dresses:
 * 1 the figure, 2 the pet, 3 the house; without a list the screens load the dress again.
 */
public class DressUpdateEvent {

    public int type;
    private List<UserDressBean> list;

    public DressUpdateEvent() {
    }

    public DressUpdateEvent(List<UserDressBean> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public List<UserDressBean> getList() {
        return list;
    }
}
