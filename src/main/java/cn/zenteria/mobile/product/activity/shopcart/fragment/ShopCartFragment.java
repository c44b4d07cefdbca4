/*
 * Shows the logged-in member's shopping cart as a list grouped by store, with a bottom bar that
 * either totals the selected items and starts checkout, or deletes the selected items. Cart
 * requests go through ShopCartBuss, and its replies come back as messages to handler, which stores
 * the store list, sets every item's selection and builds or updates the adapter. Selection lives
 * in the flags on the cart beans themselves, which the adapter, the totals, the checkout list and
 * the delete id list all share. mStatue picks the bar mode, and setBottomStatue must run after
 * both bars are inflated.
 */
package cn.zenteria.mobile.product.activity.shopcart.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.order.CreateOrderActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.adapter.shopcart.ShopcartAdapter;
import cn.zenteria.mobile.product.adapter.shopcart.ShopcartAdapter.EventStatueListener;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.bussiness.shopcart.ShopCartBuss;
import cn.zenteria.mobile.product.model.order.OrderLocalProductEntity;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean.StoreShoppingCartList;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean.StoreShoppingCartList.CartItems;
import cn.zenteria.utils.DataFormatUtils;
import cn.zenteria.utils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ShopCartFragment extends BaseFragment {

    /**
     * Empty means not logged in, and requests are then skipped with a toast. It is read again in
     * fillView and each time the fragment is shown.
     */
    private String mLoginToken = "";

    @Bind(R.id.shopcart_bottom_container)
    LinearLayout mBottomLinearOut;

    @Bind(R.id.shopcart_swip_list_container)
    ListView mShopCartListView;

    private LayoutInflater mLayoutInflater;

    private ShopCartBuss mShopCartBuss;

    private View mBottomView;

    private ImageView mSelectAllCheck;

    private TextView mAllPriceTv;

    private TextView mResultTv;

    private View mBottomDelView;

    private ImageView mSelcetAllDelCheck;

    private TextView mDelBtn;

    /**
     * The item sent in the latest single-item delete request.
     */
    private ShopCartBean.StoreShoppingCartList.CartItems mDelCartItems;

    /**
     * Null when there is no cart. The selection flags of the items inside it are the one source
     * for totals, checkout and delete.
     */
    private List<ShopCartBean.StoreShoppingCartList> mStoreShoppingCartList;

    private ShopcartAdapter mShopcartAdapter;

    /**
     * 0 for the checkout bar, 1 for the delete bar. It also decides whether a freshly loaded cart
     * starts with all items selected or none.
     */
    private int mStatue = 0;

    /**
     * Whether the checkout bar's select-all is on. It starts true to match the selected icon set
     * in fillView.
     */
    private boolean mSelect = true;

    /**
     * The same flag for the delete bar, which starts with nothing selected.
     */
    private boolean mEditSelect = false;

    /**
     * Shop cart id of the item in the latest single-item delete.
     */
    private String mShopId = "";

    /**
     * Lock for quantity changes: set when a request goes out, cleared by its success or error
     * reply.
     */
    private boolean mFlag = false;

    /**
     * Item whose quantity request is pending. Its quantity is only written once a reply arrives.
     */
    private ShopCartBean.StoreShoppingCartList.CartItems mCopyitems = null;

    /**
     * Quantity asked for in the pending request. It is written to mCopyitems on success and then
     * reset to 0.
     */
    private int mNum = 0;

    /**
     * Set once a quantity request has gone out. The error reply uses it to release mFlag and
     * redraw the item.
     */
    private boolean mFlagUpdateShop = false;

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_shopcar, null);
        return view;
    }

    /**
     * Clears every store and item flag, tells the adapter that nothing is selected and refreshes
     * the totals. It does nothing until an adapter exists, that is, before the first cart reply.
     */
    private void cancelDelAll() {
        if (mShopcartAdapter != null) {
            initDataFlag(false);
            mShopcartAdapter.updateSelAllStatue(0);
            updateData();
        }

    }

    /**
     * Like cancelDelAll, but marks every store and item as selected.
     */
    private void selectAll() {

        if (mShopcartAdapter != null) {
            initDataFlag(true);
            mShopcartAdapter.updateSelAllStatue(1);
            updateData();
        }

    }

    @Override
    protected void fillView() {
        super.fillView();

        // The inflater and ShopCartBuss are made first because both bars and verfityStatue below
        // rely on them.
        mLayoutInflater = LayoutInflater.from(getActivity());

        mLoginToken = MemberBuss.getMemberLoginToken();

        mShopCartBuss = new ShopCartBuss(getActivity(), handler);

        // bottom edt
        mBottomView = mLayoutInflater.inflate(R.layout.shopcart_bottom_bar, null);
        mSelectAllCheck = (ImageView) mBottomView.findViewById(R.id.shopcart_ckb);
        mAllPriceTv = (TextView) mBottomView.findViewById(R.id.shopcart_price_tv);
        mResultTv = (TextView) mBottomView.findViewById(R.id.shopcart_result_tv);

        LinearLayout layout = (LinearLayout) mBottomView.findViewById(R.id.shopcart_edt_selall);

        // Checkout: with nothing selected only a toast shows. Otherwise each selected item becomes
        // an OrderLocalProductEntity for CreateOrderActivity.
        mResultTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String _shopIds = splitDotData();

                if (TextUtils.isEmpty(_shopIds)) {
                    showMessageToast(R.string.str_sel_shopcart);
                } else {

                    List<OrderLocalProductEntity> orderLocalProductEntitys = new ArrayList<OrderLocalProductEntity>();

                    if (mStoreShoppingCartList != null && mStoreShoppingCartList.size() > 0) {
                        for (int i = 0; i < mStoreShoppingCartList
                                .size(); i++) {
                            List<CartItems> cartItems = mStoreShoppingCartList
                                    .get(i).getCartItems();

                            if (cartItems != null) {
                                for (int j = 0; j < cartItems
                                        .size(); j++) {
                                    CartItems cartItems2 = cartItems.get(j);
                                    if (cartItems2 != null
                                            && cartItems2
                                            .isItemSelectStatue()) {

                                        String _itemId = cartItems2
                                                .getItemId();
                                        String _title = cartItems2
                                                .getItemTitle();
                                        String _imgUrl = cartItems2
                                                .getItemImageUrl();
                                        // Quantity and price arrive as strings and are converted
                                        // by ShopCartBuss before they are stored as numbers.
                                        int _qty = ShopCartBuss
                                                .toStrInt(cartItems2
                                                        .getQty());
                                        double _salePrice = ShopCartBuss
                                                .toStrDouble(cartItems2
                                                        .getItemSalesPrice());

                                        String _proName1 = cartItems2
                                                .getItemSalesPropName1();
                                        String _proValueName1 = cartItems2
                                                .getItemSalesPropValueName1();

                                        String _proName2 = cartItems2
                                                .getItemSalesPropName2();
                                        String _proValueName2 = cartItems2
                                                .getItemSalesPropValueName2();

                                        String _shopcartId = cartItems2
                                                .getShopCartId();

                                        OrderLocalProductEntity orderLocalProductEntity = new OrderLocalProductEntity();
                                        orderLocalProductEntity
                                                .setShopCartId(_shopcartId);
                                        
                                        orderLocalProductEntity
                                                .setId(_itemId);
                                        orderLocalProductEntity
                                                .setTitle(_title);
                                        orderLocalProductEntity
                                                .setSmallImageUrl(_imgUrl);
                                        orderLocalProductEntity.setQty(_qty);
                                        orderLocalProductEntity
                                        .setMallId(cartItems2.getMallId());
                                        orderLocalProductEntity
                                                .setSalesPrice(_salePrice);
                                        // Builds the sku text as name:value and adds ;name:value
                                        // only when a second property name is set, e.g.
                                        // Color:Red;Size:L, or just Color:Red.
                                        orderLocalProductEntity
                                                .setSkuProps(_proName1
                                                        + ":"
                                                        + _proValueName1
                                                        + (TextUtils
                                                        .isEmpty(_proName2) ? ""
                                                        : ";" + _proName2
                                                        + ":"
                                                        + _proValueName2));

                                        orderLocalProductEntitys
                                                .add(orderLocalProductEntity);
                                    }
                                }
                            }
                        }
                    }

                    Intent intent = new Intent(getActivity(),
                            CreateOrderActivity.class);
                    // ArrayList is Serializable, so the whole list travels in the intent under
                    // this key.
                    intent.putExtra("OrderLocalProductEntity",
                            (Serializable) orderLocalProductEntitys);
                    getActivity().startActivity(intent);
                }

            }
        });

        // The checkout bar starts with select-all shown as on, matching mSelect.
        mSelectAllCheck.setImageResource(R.drawable.selected_ic_iv);
        // Tapping select-all flips between selecting all and clearing all, and mSelect records
        // which one is now in force.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mSelect) {
                    selectAll();
                    mSelect = true;
                } else {
                    cancelDelAll();
                    mSelect = false;
                }
            }
        });

        // del
        mBottomDelView = mLayoutInflater.inflate(R.layout.shopcart_bottom_del, null);
        mSelcetAllDelCheck = (ImageView) mBottomDelView.findViewById(R.id.shopcart_ckb_del);

        LinearLayout layout2 = (LinearLayout) mBottomDelView.findViewById(R.id.shopcart_del_selall);

        // The delete bar's select-all toggles the same way, using its own flag mEditSelect.
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mEditSelect) {
                    selectAll();
                    mEditSelect = true;
                } else {
                    cancelDelAll();
                    mEditSelect = false;
                }
            }
        });

        mDelBtn = (TextView) mBottomDelView.findViewById(R.id.shopcart_sel_del_btn);

        // Deletes all selected items in one request, sending their shop cart ids as one
        // comma-joined string.
        mDelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String _delData = splitDotData();

                if (TextUtils.isEmpty(_delData)) {
                    showMessageToast(R.string.str_del_shopcart);
                } else if (TextUtils.isEmpty(mLoginToken)) {
                    showMessageToast("未登录,请登录");
                } else {
                    mShopCartBuss.deleteShoppingCartInfo(mLoginToken, _delData);
                }
            }
        });

        // Runs after both bars exist, since it adds one of them to the container. verfityStatue
        // then loads the cart.
        setBottomStatue(0);

        verfityStatue();

    }

    /**
     * True shows the bar and false removes it from the layout. Visibility is only set when it
     * differs from the current value.
     */
    private void isHiddenBottom(boolean isHidden) {

        if (isHidden) {
            if (mBottomLinearOut.getVisibility() != View.VISIBLE) {
                mBottomLinearOut.setVisibility(View.VISIBLE);
            }
        } else {
            if (mBottomLinearOut.getVisibility() != View.GONE) {
                mBottomLinearOut.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Without a token the bar hides and nothing loads. With one, a progress dialog opens and the
     * cart is requested, and the reply arrives in handler as FIND_SHOPCART_SUCCESS or -1.
     */
    private void verfityStatue() {

        if (TextUtils.isEmpty(mLoginToken)) {
            showMessageToast("未登录,请登录");
            isHiddenBottom(false);
        } else {
            startDialog();
            mShopCartBuss.findShoppingCartsInfo(mLoginToken);
        }

    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @SuppressLint("UseValueOf")
    @Override
    protected void loadData() {
        super.loadData();

        // The list tail view is added as a footer that cannot be selected.
        View view = mLayoutInflater.inflate(R.layout.listview_tail_view, null);
        mShopCartListView.addFooterView(view, null, false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts one bar in the container, 55dp high converted to rounded pixels. 0 gives the checkout
     * bar with every item selected, and 1 gives the delete bar with none selected. Any other value
     * leaves the container empty, and removeAllViews keeps the other bar out.
     */
    public void setBottomStatue(int statue) {
        mStatue = statue;

        mBottomLinearOut.removeAllViews();

        float fpx = DensityUtils.dp2px(getActivity(), 55f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, Math.round(fpx));
        if (statue == 0) {
            resetEditStatue();
            selectAll();
            mBottomLinearOut.addView(mBottomView, params);

        } else if (statue == 1) {
            cancelDelAll();
            resetDelStatue();
            mBottomLinearOut.addView(mBottomDelView, params);
        }
    }

    /**
     * Fills the resource string's format argument with text.
     */
    private String getResString(int id, String text) {
        return getActivity().getResources().getString(id, text);
    }

    /**
     * Sums price times quantity, and quantity alone, over selected items only. For example, items
     * at 19.9 x 3 and 5 x 2, both selected, give 69.7 and 5 pieces, and no selection gives 0 for
     * both. With no list the labels keep their old text.
     */
    private void updateData() {

        double _countSums = 0;
        int _countGsums = 0;

        if (mStoreShoppingCartList != null) {

            for (int i = 0; i < mStoreShoppingCartList.size(); i++) {
                StoreShoppingCartList cartList = mStoreShoppingCartList
                        .get(i);

                if (cartList != null) {
                    List<CartItems> cartItems = cartList.getCartItems();

                    if (cartItems != null && cartItems.size() > 0) {
                        for (int j = 0; j < cartItems.size(); j++) {
                            boolean _isSel = cartItems.get(j).isItemSelectStatue();

                            if (_isSel) {
                                String _prices = cartItems.get(j).getItemSalesPrice();
                                String _digits = cartItems.get(j).getQty();

                                _countSums = _countSums + ShopCartBuss.toStrDouble(_prices) * ShopCartBuss.toStrInt(_digits);
                                _countGsums = _countGsums + ShopCartBuss.toStrInt(_digits);
                            }
                        }
                    }
                }
            }

            // Shown as the order screen shows money, so 28 prints as "28.0" and 19.9 x 3 as "59.7".
            mAllPriceTv.setText(getResString(R.string.str_shopcart_price, DataFormatUtils.oneDecimal(_countSums)));
            mResultTv.setText(getResString(R.string.str_shopcart_result, _countGsums + ""));
        }

    }

    /**
     * Writes the same flag into every store and every item, for select-all, clear-all and a
     * freshly loaded cart.
     */
    private void initDataFlag(boolean flag) {

        if (mStoreShoppingCartList != null && mStoreShoppingCartList.size() > 0) {

            for (int i = 0; i < mStoreShoppingCartList.size(); i++) {
                StoreShoppingCartList shoppingCartList = mStoreShoppingCartList.get(i);
                shoppingCartList.setStoreSelcetFlag(flag);

                if (shoppingCartList != null) {
                    List<CartItems> cartItems = shoppingCartList.getCartItems();

                    if (cartItems != null) {
                        for (CartItems cartItems2 : cartItems) {
                            cartItems2.setItemSelectStatue(flag);
                        }
                    }
                }
            }
        }

    }

    /**
     * Receives ShopCartBuss replies by msg.what on the looper of the thread that created the
     * fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A reply that comes after the fragment left its activity has no screen to update.
            if (getActivity() == null) {
                return;
            }

            switch (msg.what) {
                // -1 is the error reply. It shows the message under the key msg, if there is one,
                // and closes the dialog.
                case -1:
                    Bundle bundle = msg.getData();

                    if (bundle != null && bundle.containsKey("msg")) {
                        String _msg = bundle.getString("msg");

                        if (!TextUtils.isEmpty(_msg)) {
                            showMessageToast(_msg);
                        }
                    }

                    closeDialog();

                    // After a failed quantity change the lock is released and the item is redrawn
                    // with the quantity it had, not mNum.
                    if (mFlagUpdateShop) {
                        mFlag = false;

                        if (mCopyitems != null) {
                            mCopyitems.setQty(mCopyitems.getQty() + "");
                            updateData();
                            initAdapter();
                        }
                    }
                    break;
                case ShopCartBuss.FIND_SHOPCART_SUCCESS:
                    ShopCartBean cartBean = (ShopCartBean) msg.obj;

                    // Dropping the adapter makes initAdapter build a new one with listeners and
                    // set it on the list for the reloaded cart.
                    mShopcartAdapter = null;

                    // In checkout mode a reloaded cart starts with all items selected, and in
                    // delete mode with none.
                    if (cartBean != null && mStatue == 0) {
                        mStoreShoppingCartList = cartBean.getStoreShoppingCartList();

                        if (mStoreShoppingCartList != null && mStoreShoppingCartList.size() > 0) {
                            initDataFlag(true);
                            initAdapter();
                        }

                    } else if (cartBean != null && mStatue == 1) {

                        mStoreShoppingCartList = cartBean.getStoreShoppingCartList();

                        if (mStoreShoppingCartList != null && mStoreShoppingCartList.size() > 0) {
                            initDataFlag(false);
                            initAdapter();
                        }
                    } else if (cartBean == null) {
                        initDataFlag(false);
                        mStoreShoppingCartList = null;
                        initAdapter();
                    }
                    // An empty store list makes no adapter above, and the old one would keep the
                    // deleted rows: it shows as no cart, without rows or bar.
                    if (mShopcartAdapter == null) {
                        mStoreShoppingCartList = null;
                        initAdapter();
                    }

                    closeDialog();
                    break;
                // A quantity change succeeded: the item takes the new quantity, the totals and the
                // list redraw, and the lock is released.
                case ShopCartBuss.ADD_SHOPCART_SUCCESS:

                    mFlag = false;
                    if (mCopyitems != null) {
                        mCopyitems.setQty(mNum + "");
                    }

                    mNum = 0;

                    updateData();
                    initAdapter();
                    closeDialog();
                    break;
            }
        }

    };

    /**
     * The bar shows only when there is a list. The first call, or one after handler dropped the
     * adapter, builds the adapter, wires its events and sets it on the list. Later calls hand it
     * the current list.
     */
    private void initAdapter() {

        if (mStoreShoppingCartList != null) {
            isHiddenBottom(true);
        } else {
            isHiddenBottom(false);
        }

        if (mShopcartAdapter == null) {
            mShopcartAdapter = new ShopcartAdapter(getActivity(), mStoreShoppingCartList);

            mShopcartAdapter.addEventStatueListener(new EventStatueListener() {

                // The adapter reports whether everything is selected: 0 means not all, 1 means
                // all. Totals are refreshed first, then both select-all icons and flags follow
                // that state.
                @Override
                public void postStatue(int statue) {
                    updateData();
                    switch (statue) {

                        case 0:
                            mSelect = false;
                            mEditSelect = false;
                            mSelectAllCheck.setImageResource(R.drawable.unselected_ic_iv);
                            mSelcetAllDelCheck.setImageResource(R.drawable.unselected_ic_iv);
                            break;

                        case 1:
                            mSelect = true;
                            mEditSelect = true;
                            mSelectAllCheck.setImageResource(R.drawable.selected_ic_iv);
                            mSelcetAllDelCheck.setImageResource(R.drawable.selected_ic_iv);
                            break;
                    }

                }

                // Deletes one item by its shop cart id, after a login check.
                @Override
                public void delItemObj(CartItems items) {
                    if (items != null) {
                        mShopId = items.getShopCartId();

                        if (TextUtils.isEmpty(mLoginToken)) {
                            showMessageToast("未登录,请登录");
                        } else {
                            mDelCartItems = items;
                            startDialog();
                            mShopCartBuss.deleteShoppingCartInfo(mLoginToken, mShopId);
                        }
                    }
                }

                // Asks the server to change the item's quantity to num. The local quantity changes
                // only in the ADD_SHOPCART_SUCCESS reply.
                @Override
                public void addItemInternet(CartItems items, int num) {

                    String _itemId = "";

                    if (items != null) {
                        _itemId = items.getItemId();
                    }

                    // Only one quantity request runs at a time. Taps made while one is pending are
                    // ignored and leave mCopyitems on the item of the pending request.
                    if (!mFlag) {
                        mFlag = true;
                        mFlagUpdateShop = true;
                        mCopyitems = items;
                        mNum = num;
                        if (TextUtils.isEmpty(mLoginToken)) {
                            showMessageToast("未登录,请登录");
                        } else {
                            startDialog();
                            mShopCartBuss.addShoppingCartInfoItem(mLoginToken, _itemId, num + "");
                        }

                    }

                }

                // Opens product details for the tapped item, or shows a toast when it has no
                // product id.
                @Override
                public void singleTapItem(CartItems items) {

                    String _productId = items.getProductId();

                    if (!TextUtils.isEmpty(_productId)) {
                        Intent intent=new Intent(getActivity(),ProductDetailActivity.class);
                        intent.putExtra("productId",_productId);
                        getActivity().startActivity(intent);
                    } else {
                        showMessageToast("无此商品详情");
                    }

                }

                // Tapping a store only shows a toast.
                @Override
                public void singleTapShop(
                        StoreShoppingCartList list) {
                    showMessageToast("功能升级中,敬请期待...");
                }
            });

            mShopCartListView.setAdapter(mShopcartAdapter);
        } else {
            mShopcartAdapter.update(mStoreShoppingCartList);
        }

    }

    /**
     * Checkout bar reset: selects all items and shows select-all as on.
     */
    private void resetEditStatue() {
        selectAll();
        mSelect = true;
        mSelectAllCheck.setImageResource(R.drawable.selected_ic_iv);
    }

    /**
     * Delete bar reset: clears all items and shows select-all as off.
     */
    private void resetDelStatue() {
        cancelDelAll();
        mEditSelect = false;
        mSelcetAllDelCheck.setImageResource(R.drawable.unselected_ic_iv);
    }

    // Joins the shop cart ids of all selected items with commas.
    private String splitDotData() {

        String _shopId = "";

        if (mStoreShoppingCartList != null && mStoreShoppingCartList.size() > 0) {

            for (StoreShoppingCartList cartList : mStoreShoppingCartList) {

                List<CartItems> items = cartList.getCartItems();

                if (items != null && items.size() > 0) {

                    for (CartItems items2 : items) {
                        if (items2 != null) {
                            boolean _sel = items2.isItemSelectStatue();

                            if (_sel) {
                                _shopId += (items2.getShopCartId() + ",");
                            }
                        }
                    }
                }
            }
        }

        // Each selected id is added with a trailing comma, and the last comma is cut off, e.g. ids
        // 12 and 15 give 12,15, and then 12,15. No selection gives an empty string, which both
        // callers treat as nothing chosen.
        if (!TextUtils.isEmpty(_shopId)) {

            int _lastIndex = _shopId.lastIndexOf(",");

            if (_lastIndex != -1) {
                _shopId = _shopId.substring(0, _lastIndex);
            }
        }

        return _shopId;
    }

    /**
     * The host must be a HomeTabActivity for this cast to hold. The call is skipped when the
     * fragment is detached.
     */
    private void startDialog() {
        if (getActivity() != null) {
            ((HomeTabActivity) getActivity()).startProgressDialog(false);
        }
    }

    private void closeDialog() {
        if (getActivity() != null) {
            ((HomeTabActivity) getActivity()).stopProgressDialog();
        }
    }

    /**
     * Each time the fragment is shown again, it returns to the checkout bar, reads the token again
     * in case login changed, and reloads the cart.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setBottomStatue(0);
            mLoginToken = MemberBuss.getMemberLoginToken();
            verfityStatue();
        }
    }
}
