/*
 * Shows a paged, sortable product grid and opens a product's detail screen when an item is tapped.
 * Filters come from the launching intent as title, categoryId, keyword and an optional preloaded
 * list. Each tab click highlights its tab and calls getList for page 1, which clears productsList
 * and asks ProductsBuss for ten items. Replies arrive on handler, which stores the returned page
 * in mCommodityPage and appends its items, and reaching the last visible item requests the next
 * page. Scrolling slides the mStatueContainerOut header out or back and switches the grid's top
 * margin between 0 and 100 dp.
 */
package cn.zenteria.mobile.product.activity.product;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.pulltorefresh.PullToRefreshBase;
import cn.zenteria.customview.pulltorefresh.PullToRefreshGridView;
import cn.zenteria.library.http.entity.PageEntity;
import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.adapter.product.ProductListAdapter;
import cn.zenteria.mobile.product.bussiness.product.ProductsBuss;
import cn.zenteria.mobile.product.model.product.ProductCategoryBean;
import cn.zenteria.mobile.product.model.product.ProductSimple;
import cn.zenteria.utils.BtnClickUtils;
import cn.zenteria.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
@SuppressLint("HandlerLeak")
public class ProductListActivity extends SampleBaseActivity {

    @Bind(R.id.titlebar_left_tv)
    TextView mTitleTv;
    @Bind(R.id.titlebar_right_tv)
    TextView mTitleRightTv;

    @Bind(R.id.product_statue_list_lay)
    LinearLayout mStatueContainerOut;

    /**
     * 商品列表GridView
     */
    @Bind(R.id.commodity_list_gv)
    PullToRefreshGridView gvCommodity;
    /**
     * 商品列表Adapter
     */
    private ProductListAdapter commodityListAdapter;
    /**
     * Page descriptor from the latest successful reply. It stays null until the first one and
     * drives both next-page requests and the end-of-list toast.
     */
    private PageEntity<ProductSimple> mCommodityPage;
    private ProductCategoryBean.Items mItems;
    /**
     * Set by getList to the requested page before the reply arrives, and reset to 0 by a failed
     * reply.
     */
    private int mPageIndex;// 页数
    // 商品列表数据
    private List<ProductSimple> productsList = new ArrayList<ProductSimple>();
    /**
     * 每个项目宽高的参数
     */
    private int itemWidth = 0, itemHeight = 0;
    /**
     * 商品列表Buss
     */
    private ProductsBuss commodityListEntityBuss;

    /**
     * 商品品牌ID
     */
    private String brandId = " ";
    /**
     * 商品类别ID
     */
    private String categoryId = "";
    /**
     * 搜索关键字
     */
    private String keyword = "";
    /**
     * 商品渠道
     */
    private String channel = "";
    /**
     * 销售渠道ID
     */
    private String saleId = "";
    /**
     * 商城ID号
     */
    private String mallId = "";
    /**
     * 店面ID号
     */
    private String storeId = "";
    /**
     * 排序条件
     */
    private String sortContext = "";
    /**
     * 排序类型：asc-升序，desc-降序
     */
    private String sortFlag = "";
    /**
     * 底部菜单切换标志
     */
    private int tag = 0;
    /**
     * 布尔变量，作为价格筛选排序的标志
     */
    private boolean isSort = true;
    /**
     * 菜单筛选标签数组
     */
    private String[] sortContextArray = {"", "sales", "price"};
    /**
     * 是否显示加载动画的标志
     */
    private boolean mLoadingFlag = true;
    /**
     * 滚动最小距离
     */
    private int touchSlop = 0;
    /**
     * 滚动Layout的顺序动画集合(减小到0)
     */
    AnimatorSet hideAnimatorSet;
    /**
     * 滚动Layout的逆序动画集合(增加到原位)
     */
    AnimatorSet backAnimatorSet;

    /**
     * Each tab has a container that receives the click, a label recoloured on selection and an
     * underline image; the price tab adds ascending and descending arrow images.
     */
    @Bind(R.id.commodity_list_sales_ll)
    LinearLayout salesLl;
    @Bind(R.id.commodity_list_sales_tv)
    TextView salesTv;
    @Bind(R.id.commodity_list_sales_line_iv)
    ImageView salesLineIv;

