/*
 * Builds the shop's home page as a vertical stack of sections inside a pull-to-refresh scroll
 * view. loadData either renders a section list passed in the fragment arguments under "list" or
 * asks HomeBuss to fetch one. HomeBuss answers through the handler, which passes the list to
 * showViewData. showViewData clears the container and picks a builder for each entry by its type
 * and, for product lists, its name; each builder parses its items with HomeParseBuss, inflates a
 * layout, wires clicks and appends it. Adverts are stored through HomeBuss and then read back from
 * its local store, which is also what is drawn when offline.
 */
package cn.zenteria.mobile.product.activity.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.customview.gridview.MyGridView;
import cn.zenteria.customview.pulltorefresh.PullToRefreshBase;
import cn.zenteria.customview.pulltorefresh.PullToRefreshNewScrollView;
import cn.zenteria.customview.viewpager.ViewPagerEx;
import cn.zenteria.customview.viewpager.indicator.CirclePageIndicator;
import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.mobile.base.BaseFragment;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.activity.home.HomeTabActivity;
import cn.zenteria.mobile.product.activity.member.LoginActivity;
import cn.zenteria.mobile.product.activity.product.ProductDetailActivity;
import cn.zenteria.mobile.product.activity.product.ProductListActivity;
import cn.zenteria.mobile.product.activity.scan.ScanActivity;
import cn.zenteria.mobile.product.activity.search.SearchProductBrandActivity;
import cn.zenteria.mobile.product.activity.web.WebActivity;
import cn.zenteria.mobile.product.adapter.adv.AdvsPagerAdapter;
import cn.zenteria.mobile.product.adapter.brand.BrandListAdapter;
import cn.zenteria.mobile.product.adapter.opearator.OperatorListAdapter;
import cn.zenteria.mobile.product.adapter.product.ProductRecommendListAdapter;
import cn.zenteria.mobile.product.bussiness.home.HomeBuss;
import cn.zenteria.mobile.product.bussiness.home.HomeParseBuss;
import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.constant.Constants;
import cn.zenteria.mobile.product.model.adv.AdvEntity;
import cn.zenteria.mobile.product.model.article.ArticleEntity;
import cn.zenteria.mobile.product.model.brand.BrandEntity;
import cn.zenteria.mobile.product.model.home.HomeEntity;
import cn.zenteria.mobile.product.model.home.HomeInfoEntity;
import cn.zenteria.mobile.product.model.operation.OperationEntity;
import cn.zenteria.mobile.product.model.product.Product;
import cn.zenteria.utils.BtnClickUtils;
import cn.zenteria.utils.DataFormatUtils;
import cn.zenteria.utils.DensityUtils;
import cn.zenteria.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout here is inflated with a null root, which is what this lint suppression covers. The
 * root's own layout params are therefore ignored, and where size matters it is set in code.
 */
@SuppressLint("InflateParams")
public class HomeFragment extends BaseFragment {
    
    /**
     * Holds the pager of the most recently built advert block. showAdvListData replaces it each
     * time it inflates one, and showLocalAdvListData removes its pages when the store has no
     * adverts.
     */
    private ViewPagerEx mAdvViewPager;
    private CirclePageIndicator mIndicator;
    /**
     * These three are package-private so the generated binder can assign them, and they are nulled
     * on unbind; the handler treats a null topLayout as the sign that the view is gone.
     */
    @Bind(R.id.top_rl)
    RelativeLayout topLayout;
    @Bind(R.id.id_home_ll)
    LinearLayout layout;
    @Bind(R.id.home_scrollview)
    PullToRefreshNewScrollView scrollView;
    
    /**
     * width is the screen width in pixels, set in loadData; height1 is half of it and sizes the
     * advert pager. For example, a width of 1080 gives a 1080 by 540 pager.
     */
    private int width=0;
    private int height1;

    /**
     * Built from the activity in loadData. Every section builder inflates with it, so none of them
     * may run before loadData.
     */
    private LayoutInflater inflater;

    /**
     * Created in loadData with this fragment's handler, so all fetch results come back through
     * handleMessage.
     */
    private HomeBuss homeBuss=null;

    private List<OperationEntity> operationListData;
    private List<HomeEntity> homeListData;
    
    /**
     * Column counts for the operation grid, the recommended product grid and the brand grid.
     * showViewData overwrites the first two from each entry's getColumnSizeOfRow, and a negative
     * value falls back to 4 or 2 when the grid is built. numColumnsBrand is never overwritten
     * here, so it stays 2.
     */
    private int numColumnsOperator=4;
    private int numColumnsProduct=2;
    private int numColumnsBrand=2;

    private  int operatorListSize=0;
    
