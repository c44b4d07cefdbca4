/*
 * Shows one product's detail page inside ProductDetailActivity. fillView reads the Product passed
 * in the arguments, fills the image pager, price, store and promise views, and builds a lookup of
 * product items keyed by their property values. It also prepares the SKU popup without showing it.
 * In that popup the user picks one value per property; each pick updates sku1/sku2, looks up the
 * matching ProductItem and hands it to the host activity. Adding to the cart goes through
 * ShopCartBuss, whose results come back on handler, while buying packs the chosen item into an
 * order entity and opens CreateOrderActivity.
 */
package cn.zenteria.mobile.product.activity.product.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zenteria.customview.flowlayout.FlowLayout;
import cn.zenteria.customview.imageview.ImageViewSquare;
import cn.zenteria.customview.viewpager.ViewPagerEx;
import cn.zenteria.customview.viewpager.indicator.CirclePageIndicator;
import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.base.CommonAdapter;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.adapter.product.ProductImagePagerAdapter;
import cn.zenteria.mobile.product.adapter.product.ProductParamsAdapter;
import cn.zenteria.mobile.product.adapter.product.ProductPromiseAdapter;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.mobile.product.model.product.MatchProduct;
import cn.zenteria.mobile.product.model.product.Product;
import cn.zenteria.mobile.product.model.product.ProductItem;
import cn.zenteria.mobile.product.model.product.ProductStore;
import cn.zenteria.mobile.product.model.product.Promise;
import cn.zenteria.utils.DensityUtils;
import cn.zenteria.utils.MoneyFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * InflateParams is suppressed because the fragment root, the promise rows and both popup contents
 * are inflated with a null parent.
 */
@SuppressLint("InflateParams")
public class ProductFragment extends BaseFragment {

	@Bind(R.id.home_events_viewpager_indicator)
	CirclePageIndicator mIndicator;
	@Bind(R.id.product_title_tv)
	TextView mProductTitleTv;
	@Bind(R.id.product_salesprice_tv)
	TextView mSalespriceTv;
	@Bind(R.id.product_standprice_tv)
	TextView mStandpriceTv;
	@Bind(R.id.layout_product_promise)
	LinearLayout mPromiseLayout;
	@Bind(R.id.send_score_tv)
	TextView mSendScoreTv;
	@Bind(R.id.product_number)
	TextView mProductNumberTv;
	@Bind(R.id.favorite_number)
	TextView mFavoriteNumberTv;
	@Bind(R.id.store_logo_iv)
	ImageView mStoreImageUrlIv;
	@Bind(R.id.store_name_tv)
	TextView mStoreNameTv;
	@Bind(R.id.home_events_viewpager)
	ViewPagerEx mAdvViewPager;
	@Bind(R.id.layout_more_product)
	LinearLayout mMoreProductLayout;
	/**
	 * Both adapters are built once in initViewByProduct and reused every time the list popup
	 * opens.
	 */
	ProductParamsAdapter mProductParamsAdapter;
	ProductPromiseAdapter mProductPromiseAdapter;
	PopViewHodler popViewHodler = null;

	private Product mProduct;
	private LayoutInflater mInflater;
	/**
	 * The promise and params views share this one popup; only its title and adapter change between
	 * uses.
	 */
	PopupWindow mPopupWindowForList;
	PopupWindow mPopupWindowForSku;

