/*
 * Hosts the app's four main tabs (home, category, shopping cart and member center) as fragments in
 * one container, with a bottom bar and a title bar. The string field tag records the tab shown,
 * "0" to "3". Every entry point goes through setTabSelection: bottom-bar clicks, title-bar
 * buttons, onNewIntent and the back key. setTabSelection resets the bar, hides all fragments and
 * adds or shows the chosen one. loadData must run first, because it sets fragmentManager and the
 * bundle the fragments read. Back on the home tab starts a two-second double-press exit.
 */
package cn.zenteria.mobile.product.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.category.fragment.CategoryFragment;
import cn.zenteria.mobile.product.activity.home.fragment.HomeFragment;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.membercenter.fragment.MemberCenterFragment;
import cn.zenteria.mobile.product.activity.more.MoreActivity;
import cn.zenteria.mobile.product.activity.shopcart.fragment.ShopCartFragment;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.home.HomeEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeTabActivity extends SampleBaseActivity {

	public static final int APPEXIT = -1;
	@Bind(R.id.bottom_category_tv)
	TextView tvCategory;
	@Bind(R.id.bottom_shopcart_tv)
	TextView tvShopCart;
	@Bind(R.id.layout)
	View layout;
	@Bind(R.id.bottom_member_tv)
	TextView tvMember;
	@Bind(R.id.bottom_shopcart_iv)
	ImageView ivShopCart;
	@Bind(R.id.bottom_home_iv)
	ImageView ivHome;
	@Bind(R.id.bottom_member_iv)
	ImageView ivMember;
	@Bind(R.id.bottom_home_tv)
	TextView tvHome;
	@Bind(R.id.bottom_category_iv)
	ImageView ivCategory;
	String mJsonSource;

	@OnClick({R.id.bottom_home_ll, R.id.bottom_home_iv })
	void openHome() {
		setTabSelection(0);
	}

	@OnClick({R.id.bottom_category_ll, R.id.bottom_category_iv})
	void openCategory() {
		setTabSelection(1);
	}

	@OnClick({R.id.bottom_shopcart_ll, R.id.bottom_shopcart_iv })
	void openShopcart() {
		// The cart needs a logged-in member; without user info the login screen opens and the
		// current tab stays selected.
		if (MemberBuss.getUserInfo() == null) {
			startActivity(new Intent(this, LoginActivity.class));
		} else {
			setTabSelection(2);
		}
	}

	@OnClick({R.id.bottom_member_ll, R.id.bottom_member_iv })
	void openMemberCenter() {
		setTabSelection(3);
	}

	@OnClick(R.id.titlebar_left_tv)
	void leftView() {
		// On tabs 1 and 2 the left button returns home, on tab 3 it opens settings, and on tab 0
		// it does nothing.
		if (tag.equals("2") || tag.equals("1")) {
			setTabSelection(0);
		} else if (tag.equals("3")) {
			// 跳转到设置
			Intent intent = new Intent();
			intent.setClass(this, MoreActivity.class);
			startActivity(intent);
		}
	}

	@OnClick(R.id.titlebar_right_tv)
	void rightView() {
		if (tag.equals("2")) {
			if (cartFragment != null) {
				String _rightTv = mTitlebarRightTv.getText().toString().trim();
				// The toggle reads the button's current text and compares it to these literal
				// strings. It therefore works only while str_edit and str_shopcart_complete
				// resolve to the same texts. The cart gets 1 while editing and 0 when done.
				if (TextUtils.equals(_rightTv, "编辑")) {
					setRightText(getString(R.string.str_shopcart_complete));
					cartFragment.setBottomStatue(1);
				} else if (TextUtils.equals(_rightTv, "完成")) {
					setRightText(getString(R.string.str_edit));
					cartFragment.setBottomStatue(0);
				}
			}
		} else if (tag.equals("3")) {
			showMessageToast("功能升级开发中，敬请期待...");
		}
	}

	private FragmentManager fragmentManager;
	private HomeFragment homeFragment;
	private CategoryFragment categoryFragment;
	private ShopCartFragment cartFragment;
	private MemberCenterFragment memberCenterFragment;

	private List<HomeEntity> homeListData;
	private String loginToken = null;
	private Bundle bundle;
	private boolean isAppExit;
	private String tag = "0";

	@Override
	protected void init() {
		setContentView(R.layout.activity_home_tab);
	}

	@Override
	protected void loadData() {
		super.loadData();
		homeListData = new ArrayList<HomeEntity>();
		// The list comes straight from the launching intent, so homeListData is null when no
		// "list" extra was sent. It and the login token, which is null when logged out, go into
		// bundle for the fragments.
		homeListData = (List<HomeEntity>) this.getIntent().getSerializableExtra("list");
		bundle = new Bundle();
		bundle.putSerializable("list", (Serializable) homeListData);

		if (MemberBuss.getUserInfo() != null) {
			loginToken = MemberBuss.getMemberLoginToken();
		}
		bundle.putString("loginToken", loginToken);
		fragmentManager = getSupportFragmentManager();
		setTabSelection(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// This local tag shadows the field. A missing or empty extra leaves the tab unchanged, and
		// any other unknown value falls back to home. "shop" switches to the cart with no
		// user-info check.
		String tag = intent.getStringExtra("tag");
		if (!TextUtils.isEmpty(tag)) {
			if (tag.equals("category")) {
				// 跳转到商品
				setTabSelection(1);
			} else if (tag.equals("shop")) {
				// 跳转到购物车界面
				setTabSelection(2);
			} else if (tag.equals("member")) {
				// 跳转到会员中心
				setTabSelection(3);
			} else {
				setTabSelection(0);
			}
		}
	}

	/**
	 * Each switch first resets all four icons and labels, then hides every fragment already added,
	 * so for index 0 to 3 exactly one fragment is visible after commit. Fragments are created on
	 * first visit and only shown afterwards, so their state survives tab changes.
	 */
	private void setTabSelection(int index) {
		clearSelection();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		hideFragments(transaction);
		switch (index) {
			case 0:
				tag = "0";
				// layout is hidden on the home and category tabs and shown on cart and member
				// center, where the title text and buttons are set.
				layout.setVisibility(View.GONE);
				ivHome.setBackgroundResource(R.drawable.bottom_home_down_bg);
				tvHome.setTextColor(getResources().getColor(R.color.color_ff2626));
				if (homeFragment == null) {
					homeFragment = new HomeFragment();
					// Only home and cart receive the shared bundle; category and member center are
					// created without arguments.
					homeFragment.setArguments(bundle);
					transaction.add(R.id.home_fl, homeFragment);
				} else {
					transaction.show(homeFragment);
				}
				break;
			case 1:
				tag = "1";
				layout.setVisibility(View.GONE);
				tvCategory.setTextColor(getResources().getColor(R.color.color_ff2626));
				ivCategory.setBackgroundResource(R.drawable.bottom_category_down_bg);
				if (categoryFragment == null) {
					categoryFragment = new CategoryFragment();
					transaction.add(R.id.home_fl, categoryFragment);
				} else {
					transaction.show(categoryFragment);
				}

				break;
			case 2:
				tag = "2";
				layout.setVisibility(View.VISIBLE);
				setTitleBarStates4();
				setBottomLineVisibility(View.VISIBLE);
				setRightText(getString(R.string.str_edit));
				setTitleText(getString(R.string.str_shopcart));
				ivShopCart.setBackgroundResource(R.drawable.bottom_shopcart_down_bg);
				tvShopCart.setTextColor(getResources().getColor(R.color.color_ff2626));
				if (cartFragment == null) {
					cartFragment = new ShopCartFragment();
					cartFragment.setArguments(bundle);
					transaction.add(R.id.home_fl, cartFragment);
				} else {
					transaction.show(cartFragment);
				}
				break;
			case 3:
				tag = "3";
				layout.setVisibility(View.VISIBLE);
				setTitleBarStates1();
				setBottomLineVisibility(View.GONE);
				setLeftDrawable(R.drawable.account_setting);
				setRightDrawable(R.drawable.msg_right_ic);
				ivMember.setBackgroundResource(R.drawable.bottom_member_down_bg);
				tvMember.setTextColor(getResources().getColor(R.color.color_ff2626));
				setTitleText(getString(R.string.str_member));
				if (memberCenterFragment == null) {
					memberCenterFragment = new MemberCenterFragment();
					transaction.add(R.id.home_fl, memberCenterFragment);
				} else {
					transaction.show(memberCenterFragment);
				}
				break;
			default:
				break;
		}
		transaction.commit();
	}

	private void clearSelection() {
		ivHome.setBackgroundResource(R.drawable.bottom_home_up_bg);
		ivCategory.setBackgroundResource(R.drawable.bottom_category_up_bg);
		ivShopCart.setBackgroundResource(R.drawable.bottom_shopcart_up_bg);
		ivMember.setBackgroundResource(R.drawable.bottom_member_up_bg);

		tvHome.setTextColor(getResources().getColor(R.color.color_white));
		tvCategory.setTextColor(getResources().getColor(R.color.color_white));
		tvShopCart.setTextColor(getResources().getColor(R.color.color_white));
		tvMember.setTextColor(getResources().getColor(R.color.color_white));

	}

	private void hideFragments(FragmentTransaction transaction) {
		if (homeFragment != null) {
			transaction.hide(homeFragment);
		}
		if (categoryFragment != null) {
			transaction.hide(categoryFragment);
		}
		if (cartFragment != null) {
			transaction.hide(cartFragment);
		}
		if (memberCenterFragment != null) {
			transaction.hide(memberCenterFragment);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed: tabs 1 to 3 return home and tab 0 starts the exit check, so the
		// default back handling never finishes the activity.
		boolean handled = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (tag.equals("3") || tag.equals("2") || tag.equals("1")) {
				setTabSelection(0);
			} else if (tag.equals("0")) {
				appExit();
			}
			handled = true;

		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * 双击退出判断
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		// Clears isAppExit when the delayed APPEXIT message arrives, which closes the double-press
		// window.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case APPEXIT:
					isAppExit = false;
					break;
				default:
					break;
			}
		}
	};

	public void appExit() {
		// The first press shows the exit toast and arms a 2000 ms timer. A second press before the
		// timer fires stores category as false via setDataKey and ends the process. Presses at 0 s
		// and 1.5 s exit; presses at 0 s and 2.5 s only show the toast again.
		if (!isAppExit) {
			isAppExit = true;
			showMessageToast(R.string.str_exit_app);
			handler.sendEmptyMessageDelayed(APPEXIT, 2 * 1000);
		} else {
			setDataKey("category", false);
			System.exit(0);
		}
	}

}
