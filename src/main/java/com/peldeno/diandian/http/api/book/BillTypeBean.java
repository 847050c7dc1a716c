/*
 * Bill category with an id, node status, title and icon, plus a selected flag. It can be built
 * from a title alone or from all four values, and the node builders' setBillType copies its
 * fields.
 */
package com.peldeno.diandian.http.api.book;

public class BillTypeBean {
    private String icon;
    private int id;
    private int node_status;
    private String title;
    private boolean selected;

    /**
     * The title-only constructor leaves id and node_status at 0 and icon null, so passing such a
     * bean to setBillType copies those defaults.
     */
    public BillTypeBean(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getNodeStatus() {
        return node_status;
    }

    public String getTitle() {
        return title;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
    public BillTypeBean(int id, int node_status, String title, String icon) {
        this.id = id;
        this.node_status = node_status;
        this.title = title;
        this.icon = icon;
    }
}