	/**
	 * Root of the inflated layout, kept as the anchor that both popups are shown against.
	 */
	private View mView;
	/**
	 * Item matching the current selection, or null when that combination has no item; adding to
	 * the cart and buying both refuse while it is null.
	 */
	private ProductItem mProductItem;
	/**
	 * Quantity to order; it starts at 1 and subNumber never takes it below 1.
	 */
	private int productItemNumber = 1;
	/**
	 * Text of the option selected for each property; sku2 stays null when the product has no
	 * second property.
	 */
	private String sku1;
	private String sku2;
	PopViewHodlerForSku popViewHodlerForSku;
	/**
	 * Keys are "value1" or "value1&value2"; for example, an item with values Red and XL is stored
	 * under "Red&XL".
	 */
	private HashMap<String, ProductItem> mProductItemMap = new HashMap<String, ProductItem>();
	/**
	 * The option currently checked in each flow layout, kept so a new pick can uncheck it.
	 */
	private CheckedTextView mCheckedTextView1;
	private CheckedTextView mCheckedTextView2;
	private ShopCartBuss mShopCartBuss;
	private String loginToken;
	/**
	 * White text marks the checked option and dark text the others.
	 */
	private int colorWhite;
	private int colorBlack;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -1:
				String sMsg = msg.getData().getString("msg");
				if (!TextUtils.isEmpty(sMsg)) {
					showMessageToast(sMsg);
				}
				break;
			case ShopCartBuss.ADD_SHOPCART_SUCCESS:
				showMessageToast(getString(R.string.str_add_shopcar_ok));
				break;
			// Codes not listed here still reach the dismissal below, so the progress dialog
			// started in addShopcar always closes once a message arrives.
			default:
				break;
			}
			((ProductDetailActivity) getActivity()).stopProgressDialog();
		};
	};

	@Override
	public View initView(LayoutInflater inflater) {
		mView = inflater.inflate(R.layout.fragment_product, null);
		return mView;
	}

	@Override
	protected void fillView() {
		super.fillView();
		// The cart business object posts its outcomes to handler.
		mShopCartBuss = new ShopCartBuss(getActivity(), handler);
		colorWhite = getResources().getColor(R.color.color_white);
		colorBlack = getResources().getColor(R.color.color_333333);
		mInflater = LayoutInflater.from(getActivity());
		// The Product must be supplied in the arguments under the key "product".
		mProduct = (Product) getArguments().get("product");
		// Image URLs arrive as one semicolon-separated string, for example "a.jpg;b.jpg" giving
		// two pages; the array stays null when there is no URL.
		String[] imageUrlList = null;
		if (mProduct.getImageUrl() != null)
			imageUrlList = mProduct.getImageUrl().split(";");
		initViewPager(imageUrlList);
		initViewByProduct();
		// The item map has to be filled before initSkuPopWindow, because building the popup calls
		// getItemByKey, which reads it.
		initProductItemMap(mProduct.getItems());
		// Passing false builds the popup and picks the default options without showing it, so the
		// first item's price and the item itself reach the activity right away.
		initSkuPopWindow(false);
	}

	public void onResume() {
		super.onResume();
		// The token is reread on every resume, so a login finished in LoginActivity is seen on
		// return.
		loginToken = MemberBuss.getMemberLoginToken();
	}

	/**
	 * Builds the same keys getItemByKey looks up: value1 alone when value2 is empty, otherwise
	 * value1 and value2 joined by "&". An item with a duplicate key replaces the earlier one.
	 */
	private void initProductItemMap(List<ProductItem> productItems) {
		for (ProductItem productItem : productItems) {
			if (TextUtils.isEmpty(productItem.getPropValueName2()))
				mProductItemMap.put(productItem.getPropValueName1(), productItem);
			else
				mProductItemMap.put(productItem.getPropValueName1() + "&"
						+ productItem.getPropValueName2(), productItem);
		}
	}

	private void initViewPager(String[] imageUrlList) {
		mAdvViewPager.setAutoStart(true);
		// The pager is made square, width by width.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,
				width);
		mAdvViewPager.setLayoutParams(lp);
		// The indicator is hidden when there are no images or only one, for example a single URL
		// giving length 1.
		if (imageUrlList == null)
			mIndicator.setVisibility(View.GONE);
		else if (imageUrlList.length < 2)
			mIndicator.setVisibility(View.GONE);
		if (imageUrlList != null) {
			ProductImagePagerAdapter adapter = new ProductImagePagerAdapter(
					getActivity(), imageUrlList);
			mAdvViewPager.setAdapter(adapter);
			mIndicator.setViewPager(mAdvViewPager);
		}
	}

	private void initViewByProduct() {
		ProductStore productStore = mProduct.getJsonProductStore();
		mProductTitleTv.setText(mProduct.getTitle());
		// Both prices come from the first item and are turned into strings before formatting.
		mSalespriceTv.setText(MoneyFormatUtils.getMoneyFormat(mProduct
				.getFirstItemSalesPrice() + ""));
		mStandpriceTv.setText(MoneyFormatUtils.getMoneyFormat(mProduct
				.getFirstItemStandardPrice() + ""));
		// OR-ing in the strike-through flag keeps the paint's existing flags while crossing out
		// the standard price.
		mStandpriceTv.getPaint().setFlags(mStandpriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		mSendScoreTv.setText(mProduct.getScore() + "");

		mImageLoader.displayImage(productStore.getLogoImageUrl(),
				mStoreImageUrlIv, mOptions);
		mStoreNameTv.setText(productStore.getName());
		mProductNumberTv.setText(productStore.getTotalProductCount());
		mFavoriteNumberTv.setText(productStore.getConcernedMemberCount());
		// Inline, only the first three promises are shown; the full list appears through
		// mProductPromiseAdapter in the list popup.
		initViewByPromiseList(mProduct.getPromises());
		initMatchProductLayout(mProduct.getMatchProducts());
		mProductParamsAdapter = new ProductParamsAdapter(getActivity(),
				mProduct.getSpecList());
		mProductPromiseAdapter = new ProductPromiseAdapter(getActivity(),
				mProduct.getPromises());
	}

	@OnClick(R.id.product_promise_more_iv)
	void showPromiseMore() {
		initPopWindow(getString(R.string.str_service_des),
				mProductPromiseAdapter);
	}

	@OnClick(R.id.layout_product_params_more)
	void showProductParamsMore() {
		initPopWindow(getString(R.string.str_product_params),
				mProductParamsAdapter);
	}

	/**
	 * The popup already exists from fillView, so this call only shows it.
	 */
	@OnClick(R.id.layout_product_select_sku_more)
	void showSelectSku() {
		initSkuPopWindow(true);
	}

	@OnClick(R.id.gostore_look_tv)
	void goStore() {

	}

	@OnClick(R.id.find_category_tv)
	void goCategory() {
		// Opens HomeTabActivity with the extra "tag" set to "category".
		Intent intent = new Intent(getActivity(), HomeTabActivity.class);
		intent.putExtra("tag", "category");
		startActivity(intent);
	}

	@OnClick(R.id.product_share_iv)
	void shareProduct() {
		((ProductDetailActivity) getActivity()).showShare(null, null, null,
				null, null);
	}

	/**
	 * Holds the list popup's views. It is an inner class because closePop dismisses the fragment's
	 * mPopupWindowForList.
	 */
	class PopViewHodler {
		@Bind(R.id.params_list)
		ListView listview;
		@Bind(R.id.close_tv)
		TextView closeTv;
		@Bind(R.id.title_tv)
		TextView titleTv;

		@OnClick(R.id.close_tv)
		void closePop() {
			mPopupWindowForList.dismiss();
		}

		public PopViewHodler(View v) {
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * Static because it touches no fragment state; it only holds one promise row's text view.
	 */
	static class PromiseViewHolder {
		@Bind(R.id.promise_name_tv)
		TextView promiseNameTv;

		public PromiseViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

	private void initViewByPromiseList(List<Promise> promiseList) {
		if (promiseList == null || promiseList.size() == 0)
			return;
		// count is the smaller of the list size and 3: five promises give three rows, two promises
		// give two.
		int count = 3;
		if (promiseList.size() <= 3)
			count = promiseList.size();
		for (int index = 0; index < count; index++) {
			Promise promise = promiseList.get(index);
			View convertView = mInflater.inflate(R.layout.layout_promise_item,
					null);
			PromiseViewHolder holder = new PromiseViewHolder(convertView);
			holder.promiseNameTv.setText(promise.getValue());
			mPromiseLayout.addView(convertView);
		}
	}

	private void initMatchProductLayout(List<MatchProduct> matchProductList) {
		if (matchProductList == null || matchProductList.size() == 0)
			return;
		// Three images share the width minus 22dp. For example, a 1080px width at density 3 gives
		// (1080 - 66) / 3 = 338px per side, with a 10dp right margin each.
		int imageWitdth = (width - DensityUtils.dp2px(getActivity(), 22)) / 3;
		// One LayoutParams object is shared by every match image.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWitdth, imageWitdth);
		lp.rightMargin = DensityUtils.dp2px(getActivity(), 10);
		int imagePadding = DensityUtils.dp2px(getActivity(), 2);
		for (MatchProduct matchProduct : matchProductList) {
			ImageViewSquare imageViewS = new ImageViewSquare(getActivity());
			imageViewS.setLayoutParams(lp);
			imageViewS.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
			imageViewS.setBackgroundResource(R.drawable.gray_stroke_bg);
			mImageLoader.displayImage(matchProduct.getSmallImageUrl(),
					imageViewS, mOptions);
			// A final copy lets the click listener capture this particular product.
			final MatchProduct pro = matchProduct;
			imageViewS.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							ProductDetailActivity.class);
					intent.putExtra("productId", pro.getId());
					startActivity(intent);
					// The current detail screen finishes, so the new product's screen replaces it
					// instead of stacking on top.
					getActivity().finish();
				}
			});

			mMoreProductLayout.addView(imageViewS);
		}
	}

	private void initPopWindow(String title,
			CommonAdapter commonAdapter) {
		// The popup and its holder are created on first use only; later calls just swap the title
		// and adapter.
		if (mPopupWindowForList == null) {
			View view = mInflater.inflate(R.layout.layout_product_params_for_pop, null);
			popViewHodler = new PopViewHodler(view);
			// The last argument makes the popup focusable.
			mPopupWindowForList = new PopupWindow(view,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			mPopupWindowForList.setOutsideTouchable(true);
			// The interceptor returns false, so every touch is passed on to the popup normally.
			mPopupWindowForList.setTouchInterceptor(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
		}
		popViewHodler.titleTv.setText(title);
		popViewHodler.listview.setAdapter(commonAdapter);
		mPopupWindowForList.showAtLocation(mView, Gravity.TOP, 0, 0);
	}

	private void initSkuPopWindow(boolean isShow) {
		// Built only once, so the option views are added to the flow layouts only once.
		if (mPopupWindowForSku == null) {
			View view = mInflater.inflate(
					R.layout.layout_select_sku_for_pop, null);
			popViewHodlerForSku = new PopViewHodlerForSku(view);
			mPopupWindowForSku = new PopupWindow(view,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			mPopupWindowForSku.setOutsideTouchable(true);
			mPopupWindowForSku.setTouchInterceptor(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
			updateViewByProduct();
		}
		if (isShow)
			mPopupWindowForSku.showAtLocation(mView, Gravity.TOP, 0, 0);

	}

	private void updateViewByProduct() {
		// The popup shows the product's small image rather than the pager images.
		mImageLoader.displayImage(mProduct.getSmallImageUrl(),
				popViewHodlerForSku.image, mOptions);

		popViewHodlerForSku.skuName1Tv.setText(mProduct.getItemPropName1());
		// Property values are semicolon-separated; the first property uses tag 1.
		initFlowLayoutByParam(1, mProduct.getItemPropValueNameList1().split(";"),
				popViewHodlerForSku.sku1FlowLayout);
		String skuName2 = mProduct.getItemPropName2();
		// The second property is optional. Without it, its label, flow layout and divider are
		// hidden, and sku2 stays null, so lookups use sku1 alone.
		if (!TextUtils.isEmpty(skuName2)) {
			popViewHodlerForSku.skuName2Tv.setText(mProduct.getItemPropName2());
			initFlowLayoutByParam(2, mProduct.getItemPropValueNameList2().split(";"),
					popViewHodlerForSku.sku2FlowLayout);
		}else{
			popViewHodlerForSku.skuName2Tv.setVisibility(View.GONE);
			popViewHodlerForSku.sku2FlowLayout.setVisibility(View.GONE);
			popViewHodlerForSku.slpitView.setVisibility(View.GONE);
		}
		// Looks up the item for the default first options, so the price and the activity's item
		// are set before any click.
		getItemByKey();
	}

	/**
	 * Holds the SKU popup's views and its button handlers. It is an inner class because the
	 * handlers read and change the fragment's quantity, selection and token.
	 */
	class PopViewHodlerForSku {
		@Bind(R.id.layout_product_skuname1)
		FlowLayout sku1FlowLayout;
		@Bind(R.id.product_price_tv)
		TextView priceTv;
		@Bind(R.id.product_skuname2)
		TextView skuName2Tv;
		@Bind(R.id.product_skuname1)
		TextView skuName1Tv;
		@Bind(R.id.number_tv)
		TextView numberTv;
		@Bind(R.id.product_iv)
		ImageViewSquare image;
		@Bind(R.id.layout_product_skuname2)
		FlowLayout sku2FlowLayout;
		@Bind(R.id.split_view_for_sku2)
		View slpitView;

		@OnClick(R.id.colse_iv)
		void closePop() {
			mPopupWindowForSku.dismiss();
		}

		@OnClick(R.id.add_number_tv)
		void addNumber() {
			productItemNumber++;
			// Every quantity change is also passed to the activity through setNumber, keeping the
			// two in step.
			numberTv.setText(productItemNumber + "");
			((ProductDetailActivity) getActivity()).setNumber(productItemNumber);
		}

		@OnClick(R.id.sub_number_tv)
		void subNumber() {
			// The quantity stops at 1; from 1, a tap leaves it at 1.
			if (productItemNumber > 1)
				productItemNumber--;
			numberTv.setText(productItemNumber + "");
			((ProductDetailActivity) getActivity()).setNumber(productItemNumber);
		}

		@OnClick(R.id.product_addshopcar_tv)
		void addShopcar() {
			// No item for the chosen combination means nothing can be added.
			if(mProductItem==null){
				showMessageToast(getString(R.string.str_good_canot_buy));
			}else{
				// Without a login token, the user is sent to LoginActivity and nothing is added.
				if (TextUtils.isEmpty(loginToken)) {
					startActivity(new Intent(getActivity(), LoginActivity.class));
				} else {
					((ProductDetailActivity) getActivity())
							.startProgressDialog(false);
					mShopCartBuss.addShoppingCartInfoItem(loginToken,
							mProductItem.getId(), productItemNumber + "");
				}
			}
		}

		@OnClick(R.id.product_gotobuy_tv)
		void goBuy() {
			// Besides a missing item, a quantity below 1 also blocks buying.
			if (mProductItem == null || productItemNumber < 1) {
				showMessageToast(getString(R.string.str_good_canot_buy));
			} else {
				if (TextUtils.isEmpty(loginToken)) {
					startActivity(new Intent(getActivity(), LoginActivity.class));
				} else {
					OrderLocalProductEntity orderLocalProductEntity = new OrderLocalProductEntity();
					orderLocalProductEntity.setId(mProductItem.getId());
					orderLocalProductEntity.setTitle(mProduct.getTitle());
					orderLocalProductEntity.setSmallImageUrl(mProduct
							.getSmallImageUrl());
					orderLocalProductEntity.setQty(productItemNumber);
					orderLocalProductEntity.setMallId(mProduct.getMallId());
					orderLocalProductEntity.setSalesPrice(mProductItem
							.getSalesPrice());
					// The props string reads "Name1:Value1", followed by ";Name2:Value2" only when
					// the item has a second property name, for example "Color:Red;Size:XL".
					orderLocalProductEntity
							.setSkuProps(mProductItem.getPropName1()
									+ ":"
									+ mProductItem.getPropValueName1()
									+ (TextUtils.isEmpty(mProductItem
											.getPropName2()) ? "" : (";"
											+ mProductItem.getPropName2() + ":" + mProductItem
											.getPropValueName2())));
					List<OrderLocalProductEntity> orderLocalProductEntitys = new ArrayList<OrderLocalProductEntity>();
					orderLocalProductEntitys.add(orderLocalProductEntity);
					Intent intent = new Intent(getActivity(),
							CreateOrderActivity.class);
					// ArrayList is Serializable, so the cast lets the whole list travel as a
					// single extra.
					intent.putExtra(
							"OrderLocalProductEntity",
							(Serializable) orderLocalProductEntitys);
					startActivity(intent);
				}
			}
		}

		public PopViewHodlerForSku(View v) {
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * Fills one flow layout with an option per value. tag 1 drives sku1 and mCheckedTextView1, any
	 * other tag drives sku2 and mCheckedTextView2.
	 */
	private void initFlowLayoutByParam(final int tag, String[] values,
			FlowLayout flowLayout) {
		int index = 0;
		for (String value : values) {
			CheckedTextView view = (CheckedTextView) mInflater.inflate(
					R.layout.layout_select_sku_checktext, flowLayout, false);
			view.setText(value);
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A click records the option's text, unchecks and darkens the previous option,
					// checks and whitens this one, then looks up the matching item.
					CheckedTextView ct = (CheckedTextView) v;
					if (tag == 1) {
						sku1 = ct.getText().toString();
						if (mCheckedTextView1 != null) {
							mCheckedTextView1.setChecked(false);
							mCheckedTextView1.setTextColor(colorBlack);
						}
						mCheckedTextView1 = ct;
						mCheckedTextView1.setChecked(true);
						mCheckedTextView1.setTextColor(colorWhite);
					} else {
						sku2 = ct.getText().toString();
						if (mCheckedTextView2 != null) {
							mCheckedTextView2.setChecked(false);
							mCheckedTextView2.setTextColor(colorBlack);
						}
						mCheckedTextView2 = ct;
						mCheckedTextView2.setChecked(true);
						mCheckedTextView2.setTextColor(colorWhite);
					}
					getItemByKey();
				}
			});
			// The first value is preselected so a default combination exists; values Red and Blue
			// give sku1 = "Red".
			if (index == 0) {
				if (tag == 1) {
					sku1 = value;
					mCheckedTextView1 = view;
				} else {
					sku2 = value;
					mCheckedTextView2 = view;
				}
				view.setChecked(true);
			}
			// The color is set from the checked state, so only the first option starts white.
			view.setTextColor(view.isChecked() ? colorWhite : colorBlack);
			index++;
			flowLayout.addView(view);
		}
		((ProductDetailActivity) getActivity()).setNumber(productItemNumber);

	}

	/**
	 * Rebuilds the key the same way as initProductItemMap: sku1 alone when sku2 is empty,
	 * otherwise sku1&sku2.
	 */
	private void getItemByKey() {
		if (TextUtils.isEmpty(sku2))
			mProductItem = mProductItemMap.get(sku1);
		else
			mProductItem = mProductItemMap.get(sku1 + "&" + sku2);
		// When no item matches, the price text is left as it was and the activity receives null,
		// marking the combination as unavailable.
		if (mProductItem != null) {
			popViewHodlerForSku.priceTv.setText(MoneyFormatUtils
					.getMoneyFormat(mProductItem.getSalesPrice() + ""));
			((ProductDetailActivity) getActivity())
					.setItem(mProductItem);
		} else {
			((ProductDetailActivity) getActivity()).setItem(null);
		}
	}
}
