/*
 * Gives a ViewPager its pages by taking fragments from a caller's list by index.
 */
package cn.zenteria.mobile.product.adapter.product;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the product screens (product, detail, comments), one fragment per page, in list
 * order.
 */
public class ProductFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<Fragment> mFragmentList;

	public ProductFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
		super(fm);
		this.mFragmentList = fragmentList;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragmentList.get(position);
	}

	@Override
	public int getCount() {
		// A null list counts as no pages rather than throwing. FragmentPagerAdapter calls getItem
		// only for pages it has not yet added, so replacing a list entry later does not replace a
		// page already shown.
		return mFragmentList == null ? 0 : mFragmentList.size();
	}
}
