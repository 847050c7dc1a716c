/*
 * One entry of an operation menu: a type code, one of REPORT, EDIT, DELETE or CANCEL (0 to 3), and
 * the label shown for it; setters can change both after construction.
 */
package com.peldeno.diandian.bean;

public class OperateMenu {
    public static final int REPORT = 0;
    public static final int EDIT = 1;
    public static final int DELETE = 2;
    public static final int CANCEL = 3;
    private int menuType;
    private String menuName;

    public OperateMenu(int menuType, String menuName) {
        this.menuType = menuType;
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }
}
