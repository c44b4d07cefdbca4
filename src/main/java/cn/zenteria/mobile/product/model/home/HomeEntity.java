/*
 * Holds one home-page column as read-only data (type, name, entries per row and its item list),
 * read through getters only.
 */
package cn.zenteria.mobile.product.model.home;

import cn.zenteria.mobile.product.model.Entity;
import java.util.List;

/**
 * 首页栏目实体
 */
public class HomeEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 栏目类型 */
    private String type;

    /** 栏目名称 */
    private String name;

    /** 每行显示个数 */
    private int columnSizeOfRow;

    /** 栏目数据 */
    private List<HomeInfoEntity> itemDataList;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getColumnSizeOfRow() {
        return columnSizeOfRow;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show in this
     * entity.
     */
    public List<HomeInfoEntity> getItemDataList() {
        return itemDataList;
    }
}
