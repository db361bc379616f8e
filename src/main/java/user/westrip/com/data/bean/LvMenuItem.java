package user.westrip.com.data.bean;

import user.westrip.com.adapter.MenuItemAdapter;

/**
 * One row of the side menu; itemType picks its layout, discont is the optional hint beside it.
 */
public class LvMenuItem {

    public MenuItemAdapter.ItemType itemType;
    public int icon;
    public String name;
    public String discont;
}