    @Bind(R.id.commodity_list_price_rl)
    RelativeLayout priceRl;
    @Bind(R.id.commodity_list_price_tv)
    TextView priceTv;
    @Bind(R.id.commodity_list_price_line_iv)
    ImageView priceLineIv;
    @Bind(R.id.commodity_list_price_asc_iv)
    ImageView priceAscIv;
    @Bind(R.id.commodity_list_price_desc_iv)
    ImageView priceDescIv;

    @Bind(R.id.commodity_list_new_ll)
    LinearLayout newLl;
    @Bind(R.id.commodity_list_new_tv)
    TextView newTv;
    @Bind(R.id.commodity_list_new_line_iv)
    ImageView newLineIv;

    @Bind(R.id.commodity_list_composite_ll)
    LinearLayout compositeLl;
    @Bind(R.id.commodity_list_composite_tv)
    TextView compositeTv;
    @Bind(R.id.commodity_list_composite_line_iv)
    ImageView compositeLineIv;


    @Override
    protected void init() {
        // The layout must contain every id bound in this class, since each binding is required.
        setContentView(R.layout.activity_commodity_list);
    }

    @Override
    protected void fillView() {
        super.fillView();
        // The descending arrow starts hidden; which arrow shows is decided later, when a price
        // sort is chosen.
        priceDescIv.setVisibility(View.GONE);
        setTitleText("商品列表");
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // getStringExtra returns null for an absent extra. In that case categoryId, and keyword
        // below, become null instead of their empty-string defaults and are sent that way.
        categoryId = intent.getStringExtra("categoryId");
        // 判断标题是否为空
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        keyword = intent.getStringExtra("keyword");
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pulling is limited to the bottom edge. Next pages are loaded by the last-item listener
        // below, not by a refresh callback.
        gvCommodity.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        gvCommodity.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (mCommodityPage != null) {
                    // mPageIndex holds the page last requested and is set in getList before the
                    // reply arrives. While that request is in flight, mCommodityPage still
                    // describes the previous page, so its next page equals mPageIndex. Repeated
                    // last-item callbacks therefore send no further request. A failure clears
                    // mPageIndex, so the next callback asks for that page again.
                    if (mPageIndex != mCommodityPage.getNextPage()) {
                        // On the last page the toast appears only when there was more than one
                        // page, so a single-page result ends silently. While mCommodityPage is
                        // still null (no successful reply yet), the same toast is shown instead.
                        if (!mCommodityPage.isLastPage()) {
                            getList(mCommodityPage.getNextPage(), false);
                            // Shows the pull indicator for this page load. mLoadingFlag is false
                            // by now, so getList opened no dialog, and the handler's
                            // onRefreshComplete hides the indicator.
                            gvCommodity.setRefreshing();
                        } else {
                            if (mCommodityPage.getTotalPage() > 1) {
                                showMessageToast(R.string.str_no_more_databse);
                            }
                        }
                    }
                } else {
                    showMessageToast(R.string.str_no_more_databse);
                }
            }
        });

        gvCommodity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position goes straight to the adapter, and the tapped item's id is forwarded as
                // the productId extra.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    ProductSimple itemInfo = (ProductSimple) commodityListAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(ProductListActivity.this, ProductDetailActivity.class);
                    intent.putExtra("productId", itemInfo.getId());
                    startActivity(intent);
                }
            }
        });

        // Starts with the 100 dp top margin so the grid sits below the header before any
        // scrolling.
        setLayoutPaddingTop(1);
        initListParams();
    }

    @Override
    protected void loadData() {
        super.loadData();
        setTitleBarStates1();
        // A non-empty serialized list extra replaces productsList; an absent or empty one keeps
        // the initial empty list.
        List<ProductSimple> bundleSimple = (List<ProductSimple>) getIntent().getSerializableExtra("list");
        if (bundleSimple != null && bundleSimple.size() > 0) {
            productsList = bundleSimple;
        }
        itemWidth = (width - DensityUtils.dp2px(this,
                5)) / 2;
        itemHeight = itemWidth;
        // Created before setStates so that getList has it for the first request.
        commodityListEntityBuss = new ProductsBuss(this, handler);
        // 开始刷新商品列表
        tag = 3;
        // Composite is the initial tab. setStates(3) sets an ascending sort with the empty sort
        // context and loads page 1.
        setStates(tag);
    }

    /**
     * Created with the activity, so it handles messages on the main thread's looper.
     * GET_PRODUCT_LIST_SUCCESS carries a PageEntity in msg.obj, and -1 carries an optional text
     * under "msg" in the data bundle.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 请求成功
                case ProductsBuss.GET_PRODUCT_LIST_SUCCESS: {
                    closeDialog();
                    gvCommodity.onRefreshComplete();
                    // The page is stored before initViewData so the last-item listener sees the
                    // new next page.
                    mCommodityPage = (PageEntity<ProductSimple>) msg.obj;
                    initViewData(mCommodityPage.getList());
                    break;
                }
                // 请求失败
                case -1: {
                    closeDialog();
                    String sMsg = msg.getData().getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    mPageIndex = 0;
                    gvCommodity.onRefreshComplete();
                    break;
                }
            }
        }

    };

    @OnClick(R.id.commodity_list_sales_ll)
    void salesTabClick() {
        // A click on the already active tab is ignored; the new and composite tabs follow the same
        // rule.
        if (!BtnClickUtils.isFastDoubleClick() && tag != 0) {
            clearIvStates();
            setStates(0);
        }
    }

    @OnClick(R.id.commodity_list_price_rl)
    void priceTabClick() {
        // No active-tab check here, because each click on the price tab flips the direction: the
        // first sorts ascending, the next descending.
        if (!BtnClickUtils.isFastDoubleClick()) {
            clearIvStates();
            setStates(1);
        }
    }

    @OnClick(R.id.commodity_list_new_ll)
    void newTabClick() {
        if (!BtnClickUtils.isFastDoubleClick() && tag != 2) {
            clearIvStates();
            setStates(2);
        }
    }

    @OnClick(R.id.commodity_list_composite_ll)
    void compositeTabClick() {
        if (!BtnClickUtils.isFastDoubleClick() && tag != 3) {
            clearIvStates();
            setStates(3);
        }
    }

    @OnClick(R.id.titlebar_right_tv)
    void titleRightClick() {
    }

    /**
     * 清空指示条的显示状态
     */
    private void clearIvStates() {
        // Runs before each tab's setStates call. It hides all four underlines, returns both arrows
        // to their unselected images and turns all labels black, so only the chosen tab ends up
        // highlighted.
        salesLineIv.setVisibility(View.GONE);
        priceLineIv.setVisibility(View.GONE);
        newLineIv.setVisibility(View.GONE);
        compositeLineIv.setVisibility(View.GONE);
        // 恢复黑箭头的显示效果
        priceAscIv.setImageResource(R.drawable.iv_asc_arrow_up);
        priceDescIv.setImageResource(R.drawable.iv_desc_arrow_up);
        // 恢复黑文字的显示效果
        salesTv.setTextColor(getResources().getColor(R.color.color_black));
        priceTv.setTextColor(getResources().getColor(R.color.color_black));
        newTv.setTextColor(getResources().getColor(R.color.color_black));
        compositeTv.setTextColor(getResources().getColor(R.color.color_black));
    }

    private void setStates(int flag) {
        // mLoadingFlag is raised so the startDialog call below shows the progress dialog and the
        // one inside getList does nothing. Trace: flag true, dialog opens, flag false, getList's
        // call skips.
        mLoadingFlag = true;
        startDialog();
        // flag matches tag: 3 composite, 0 sales, 1 price, 2 new. Composite and sales use
        // sortContextArray entries 0 and 1 with ascending order, and price uses entry 2.
        switch (flag) {
            // 综合
            case 3: {
                sortFlag = "asc";
                sortContext = sortContextArray[0];
                // 设置底部条处理
                compositeLineIv.setVisibility(View.GONE);
                compositeTv.setTextColor(this.getResources().getColor(R.color.color_ff0000));
                tag = 3;
                getList(1, true);
                break;
            }
            // 销售量
            case 0: {
                sortFlag = "asc";
                sortContext = sortContextArray[1];
                // 设置底部条处理
                salesLineIv.setVisibility(View.GONE);
                salesTv.setTextColor(this.getResources().getColor(R.color.color_ff0000));
                tag = 0;
                getList(1, true);
                break;
            }
            // 价格
            case 1: {
                sortContext = sortContextArray[2];
                // 设置底部条处理
                priceLineIv.setVisibility(View.GONE);
                priceTv.setTextColor(this.getResources().getColor(R.color.color_ff0000));
                tag = 1;
                // isSort starts true, so the first price selection sets asc and shows the
                // ascending arrow. The next sets desc and shows the descending arrow, and the two
                // alternate from then on.
                if (isSort) {
                    isSort = false;
                    sortFlag = "asc";
                    priceAscIv.setVisibility(View.VISIBLE);
                    priceAscIv.setImageResource(R.drawable.iv_asc_arrow_down);
                    priceDescIv.setVisibility(View.GONE);
                } else {
                    isSort = true;
                    sortFlag = "desc";
                    priceDescIv.setVisibility(View.VISIBLE);
                    priceAscIv.setVisibility(View.GONE);
                    priceDescIv.setImageResource(R.drawable.iv_desc_arrow_down);
                }
                getList(1, true);
                break;
            }
            // 新品
            case 2: {
                // 设置底部条处理
                newLineIv.setVisibility(View.GONE);
                newTv.setTextColor(this.getResources().getColor(R.color.color_ff0000));
                tag = 2;
                getList(1, true);
                break;
            }
        }
    }

    private void initViewData(List<ProductSimple> list) {
        // An empty non-null page only shows a toast and leaves the grid untouched. A null list
        // skips the append but still creates or refreshes the adapter.
        if (list != null && list.size() == 0) {
            showMessageToast("暂无更多数据");
        } else {
            if (list != null) productsList.addAll(list);
            // The adapter is built from productsList on the first reply. After that, appends and
            // clears reach the grid through notifyDataSetChanged.
            if (commodityListAdapter == null) {
                commodityListAdapter = new ProductListAdapter(this, productsList,
                        R.layout.adapter_commodity_gv_item);
                gvCommodity.setAdapter(commodityListAdapter);
            } else {
                commodityListAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * When newQuery is true, the list is
     * emptied and the adapter refreshed before the request goes out. Pages hold ten items, and the
     * page index is sent as a string.
     */
    private void getList(int pageIndex, boolean newQuery) {
        // Recorded before the request so the last-item listener can tell that this page is already
        // on its way.
        mPageIndex = pageIndex;
        // Shows the dialog only if setStates raised mLoadingFlag; next-page loads rely on the
        // grid's refresh indicator instead.
        startDialog();
        if (newQuery) {
            if (productsList != null) {
                productsList.clear();
            }
            if (commodityListAdapter != null) {
                commodityListAdapter.notifyDataSetChanged();
            }
        }
        // Several filter arguments are sent as empty strings. Only categoryId, keyword, sort
        // field, direction, page and the size of ten vary, and the reply comes back through
        // handler.
        commodityListEntityBuss.pageProductsByParamsList("",
                "", categoryId, "", "", "", keyword,
                sortContext, sortFlag, pageIndex + "", "10");
    }

    @OnClick(R.id.titlebar_left_tv)
    void backActivityCallBack() {
        this.finish();
    }

    /**
     * startDialog(打开加载动画).
     */
    private void startDialog() {
        // mLoadingFlag makes this one-shot: after showing the dialog the flag is cleared, so later
        // calls do nothing until setStates raises it again.
        if (mLoadingFlag) {
            startProgressDialog(false);
            mLoadingFlag = false;
        }
    }

    /**
     * closeDialog(关闭加载动画).
     */
    private void closeDialog() {
        // Called for both success and failure replies, so a dialog opened by setStates closes when
        // its request answers.
        stopProgressDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListParams() {
        touchSlop = (int) (ViewConfiguration.get(this).getScaledTouchSlop() * 0.9);
        gvCommodity.setOnScrollListener(new AbsListView.OnScrollListener() {
            // lastPosition keeps the first visible item from the previous onScroll call, and state
            // keeps the latest value passed to onScrollStateChanged.
            int lastPosition = 0, state = 0;

            public void onScrollStateChanged(AbsListView view, int scrollState) {
                state = scrollState;
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // 开关控制
                if (firstVisibleItem == 0) {
                    // Reaching the top of the grid brings the header back.
                    animateBack();
                } else {
                    // The header hides only during a fling that is not moving back up. For
                    // example, lastPosition 4 and firstVisibleItem 6 while flinging hides it, but
                    // going from 6 to 3 does nothing until item 0 is first again.
                    if (firstVisibleItem > 0 && firstVisibleItem >= lastPosition)
                        if (state == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                            animateHide();
                        }
                }
                // Updated on every call, so the comparison always uses the immediately preceding
                // position.
                lastPosition = firstVisibleItem;
            }
        });
    }

    /**
     * 动画逆序增加滚动Layout的高度
     */
    private void animateBack() {
        // A running hide is cancelled so the two translations do not compete over translationY.
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
        }
        // A new set starts only when none is running, so repeated onScroll calls at the top do not
        // restart it. It animates from the current translation, which may be part-way after a
        // cancelled hide.
        if (backAnimatorSet == null || !backAnimatorSet.isRunning()) {
            backAnimatorSet = new AnimatorSet();
            ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(mStatueContainerOut,
                    "translationY", mStatueContainerOut.getTranslationY(), 0);
            ArrayList<Animator> animators = new ArrayList<Animator>();
            animators.add(headerAnimator);
            backAnimatorSet.setDuration(200);
            backAnimatorSet.playTogether(animators);
            backAnimatorSet.start();
            // Only onAnimationEnd acts: it restores the 100 dp top margin once the header is back
            // in place.
            backAnimatorSet.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setLayoutPaddingTop(1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
        }
    }

    /**
     * 顺序减小滚动Layout的高度
     */
    private void animateHide() {
        // Cancelling a running set also reports onAnimationEnd, so the back listener first
        // restores the 100dp margin. setLayoutPaddingTop(0) below then sets it back to 0.
        if (backAnimatorSet != null && backAnimatorSet.isRunning()) {
            backAnimatorSet.cancel();
        }
        if (hideAnimatorSet == null || !hideAnimatorSet.isRunning()) {
            hideAnimatorSet = new AnimatorSet();
            // Moves the header up by its full height so it ends just above its own top edge. It
            // starts from the current translation, so a cancelled return continues from where it
            // stopped.
            ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(mStatueContainerOut,
                    "translationY", mStatueContainerOut.getTranslationY(),
                    -mStatueContainerOut.getHeight());
            ArrayList<Animator> animators = new ArrayList<Animator>();
            animators.add(headerAnimator);
            hideAnimatorSet.setDuration(200);
            hideAnimatorSet.playTogether(animators);
            hideAnimatorSet.start();
            // The margin drops to 0 at once, letting the grid use that space while the header
            // slides away.
            setLayoutPaddingTop(0);
        }
    }

    /**
     * Replaces the grid's layout params with new MATCH_PARENT FrameLayout params. Their top margin
     * is 0 for mode 0 or 100 dp for mode 1, and any other mode changes nothing.
     */
    private void setLayoutPaddingTop(int mode) {
        switch (mode) {
            // 把上边栏孔出来
            case 0: {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = 0;
                gvCommodity.setLayoutParams(layoutParams);
                break;
            }
            // 恢复上边栏
            case 1: {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = DensityUtils.dp2px(this, 100
                );
                gvCommodity.setLayoutParams(layoutParams);
                break;
            }
        }
    }
}
