/*
 * Shows one product across three swipeable tabs (main info, detail, comments) and handles buying,
 * adding to cart, favoriting and navigation. fillView gathers the tab labels and indicators, reads
 * the product id from the launching intent, and creates the product and cart business objects
 * around one shared handler. loadData then opens a progress dialog and requests the product
 * detail. Messages posted to the handler build the fragments, update the favorite state or show
 * toasts, and always close the dialog. Buying and adding to cart use the item and number given
 * through setItem and setNumber.
 */
package cn.zenteria.mobile.product.activity.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.viewpager.FragmentViewPager;
import cn.zenteria.mobile.base.BaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.activity.product.fragment.ProductCommentFragment;
import cn.zenteria.mobile.product.activity.product.fragment.ProductDetailFragment;
import cn.zenteria.mobile.product.activity.product.fragment.ProductFragment;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.adapter.product.ProductFragmentPagerAdapter;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.product.ProductsBuss;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.mobile.product.model.product.Product;
import cn.zenteria.mobile.product.model.product.ProductItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {

	@Bind(R.id.layout_product_tab_view)
	View mProductTabView;
	@Bind(R.id.layout_product_detail_tab_view)
	View mProductDetailTabView;
	@Bind(R.id.layout_product_detail_tab_tv)
	TextView mProductDetailTabTv;
	@Bind(R.id.last_iv)
	ImageView mLastIv;
	@Bind(R.id.layout_more_action)
	LinearLayout mMoreActionLayout;
	@Bind(R.id.layout_product_tab_tv)
	TextView mProductTabTv;
	@Bind(R.id.product_bottom_favorite_ct)
	CheckedTextView mFavoriteCt;
	@Bind(R.id.layout_product_comment_tab_tv)
	TextView mProductCommentTabTv;
	@Bind(R.id.layout_product_comment_tab_view)
	View mProductCommentTabView;
	@Bind(R.id.last_tv)
	TextView mLastTv;
	@Bind(R.id.product_fl)
	FragmentViewPager mFragmentViewPager;

	// 索引
	private ArrayList<TextView> mIndexTvList = new ArrayList<TextView>();
	/**
	 * Indicator views under each tab label, in the same order as mIndexTvList: index 0 is product,
	 * 1 is detail and 2 is comment, which is also the pager page order.
	 */
	private ArrayList<View> mIndexViewList = new ArrayList<View>();
	// 展示页面
	private ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();
	private ProductFragmentPagerAdapter mProductFragmentPagerAdapter;

	// 商品ID
	private String productId;
	/**
	 * Set from the detail-load message and may be null if that message carried no product; buy
	 * reads its title, image and mall id.
	 */
	private Product mProduct;

	// 颜色
	private int currColor;
	private int nomalColor;

	private ProductsBuss mProductsBuss;

	private ShopCartBuss mShopCartBuss;
	/**
	 * Selected purchasable item. While it is null, both addShopCar and buy show the cannot-buy
	 * toast instead of acting.
	 */
	private ProductItem item;
	private int number;

	public void setItem(ProductItem item) {
		this.item = item;
	}

	public void setNumber(int number) {
		this.number = number;
	};

	/**
	 * Refreshed on every resume, so after returning from LoginActivity the cart, buy and favorite
	 * actions see the new token. An empty or null value sends them to login.
	 */
	private String loginToken;

	@Override
	public void onResume() {
		super.onResume();
		loginToken = MemberBuss.getMemberLoginToken();
	}

	@Override
	protected void init() {
		setContentView(R.layout.activity_product_detail);
	}

	@SuppressLint("CommitTransaction")
	@Override
	protected void fillView() {
		super.fillView();

		// 返回键/title
		mLastTv.setText(getString(R.string.str_category));
		mLastIv.setImageResource(R.drawable.webview_category_icon);

		mIndexTvList.add(mProductTabTv);
		mIndexTvList.add(mProductDetailTabTv);
		mIndexTvList.add(mProductCommentTabTv);

		mIndexViewList.add(mProductTabView);
		mIndexViewList.add(mProductDetailTabView);
		mIndexViewList.add(mProductCommentTabView);

		// 选中颜色(红色)
		currColor = getResources().getColor(R.color.color_fe2725);
		// 正常颜色(灰色)
		nomalColor = getResources().getColor(R.color.color_333333);

		// Null when the launching intent has no productId extra. It is passed unchanged to the
		// detail request, the favorite request and the comment fragment.
		productId = getIntent().getStringExtra("productId");

		// Both business objects get the same handler, so replies to either kind of request land in
		// the handleMessage switch below.
		mProductsBuss = new ProductsBuss(this, handler);
		mShopCartBuss = new ShopCartBuss(this, handler);
	}

	@Override
	protected void loadData() {
		super.loadData();
		startProgressDialog(false);

		// Reads the token afresh instead of using the field, and replaces null with an empty
		// string so the request always receives a non-null token.
		String loginToken = MemberBuss.getMemberLoginToken();
		if (TextUtils.isEmpty(loginToken)) {
			loginToken = "";
		}
		mProductsBuss.getProductDetailDataById(loginToken, productId);
	}

	@OnClick(R.id.titlebar_back_iv)
	void back() {
		finish();
	}

	@OnClick(R.id.titlebar_more_iv)
	void showMore() {
		// Only GONE counts as hidden; a layout in any other state, including INVISIBLE, is
		// switched to GONE.
		if (mMoreActionLayout.getVisibility() == View.GONE) {
			mMoreActionLayout.setVisibility(View.VISIBLE);
		} else {
			mMoreActionLayout.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.titlebar_shopcar_iv)
	void goShopCar() {
		Intent intent = new Intent(this, HomeTabActivity.class);
		intent.putExtra("tag", "shop");
		startActivity(intent);
	}

	@OnClick(R.id.product_bottom_addshopcar_tv)
	void addShopCar() {
		// Checks run in order: a missing item blocks first, then a missing login token opens
		// LoginActivity, and only after that is the cart request sent.
		if (item == null) {
			// 不能购买，提示
			showMessageToast(getString(R.string.str_good_canot_buy));
		} else {

			// 判断是否登录
			if (TextUtils.isEmpty(loginToken)) {
				startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
			} else {
				startProgressDialog(false);
				// The quantity goes as a string, so a number of 2 is sent as "2". The dialog
				// opened here closes when the handler gets any reply.
				mShopCartBuss.addShoppingCartInfoItem(loginToken, item.getId(), number + "");
			}
		}
	}

	@OnClick(R.id.product_bottom_gotobuy_tv)
	void buy() {

		// Buying also needs a quantity of at least 1, so a number of 0 or less shows the
		// cannot-buy toast.
		if (item == null || number < 1) {
			// 不能购买，提示
			showMessageToast(getString(R.string.str_good_canot_buy));
		} else {
			if (TextUtils.isEmpty(loginToken)) {
				startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
			} else {
				OrderLocalProductEntity orderLocalProductEntity = new OrderLocalProductEntity();
				orderLocalProductEntity.setId(item.getId());
				orderLocalProductEntity.setTitle(mProduct.getTitle());
				orderLocalProductEntity.setSmallImageUrl(mProduct.getSmallImageUrl());
				orderLocalProductEntity.setQty(number);
				orderLocalProductEntity.setMallId(mProduct.getMallId());
				orderLocalProductEntity.setSalesPrice(item.getSalesPrice());
				// Joins the item's properties as name:value pairs separated by a semicolon. For
				// example, Color/Red and Size/L give "Color:Red;Size:L", while an empty second
				// property name gives just "Color:Red".
				orderLocalProductEntity.setSkuProps(item.getPropName1() + ":" + item.getPropValueName1()
						+ (TextUtils.isEmpty(item.getPropName2()) ? "" : (";" + item.getPropName2() + ":" + item.getPropValueName2())));

				List<OrderLocalProductEntity> orderLocalProductEntitys = new ArrayList<OrderLocalProductEntity>();
				orderLocalProductEntitys.add(orderLocalProductEntity);

				Intent intent = new Intent(ProductDetailActivity.this, CreateOrderActivity.class);
				// The cast selects the Serializable overload of putExtra; the List type is not
				// Serializable, but the ArrayList built above is.
				intent.putExtra("OrderLocalProductEntity", (Serializable) orderLocalProductEntitys);
				startActivity(intent);
			}
		}
	}

	@OnClick(R.id.layout_product_bottom_store)
	void goStore() {
	}

	@OnClick(R.id.layout_product_bottom_favorite)
	void favoriteProduct() {
		if (TextUtils.isEmpty(loginToken)) {
			startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
		} else {
			startProgressDialog(false);
			mProductsBuss.doMemberProductFavorite(loginToken, productId);
		}
	}

	@OnClick(R.id.layout_gohome)
	void goHome() {
		mMoreActionLayout.setVisibility(View.GONE);
		startActivity(new Intent(ProductDetailActivity.this, HomeTabActivity.class));
	}

	@OnClick(R.id.layout_search)
	void goSearch() {
		mMoreActionLayout.setVisibility(View.GONE);
		startActivity(new Intent(ProductDetailActivity.this, SearchProductBrandActivity.class));
	}

	@OnClick(R.id.layout_share)
	void share() {
		mMoreActionLayout.setVisibility(View.GONE);
		// 分享链接
		String title = "";
		String content = "";
		String imgUrl = "";
		String shareUrl = "";
		String siteName = "";

		showShare(title, content, imgUrl, shareUrl, siteName);
	}

	@OnClick(R.id.layout_reflush)
	void reflush() {
		mMoreActionLayout.setVisibility(View.GONE);

		Intent intent = new Intent(this, HomeTabActivity.class);
		intent.putExtra("tag", "category");
		startActivity(intent);
	}

	@OnClick(R.id.layout_product_tab)
	void showProductTab() {
		setTabByIndex(0);
	}

	@OnClick(R.id.layout_product_detail_tab)
	void showProductDetailTab() {
		setTabByIndex(1);
	}

	@OnClick(R.id.layout_product_comment_tab)
	void showProductCommentTab() {
		setTabByIndex(2);
	}

	/**
	 * Updates the tab highlight before moving the pager. The pager listener also calls this on
	 * swipe, so labels and pages stay matched either way.
	 */
	private void setTabByIndex(int index) {
		initTabContentByIndex(index);
		mFragmentViewPager.setCurrentItem(index);
	}

	private void initTabContentByIndex(int index) {
		// Loops over exactly three tabs, matching both index lists. For index 1, the detail label
		// turns currColor and its indicator shows, while the product and comment labels turn
		// nomalColor and their indicators go GONE.
		for (int i = 0; i < 3; i++) {
			if (i == index) {
				mIndexTvList.get(i).setTextColor(currColor);
				mIndexViewList.get(i).setVisibility(View.VISIBLE);
			} else {
				mIndexTvList.get(i).setTextColor(nomalColor);
				mIndexViewList.get(i).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Creates the fragments in tab order (product, detail, comment), because tab index i selects
	 * page i. They are appended to mFragmentList and handed to a new adapter.
	 */
	private void initFragmentList(Product product) {

		// 商品主页
		ProductFragment mProductFragment = new ProductFragment();
		Bundle productBundle = new Bundle();
		productBundle.putSerializable("product", product);
		mProductFragment.setArguments(productBundle);
		mFragmentList.add(mProductFragment);

		// 商品详情
		ProductDetailFragment mProductDetailFragment = new ProductDetailFragment();
		Bundle productDetailBundle = new Bundle();
		productDetailBundle.putSerializable("product_detail", product.getDetail());
		mProductDetailFragment.setArguments(productDetailBundle);
		mFragmentList.add(mProductDetailFragment);

		// 商品评论
		ProductCommentFragment mProductCommentFragment = new ProductCommentFragment();
		Bundle commentBundle = new Bundle();
		// The comment fragment gets only the product id, while the detail fragment above gets only
		// the product's detail object.
		commentBundle.putSerializable("productId", productId);
		mProductCommentFragment.setArguments(commentBundle);
		mFragmentList.add(mProductCommentFragment);

		mProductFragmentPagerAdapter = new ProductFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
		mFragmentViewPager.setAdapter(mProductFragmentPagerAdapter);

		mFragmentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				setTabByIndex(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			// Failure messages carry their text in the data bundle under "msg". An empty or
			// missing text shows no toast, but the dialog still closes below.
			case -1:

				Bundle bundle = msg.getData();
				String msgStr = bundle.getString("msg");
				if (!TextUtils.isEmpty(msgStr)) {
					showMessageToast(msgStr);
				}
				break;

			case ProductsBuss.PRODUCT_DETAIL_SEARCH_SUCCESS:
				Product product = (Product) msg.obj;

				mProduct = product;

				// With a null product, no fragments or adapter are set up, so the pager stays
				// empty.
				if (product != null) {
					mFavoriteCt.setChecked(product.isFavoritable());
					initFragmentList(product);
					setTabByIndex(0);
				}
				break;
			case ProductsBuss.PRODUCT_COLLECTION_SUCCESS:
				// The checkbox still shows the state from before the request, so checked means the
				// product was a favorite and this reply cancelled it; toggle then flips it to
				// match.
				if (mFavoriteCt.isChecked()) {
					showMessageToast(getString(R.string.str_good_col_cancel_ok));
				} else {
					showMessageToast(getString(R.string.str_good_col_ok));
				}

				// 切换收藏按钮选中状态
				mFavoriteCt.toggle();
				break;

			case ShopCartBuss.ADD_SHOPCART_SUCCESS:
				showMessageToast(getString(R.string.str_add_shopcar_ok));
				break;

			default:
				break;
			}
			// Runs for every message, including unknown codes, so any dialog opened by loadData,
			// addShopCar or favoriteProduct is closed by whichever reply arrives.
			stopProgressDialog();
		}
	};
}