    /**
     * Bound to both the scan text and its row. ScanActivity opens only when
     * BtnClickUtils.isFastDoubleClick reports false, which adds a second check on top of the
     * binder's debounce.
     */
    @OnClick({R.id.scan_bar_code_tv, R.id.scan_bar_code_ll})
    void scanBarCode(){
        if(!BtnClickUtils.isFastDoubleClick()){
            Intent intent =new Intent();
            intent.setClass(getActivity(), ScanActivity.class);
            startActivity(intent);
        }
    }

    
    /**
     * Bound to both the message text and its row. It opens no screen and only shows a fixed toast.
     */
    @OnClick({R.id.msg_tv,R.id.msg_ll})
    void openMsg(){
        showMessageToast("功能开发升级中，敬请期待...");
    }

    /**
     * Opens SearchProductBrandActivity with no extras. Unlike scanBarCode, it has no
     * isFastDoubleClick check of its own.
     */
    @OnClick(R.id.search_text_tv)
    void searchProduct(){
        Intent intent =new Intent();
        intent.setClass(getActivity(), SearchProductBrandActivity.class);
        startActivity(intent);
    }
    
    /**
     * Results from HomeBuss arrive here. what 110 carries the section list in msg.obj; what -1
     * carries an optional message under "msg" in the data bundle. Both stop the pull-to-refresh
     * spinner and show the top bar again. A reply that comes after the views were unbound (the
     * fragment's view was destroyed while loading) is dropped.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (topLayout == null) {
                return;
            }
            // HomeBuss.MALL_HOME_SUCCESS is the success code; every other code except -1 falls to
            // default and leaves the spinner and the top bar as they are.
            switch (msg.what) {
                case HomeBuss.MALL_HOME_SUCCESS:
                    hideRefrensh();
                    // The pull-event listener in loadData hides the top bar during a pull, so the
                    // bar has to be restored here.
                    topLayout.setVisibility(View.VISIBLE);
                    // The host is cast to HomeTabActivity, so this fragment expects that activity
                    // as its parent. getActivity() returns null once the fragment is detached, and
                    // the check skips the dialog in that case.
                    if(getActivity()!=null){
                        ((HomeTabActivity)getActivity()).stopProgressDialog();
                    }
                    // This is an unchecked cast of msg.obj. showViewData itself handles a null or
                    // empty list by showing a toast and keeping the sections already on the page.
                    List<HomeEntity> listData = (List<HomeEntity>) msg.obj;
                    showViewData(listData);
                    break;
                case -1:
                    hideRefrensh();
                    topLayout.setVisibility(View.VISIBLE);
                    if(getActivity()!=null){
                        ((HomeTabActivity)getActivity()).stopProgressDialog();
                    }
                    // getString returns null when the bundle has no "msg" key. TextUtils.isEmpty
                    // is true for both null and "", so no toast appears in either case.
                    Bundle data = msg.getData();
                    String sMsg = data.getString("msg");
                    if (!TextUtils.isEmpty(sMsg)) {
                        showMessageToast(sMsg);
                    }
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * The inflated root is stored in the inherited view field as well as returned. loadData then
     * finds the bound views inside it.
     */
    @SuppressLint("InflateParams")
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.fragment_home, null);
        return view;
    }
    

    @SuppressLint("UseValueOf")
    @Override
    protected void loadData() {
        // The order of steps matters. inflater, width, height1 and homeBuss must all be set before
        // showViewData or getData runs, because every section builder and the fetch path read
        // them.
        super.loadData();
        inflater =LayoutInflater.from(getActivity());
           //获取整个屏幕的宽高
           DisplayMetrics metric = new DisplayMetrics();   
           getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);  
           width = metric.widthPixels;  // 屏幕宽度（像素）
           // width/2 is integer division done before the Double is built, so an odd width rounds
           // down: 1081 gives 540.
           height1 = new Double(width/2).intValue();
           
           homeBuss=new HomeBuss(getActivity(),handler);
           operationListData =new ArrayList<OperationEntity>();
           // homeListData is replaced by whatever the arguments hold under "list". getSerializable
           // returns null when that key is absent, and the null then leads to getData below.
           Bundle bundle =getArguments();
           homeListData =new ArrayList<HomeEntity>();
           homeListData =(List<HomeEntity>) bundle.getSerializable("list");
           // A list handed in through the arguments is drawn at once without any request. A
           // missing or empty list starts a fetch, or the offline path when there is no
           // connection.
           if(homeListData!=null&&homeListData.size()>0){
               showViewData(homeListData);
           }else{
               getData();
           }
           // A pull starts getData; the spinner is stopped later, either by the handler's reply
           // or, when offline, by getData itself. After starting the fetch, the listener sleeps
           // half a second on the calling thread before it returns.
           scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // The top bar is hidden while the state is PULL_TO_REFRESH and shown again on RESET. Any
        // other state leaves it as it is.
        scrollView.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ScrollView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<ScrollView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
                if(state==PullToRefreshBase.State.PULL_TO_REFRESH){
                    topLayout.setVisibility(View.GONE);
                }else if(state==PullToRefreshBase.State.RESET){
                    topLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Only asks HomeBuss to load the page. The result comes back later through the handler as
     * MALL_HOME_SUCCESS or -1, not as a return value.
     */
    public void getHomeData(){
        homeBuss.findIndexColumnDataForApp();
    }
    /**
     * Without a connection, the cached adverts are drawn only on an empty page. Sections already
     * shown, the advert block among them, stay as they are.
     */
    public void getData(){
        //判断是否有网络连接
        if (NetUtils.checkInternetConnection(getActivity())){
            // When online, the spinner keeps running until the handler gets a reply.
            getHomeData();
           
        }else{
            //无网络时，显示本地数据
            showMessageToast(Constants.MESSAGE_NO_NETWORK);
            // When offline, no reply will come, so the spinner is stopped here right away.
            hideRefrensh();
            if (layout.getChildCount() == 0) {
                showLocalCacheData();
            }
        }
    }
    //显示本地缓存的数据
    private void showLocalCacheData(){
        // Reads the adverts stored under "home", the same key saveAndShowAdvData reads after it
        // stores new ones. The offline page therefore shows the last adverts stored.
        showLocalAdvListData(homeBuss.getAdvLocal("home"));
    }

    @Override
    public void onResume() {
    super.onResume();
        
    }

    //动态添加子控件
    private void showViewData(List<HomeEntity> list){
        // A null or empty list only shows a toast, and the sections already on the page stay. A
        // non-empty list removes every section first, so each reply rebuilds the page from
        // scratch.
        if(list!=null&&list.size()>0){
            int size =list.size();
            layout.removeAllViews();
            for(int i=0;i<size;i++){
                HomeEntity entity=list.get(i);
                String type =entity.getType();
                String name =entity.getName();
                // Sections are appended in list order. An entry whose type matches no branch, or a
                // product list whose name matches none of the four names, adds nothing.
                if(type.equals("advertisementList")){
                    saveAndShowAdvData(entity.getItemDataList());
                }else if(type.equals("operationList")){
                    // The column count is stored in the field before the builder runs, because
                    // showOperationListData reads the field and not the entry.
                    numColumnsOperator=entity.getColumnSizeOfRow();
                    showOperationListData(entity.getItemDataList());
                }else if(type.equals("articleList")){
                    showArticleListData(entity.getItemDataList());
                }else if(type.equals("productList")){
                    // Product lists are told apart by their display name, and three of the
                    // builders also use that name as the section heading. Only the recommended
                    // grid takes a column count from the entry.
                    if(name.equals("推荐商品")){
                        numColumnsProduct=entity.getColumnSizeOfRow();
                        showRecommendProductData(entity.getItemDataList());
                    }else if(name.equals("爆款专区")){
                        showHotSallAreaProductListData(entity.getItemDataList(),name);
                    }else if(name.equals("会员专享")){
                        showMemberExclusiveProductData(entity.getItemDataList(),name);
                    }else if(name.equals("精选商品")){
                        showSelectedProductData(entity.getItemDataList(),name);
                    }
                }else if(type.equals("brandList")){
                    showBrandListData(entity.getItemDataList(),name);
                }
            }
        }else{
            showMessageToast("暂无数据");
        }
    }
    
    /**
     * Parsed adverts are stored through assembleAdvData, and then whatever the local store returns
     * is drawn, not the parsed list itself. With an empty item list nothing is stored, but the
     * adverts already stored are still drawn.
     */
    private void saveAndShowAdvData(List<HomeInfoEntity> list){
        if(list!=null&&list.size()>0){
            List<AdvEntity> advListData=new ArrayList<AdvEntity>();
            advListData =HomeParseBuss.parseAdvListDataByHomeData(list);
            homeBuss.assembleAdvData(advListData);
        }
        showLocalAdvListData(homeBuss.getAdvLocal("home"));
    }
    
    
    /**
     * When the store returns no adverts, no advert block is added. The pager from an earlier
     * build, if there is one, has its pages removed.
     */
    private void showLocalAdvListData(List<AdvEntity> list){
        if(list!=null&&list.size()>0){
            showAdvListData(list);
        }else{
            if(mAdvViewPager!=null){
                mAdvViewPager.removeAllViews();
            }
        }
    }
    
    private void showAdvListData(List<AdvEntity> advsList){
        if(advsList.size()>0){
            View view=inflater.inflate(R.layout.home_include_events, null);
            
            mAdvViewPager = (ViewPagerEx) view.findViewById(R.id.home_events_viewpager);
            mAdvViewPager.setAutoStart(true);
            mIndicator = (CirclePageIndicator) view.findViewById(R.id.home_events_viewpager_indicator);
            
            // The pager is sized to the full screen width by height1, for example 1080 by 540.
            RelativeLayout.LayoutParams lp = new  RelativeLayout.LayoutParams(width, height1);
            mAdvViewPager.setLayoutParams(lp);
            
            layout.addView(view);
            
            // With a single advert there is nothing to page through, so the dot indicator is
            // hidden.
            if(advsList.size()<2){
                mIndicator.setVisibility(View.GONE);
            }
            
            // The anonymous adapter overrides postAdId, so the id of a tapped advert goes to
            // openAdsDetails.
            AdvsPagerAdapter adapter = new  AdvsPagerAdapter(
                    getActivity(), advsList) {

                @Override
                public void postAdId(String id) {
                    openAdsDetails(id);
                }
            };

            mAdvViewPager.setAdapter(adapter);
            // The indicator is attached to the pager only after the adapter has been set.
            mIndicator.setViewPager(mAdvViewPager);
        }
    }
     
    private void showOperationListData(List<HomeInfoEntity> list){
        if(list!=null&&list.size()>0){
            operatorListSize =list.size();
            // This replaces the field on every rebuild. The click listener below keeps this
            // section's own list, so its positions index the entries its grid shows.
            operationListData =new ArrayList<OperationEntity>();
            operationListData =HomeParseBuss.parseOperatorListDataByHomeData(list);
            final List<OperationEntity> operations =operationListData;
            
            View view =inflater.inflate(R.layout.layout_home_operator, null);
            MyGridView operatorGv = (MyGridView) view.findViewById(R.id.operator_gv);
            operatorGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
                    String url1;
                    // A fast double tap is ignored. An entry whose type is null does nothing.
                    if(!BtnClickUtils.isFastDoubleClick()){
                        OperationEntity operationEntity =operations.get(position);
                        if (null != operationEntity.getOperationType()) {
                            if (operationEntity.getOperationType().equals(
                                    "H5")) {
                                String _prifx = operationEntity.getOperationURL();
                                
                                // An absolute http or https address is used as it is; any other
                                // value is joined to the fixed server base. A non-empty query
                                // string is added after "?". For example, the path "/page/a.htm"
                                // with the query "id=3" becomes the base followed by
                                // "/page/a.htm?id=3".
                                if (_prifx.startsWith("http://")||_prifx.startsWith("https://")) {
                                    url1 = _prifx
                                            + (TextUtils.isEmpty(operationEntity.getOperationQueryString()) ? ""
                                                    : ("?" + operationEntity.getOperationQueryString()));

                                } else {
                                    url1 = "http://api.mall.example/mserver"
                                            + _prifx
                                            + (TextUtils.isEmpty(operationEntity.getOperationQueryString()) ? ""
                                                    : ("?" + operationEntity.getOperationQueryString()));

                                }

                                // When getNeedLogin() is 1 and no login token is stored,
                                // LoginActivity opens in place of the page, and this code does not
                                // open the web page afterwards.
                                if (operationEntity.getNeedLogin() == 1
                                        && TextUtils.isEmpty(MemberBuss
                                                .getMemberLoginToken())) {
                                    Intent intent = new Intent(getActivity(),
                                            LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(),
                                            WebActivity.class);
                                    intent.putExtra("url", url1);
                                    intent.putExtra("isChange", true);
                                    startActivity(intent);
                                }
                            } else {
                                // Non-H5 entries open a native screen whose intent action is
                                // getOperationAndroidURL(). Entries with an empty action, or one
                                // that no installed screen handles, do nothing.
                                if (!TextUtils.isEmpty(operationEntity
                                        .getOperationAndroidURL())) {
                                    Intent intent = new Intent();
                                    intent.setAction(operationEntity
                                            .getOperationAndroidURL());

                                    String params = operationEntity
                                            .getOperationQueryString();
                                    if (!TextUtils.isEmpty(params)) {
                                        // The query string is split into extras, with every value
                                        // passed as an undecoded string. For example, "a=1&b=2"
                                        // gives the extras a="1" and b="2". A part such as "c",
                                        // "d=" or "e=1=2" does not split into exactly two pieces
                                        // and is skipped.
                                        String[] paramsArr = params.split("&");
                                        for (String s : paramsArr) {
                                            String[] paramArr = s.split("=");
                                            if (paramArr != null
                                                    && paramArr.length == 2) {
                                                intent.putExtra(paramArr[0],
                                                        paramArr[1]);
                                            }
                                        }
                                    }
                                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // The adapter gets the same list the click listener holds, so grid positions match the
            // entries the listener reads.
            OperatorListAdapter operatorListAdapter =new OperatorListAdapter(getActivity(),operationListData);
            
            if(numColumnsOperator<0){
                numColumnsOperator=4;
            }
            // A negative count has already been replaced by 4 at this point, but any other value
            // from the entry is used as it is.
            operatorGv.setNumColumns(numColumnsOperator);
            operatorGv.setAdapter(operatorListAdapter);
            layout.addView(view);
        }
    }
    
    /**
     * Only the first parsed article is shown and opened. The whole inflated block is the click
     * target.
     */
    private void showArticleListData(List<HomeInfoEntity> list){
        if(list!=null&&list.size()>0){
            View view=inflater.inflate(R.layout.layout_home_article, null);
            ImageView article1Iv = (ImageView) view.findViewById(R.id.article_iv);
            List<ArticleEntity> article1ListData=new ArrayList<ArticleEntity>();
            article1ListData =HomeParseBuss.parseArticleListDataByHomeData(list);
            mImageLoader.displayImage(article1ListData.get(0).getImageUrl(), article1Iv, mOptions);
            layout.addView(view);
            final List<ArticleEntity> articleEntities =article1ListData;
            view.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    if(articleEntities!=null){
                        ArticleEntity articleEntity =articleEntities.get(0);
                        if(articleEntity!=null){
                            String _articleId =articleEntity.getId();
                            if(!TextUtils.isEmpty(_articleId)){
                                Intent intent =new Intent(getActivity(),WebActivity.class);
                                intent.putExtra("isChange", true);
                                intent.putExtra("url", "http://api.mall.example/mserver/page/showArticlePage.htm");
                                // The page address and its query go in two separate extras, "url"
                                // and "flag". Brand and advert clicks use the same pair, while
                                // operation entries pass one full URL and no flag.
                                intent.putExtra("flag", "?articleId="+_articleId);
                                getActivity().startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    }

    private void showBrandListData(List<HomeInfoEntity> list,String name){
        if(list!=null&&list.size()>0){
            View view=inflater.inflate(R.layout.layout_home_brand, null);
            MyGridView brandGv = (MyGridView) view.findViewById(R.id.brand_gv);
            TextView brandNameTv = (TextView) view.findViewById(R.id.brand_name_tv);
            TextView brandMoreBtn =(TextView)view.findViewById(R.id.brand_more_tv);
            // The "more" link opens the product list with a fixed title rather than the section
            // name shown in the heading.
            brandMoreBtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    jumpToProductListAct("品牌特卖");
                }
            });
            brandNameTv.setText(name);
            List<BrandEntity> brandListData=new ArrayList<BrandEntity>();
            brandListData =HomeParseBuss.parseBrandListDataByHomeData(list);
            BrandListAdapter brandListAdapter =new BrandListAdapter(getActivity(),brandListData);
            if(numColumnsBrand<0){
                numColumnsBrand=2;
            }
            brandGv.setNumColumns(numColumnsBrand);
            brandGv.setAdapter(brandListAdapter);
            layout.addView(view);
            final List<BrandEntity> brandEntities =brandListData;
            brandGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
                    // The position is checked against the list before it is used. An item with an
                    // empty id shows a toast instead of opening a page.
                    if(brandEntities!=null&&brandEntities.size()>0&&position>=0&&position<brandEntities.size()){
                        String _id =brandEntities.get(position).getId();
                        if(!TextUtils.isEmpty(_id)){
                            Intent intent =new Intent(getActivity(),WebActivity.class);
                            intent.putExtra("url", "http://api.mall.example/mserver/page/showBrandDetailPage.htm");
                            intent.putExtra("flag", "?brandId="+_id);
                            intent.putExtra("isChange", true);
                            getActivity().startActivity(intent);
                        }else{
                            showMessageToast("此商品无详情");
                        }
                    }
                }
            });
        }
    }

    private void showHotSallAreaProductListData(List<HomeInfoEntity> list,String name){
        if(list!=null&&list.size()>0){
            View view=inflater.inflate(R.layout.layout_home_hot_sall_area, null);
            TextView nameTv = (TextView) view.findViewById(R.id.hot_sall_area_name_tv);
            TextView sallMoreBtn =(TextView)view.findViewById(R.id.hot_sall_area_more_tv);
            // Like the other "more" links, this opens ProductListActivity with a fixed title.
            sallMoreBtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    jumpToProductListAct("爆款专区");
                }
            });
            LinearLayout productLl = (LinearLayout) view.findViewById(R.id.hot_sall_area_layout);
            nameTv.setText(name);
            List<Product> productListData=new ArrayList<Product>();
            productListData =HomeParseBuss.parseProductListDataByHomeData(list);
            // The product row is filled before the section is appended to the page.
            showHotSallAreaProduct(productLl,productListData);
            layout.addView(view);
        }
    }

      protected void showHotSallAreaProduct(LinearLayout productLl,
              List<Product> productList) {
          // The image side is the screen width minus 38dp, divided by 3. For example, at 1080 px
          // and a density of 3, 38dp is 114 px, giving (1080 - 114) / 3 = 322 px.
          int imageWidth=(width-DensityUtils.dp2px(getContext(), 38))/3;
          if(productList!=null&&productList.size()>0){

              int size =productList.size();
              productLl.removeAllViews();
              for(int i=0;i<size;i++){
                  // Only the item where i equals size - 1 gets isLast true, so it is the only one
                  // built without a splitter.
                  productLl.addView(getHotSallAreaProductView(productList.get(i), i==size-1 , imageWidth));
              }
           }
      }

      /**
       * When isLast is true, the item is last: its 1dp splitter is hidden. Every other item gets a
       * 1dp-wide splitter as tall as the image, with the same 10dp top and bottom margins as the
       * image.
       */
      private View getHotSallAreaProductView(final Product productEntity,boolean isLast,int imageWidth){
          View view =inflater.inflate(R.layout.layout_home_hot_sall_pro, null);
          TextView nameTv = (TextView) view.findViewById(R.id.pro_name);
          TextView sallPriceTv = (TextView) view.findViewById(R.id.pro_sall_price_tv);
          ImageView imageview = (ImageView) view.findViewById(R.id.pro_iv);
          View splitView =view.findViewById(R.id.split_view);
          if(isLast){
              mImageLoader.displayImage(productEntity.getSmallImageUrl(), imageview, mOptions);
              nameTv.setText(productEntity.getTitle()+" ");
              // The title gets a trailing space. The price is passed through Double.valueOf and
              // DataFormatUtils.doubleOneDecimal and shown after the currency sign.
              sallPriceTv.setText("¥ "+DataFormatUtils.doubleOneDecimal(Double.valueOf(productEntity.getFirstItemSalesPrice())));
              // The image is a square imageWidth on each side, with 5dp margins at the sides and
              // 10dp margins at the top and bottom.
              LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(imageWidth,imageWidth);
              lp1.setMargins(DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 10));
              imageview.setLayoutParams(lp1);
              
              splitView.setVisibility(View.GONE);
          }else{
              mImageLoader.displayImage(productEntity.getSmallImageUrl(), imageview, mOptions);
              nameTv.setText(productEntity.getTitle()+" ");
              sallPriceTv.setText("¥ "+DataFormatUtils.doubleOneDecimal(Double.valueOf(productEntity.getFirstItemSalesPrice())));
              
              LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(imageWidth,imageWidth);
              lp1.setMargins(DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 5), DensityUtils.dp2px(getContext(), 10));
              imageview.setLayoutParams(lp1);
              
              LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(DensityUtils.dp2px(getContext(), 1),imageWidth);
              lp2.setMargins(0, DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 10));
              splitView.setLayoutParams(lp2);
          }

          // Tapping anywhere on the item goes to startIntentProduct, which shows a toast instead
          // of opening a screen when the id is empty.
          view.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View arg0) {
                  startIntentProduct(productEntity.getId());
              }
          });
          return view;
      }

      /**
       * Up to three products fill three fixed slots. The first slot shows the small image and the
       * others show the show image. One product fills slot 1, two fill slots 1 and 2, and three or
       * more fill all three, with any extra products ignored. A slot left unfilled keeps its
       * layout image and gets no click listener.
       */
      private void showMemberExclusiveProductData(List<HomeInfoEntity> list,String name){
        if(list!=null&&list.size()>0){
            View view=inflater.inflate(R.layout.layout_home_member_exclusive, null);
            TextView nameTv = (TextView) view.findViewById(R.id.member_exclusive_name_tv);
            ImageView product1Iv = (ImageView) view.findViewById(R.id.member_exclusive_product1_iv);
            ImageView product2Iv = (ImageView) view.findViewById(R.id.member_exclusive_product2_iv);
            ImageView product3Iv = (ImageView) view.findViewById(R.id.member_exclusive_product3_iv);
            nameTv.setText(name);
            TextView exclusMoreBtn =(TextView)view.findViewById(R.id.member_exclusive_more_tv);
            exclusMoreBtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    jumpToProductListAct("会员专享");
                }
            });
            // The switch below reads productListData for the images, and the click listeners read
            // the same list through the final alias products.
            List<Product> productListData=new ArrayList<Product>();
            productListData =HomeParseBuss.parseProductListDataByHomeData(list);
            
            final List<Product> products =productListData;
            int size =productListData.size();
            switch (size) {
            case 1:
                mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                product1Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(products!=null&&products.size()>0){
                            startIntentProduct(products.get(0).getId());
                        }
                    }
                });
                break;
            case 2:
                mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                mImageLoader.displayImage(productListData.get(1).getShowImageUrl(), product2Iv, mOptions);
                product1Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(products!=null&&products.size()>0){
                            startIntentProduct(products.get(0).getId());
                        }
                    }
                });
                product2Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(products!=null&&products.size()>1){    
                            startIntentProduct(products.get(1).getId());
                        }
                    }
                });
                break;

            default:
                mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                mImageLoader.displayImage(productListData.get(1).getShowImageUrl(), product2Iv, mOptions);
                mImageLoader.displayImage(productListData.get(2).getShowImageUrl(), product3Iv, mOptions);
                product1Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(products!=null&&products.size()>0){
                            startIntentProduct(products.get(0).getId());
                        }
                    }
                });
                product2Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(products!=null&&products.size()>1){    
                            startIntentProduct(products.get(1).getId());
                        }
                    }
                });
                product3Iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(products!=null&&products.size()>2){    
                            startIntentProduct(products.get(2).getId());
                        }
                    }
                });
                break;
            }
            layout.addView(view);
        }
      }

      /**
       * Up to six products fill six fixed slots. With one to three products the first slot shows
       * the small image and the rest show the show image; from four products on, every slot shows
       * the small image. Six or more products fill all six slots, and any extra products are
       * ignored. Unfilled slots keep their layout image and get no click listener.
       */
      private void showSelectedProductData(List<HomeInfoEntity> list,String name){
        if(list!=null&&list.size()>0){
            View view=inflater.inflate(R.layout.layout_home_selected_product, null);
            TextView nameTv = (TextView) view.findViewById(R.id.selected_product_name_tv);
            ImageView product1Iv = (ImageView) view.findViewById(R.id.selected_product_product1_iv);
            ImageView product2Iv = (ImageView) view.findViewById(R.id.selected_product_product2_iv);
            ImageView product3Iv = (ImageView) view.findViewById(R.id.selected_product_product3_iv);
            ImageView product4Iv = (ImageView) view.findViewById(R.id.selected_product_product4_iv);
            ImageView product5Iv = (ImageView) view.findViewById(R.id.selected_product_product5_iv);
            ImageView product6Iv = (ImageView) view.findViewById(R.id.selected_product_product6_iv);
            
            nameTv.setText(name);
            TextView selMoreBtn =(TextView)view.findViewById(R.id.selected_product_more_tv);
            selMoreBtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    jumpToProductListAct("精选商品");
                }
            });
            // As in the member section, the images come from productListData and the click
            // listeners read the same list through products.
            List<Product> productListData=new ArrayList<Product>();
            productListData =HomeParseBuss.parseProductListDataByHomeData(list);
            
            final List<Product> products =productListData;
            int size =productListData.size();
            switch (size) {
                case 1:
                    mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                    product1Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>0){    
                                startIntentProduct(products.get(0).getId());
                            }
                        }
                    });
                    break;
                case 2:
                    mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(1).getShowImageUrl(), product2Iv, mOptions);
                    product1Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>0){    
                                startIntentProduct(products.get(0).getId());
                            }
                        }
                    });
                    product2Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>1){    
                                startIntentProduct(products.get(1).getId());
                            }
                        }
                    });
                    break;
                case 3:
                    mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(1).getShowImageUrl(), product2Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(2).getShowImageUrl(), product3Iv, mOptions);
                    product1Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>0){    
                                startIntentProduct(products.get(0).getId());
                            }
                        }
                    });
                    product2Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>1){    
                                startIntentProduct(products.get(1).getId());
                            }
                        }
                    });
                    product3Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>2){    
                                startIntentProduct(products.get(2).getId());
                            }
                        }
                    });
                    break;
                case 4:
                    // From four products on, every slot uses getSmallImageUrl, unlike the one- to
                    // three-product cases above.
                    mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(1).getSmallImageUrl(), product2Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(2).getSmallImageUrl(), product3Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(3).getSmallImageUrl(), product4Iv, mOptions);
                    product1Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>0){    
                               startIntentProduct(products.get(0).getId());
                            }
                        }
                    });
                    product2Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>1){    
                                startIntentProduct(products.get(1).getId());
                            }
                        }
                    });
                    product3Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>2){    
                                startIntentProduct(products.get(2).getId());
                            }
                        }
                    });
                    product4Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>3){    
                                startIntentProduct(products.get(3).getId());
                            }
                        }
                    });
                    break;
                case 5:
                    mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(1).getSmallImageUrl(), product2Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(2).getSmallImageUrl(), product3Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(3).getSmallImageUrl(), product4Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(4).getSmallImageUrl(), product5Iv, mOptions);
                    product1Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>0){    
                                startIntentProduct(products.get(0).getId());
                            }
                        }
                    });
                    product2Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>1){    
                                startIntentProduct(products.get(1).getId());
                            }
                        }
                    });
                    product3Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>2){    
                                startIntentProduct(products.get(2).getId());
                            }
                        }
                    });
                    product4Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>3){    
                                startIntentProduct(products.get(3).getId());
                            }
                        }
                    });
                    product5Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>4){    
                                startIntentProduct(products.get(4).getId());
                            }
                        }
                    });
                    break;

                default:
                    mImageLoader.displayImage(productListData.get(0).getSmallImageUrl(), product1Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(1).getSmallImageUrl(), product2Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(2).getSmallImageUrl(), product3Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(3).getSmallImageUrl(), product4Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(4).getSmallImageUrl(), product5Iv, mOptions);
                    mImageLoader.displayImage(productListData.get(5).getSmallImageUrl(), product6Iv, mOptions);
                    product1Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>0){    
                               startIntentProduct(products.get(0).getId());
                            }
                        }
                    });
                    product2Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>1){    
                                startIntentProduct(products.get(1).getId());
                            }
                        }
                    });
                    product3Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>2){    
                               startIntentProduct(products.get(2).getId());
                            }
                        }
                    });
                    product4Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>3){    
                                startIntentProduct(products.get(3).getId());
                            }
                        }
                    });
                    product5Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>4){    
                                startIntentProduct(products.get(4).getId());
                            }
                        }
                    });
                    product6Iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(products!=null&&products.size()>5){    
                                startIntentProduct(products.get(5).getId());
                            }
                        }
                    });
                    break;
            }
            layout.addView(view);
        }   
      }

     /**
      * Recommended products fill a grid whose column count comes from the entry, with a negative
      * value replaced by 2. A tap checks that its position lies within the list before opening the
      * product.
      */
     private void showRecommendProductData(List<HomeInfoEntity> list){
        if(list!=null&&list.size()>0){
            View view=inflater.inflate(R.layout.layout_home_recommend_product, null);
            MyGridView productGv = (MyGridView) view.findViewById(R.id.recommedn_product_gv);
            List<Product> productListData=new ArrayList<Product>();
            productListData =HomeParseBuss.parseProductListDataByHomeData(list);
            final List<Product> products =productListData;
            ProductRecommendListAdapter productListAdapter =new ProductRecommendListAdapter(getActivity(),productListData);
            if(numColumnsProduct<0){
                numColumnsProduct=2;
            }
            productGv.setNumColumns(numColumnsProduct);
            productGv.setAdapter(productListAdapter);
            layout.addView(view);
            productGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                        int position, long id) {
                    if(products!=null&&products.size()>0&&position>=0&&position<products.size()){
                        startIntentProduct(products.get(position).getId());
                    }
                }
            });
        }
     }

     /**
      * Every product section opens its details through this method. A null or empty id shows a
      * toast; any other id opens ProductDetailActivity with the "productId" extra.
      */
     private void startIntentProduct(String productId){
         if(TextUtils.isEmpty(productId)){
             showMessageToast("此商品无详情");
         }else{
             Intent intent =new Intent(getActivity(),ProductDetailActivity.class);
             intent.putExtra("productId", productId);
             getActivity().startActivity(intent);
         }
     }


    private void hideRefrensh() {
        // scrollView is nulled on unbind, and both the offline path and the handler can reach this
        // method.
        if (scrollView != null) {
            scrollView.onRefreshComplete();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again while its spinner is still running, requests are
        // cancelled through HttpUtils.cancelAllRequests for the activity and the spinner is
        // stopped. A cancelled fetch then sends the handler no reply for this refresh.
        if (!hidden) {
            if (scrollView.isRefreshing()) {
                HttpUtils.cancelAllRequests(getActivity());
                hideRefrensh();
            }
        }
    }

    /**
     * Every section's "more" link opens the product list through this method, each passing a fixed
     * title in the "title" extra.
     */
    private void jumpToProductListAct(String title){
        Intent intent =new Intent(getActivity(),ProductListActivity.class);
        intent.putExtra("title", title);
        getActivity().startActivity(intent);
    }
    
    boolean isss=false;
    
    
    /**
     * An advert with a null or empty id opens nothing. Any other id opens the advert page, with
     * the id passed in the "flag" extra as "?advertisementId=" followed by the id.
     */
    private void openAdsDetails(String aId){
        if(!TextUtils.isEmpty(aId)){
             Intent intent =new Intent(getActivity(),WebActivity.class);
             intent.putExtra("url", "http://api.mall.example/mserver/page/showAdvertisementPage.htm");
             intent.putExtra("flag", "?advertisementId="+aId);
             intent.putExtra("isChange", true);
             getActivity().startActivity(intent);
        }
    }
    
}
