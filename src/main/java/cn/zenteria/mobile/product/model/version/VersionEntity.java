/*
 * The result of an update check: two independent flags, a download address, version text and a
 * description, all read-only. Both flags are false on a plain new instance.
 */
package cn.zenteria.mobile.product.model.version;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 版本信息实体
 */
public class VersionEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 是否有新版本 */
    private boolean haveUpgrade;

    /** 是否强制升级 */
    private boolean mustUpgrade;

    /** 下载地址 */
    private String downloadUrl;

    /** 版本号 */
    private String versionNum;

    /** 版本描述 */
    private String description;

    public boolean getHaveUpgrade() {
        return haveUpgrade;
    }

    /**
     * Nothing here ties mustUpgrade to haveUpgrade, so a caller must read each one on its own.
     */
    public boolean getMustUpgrade() {
        return mustUpgrade;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getDescription() {
        return description;
    }
}
