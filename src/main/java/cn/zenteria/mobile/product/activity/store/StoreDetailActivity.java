/*
 * Screen built on SampleBaseActivity whose init hook does nothing, so it sets no layout.
 */
package cn.zenteria.mobile.product.activity.store;

import cn.zenteria.mobile.base.SampleBaseActivity;

/**
 * @ClassName: StoreDetailActivity
 * @Description: 门店详情activity
 */
public class StoreDetailActivity extends SampleBaseActivity {

	@Override
	protected void init() {

	}

}
