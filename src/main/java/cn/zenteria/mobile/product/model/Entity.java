/*
 * Base of the model classes: it holds a server id as text and a local numeric key, and it is
 * serializable so subclasses can travel in Bundles and Intents.
 */
package cn.zenteria.mobile.product.model;

import java.io.Serializable;

/**
 * 实体基类：服务端ID，以及本地数据库的自增主键 _id
 */
public class Entity implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 服务端ID */
    private String id;

    /** 本地数据库自增主键 */
    private long _id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
