/*
 * Shows a driving route on a Baidu map from the device's position to a destination passed in the
 * intent as 'latitude' and 'longitude' strings. loadData sets the title and calls initView, which
 * sets up the map, the route planner and the reverse geocoder, then starts a location helper on a
 * separate thread. When a position arrives, or location fails and fixed fallback coordinates are
 * used, the start point is reverse-geocoded into mcityName and a driving search is issued.
 * GetRoutePlanResult then draws the first route with custom start and end markers. onDestroy stops
 * the location helper, ends its thread and releases the search objects.
 */
package cn.zenteria.mobile.product.activity.baidumap;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import cn.zenteria.mobile.base.SampleBaseActivity;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.bussiness.baidumap.BMapLocationBuss;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

/**
 * 门店自驾导航
 *
 */
public class SelfDrivingActivity extends SampleBaseActivity{
	
	@Bind(R.id.self_driving_mapview)
	MapView mMapView ;//百度地图控件
	private BaiduMap mBaiduMap;// 百度地图对象
	private RoutePlanSearch mRoutePlanSearch;//路线检索类 
	private BMapLocationBuss mBMapLocation;
	/**
	 * Set from the location thread so onDestroy can quit that thread's loop; still null if the
	 * thread has not prepared its Looper yet.
	 */
	private Looper mLocationLooper;// 定位线程的Looper
	
	//routePlan 算路 
	private PlanNode endNode;// 终点坐标节点      //endNode
	private PlanNode startNode;// 起点坐标节点    //startNode
	/**
	 * Coordinates are kept as strings; reGeoCode and drivingNavg parse them and substitute the
	 * fallback values for any string that StringIsNums rejects.
	 */
	private String endLatitude = "";//终点 纬度
	private String endLongitude = "";//终点 经度
	private String startLatitude = "";//起点 纬度	
	private String startLongitude = "";//起点 经度
	/**
	 * Holds the last drawn route so clearMap can take it off the map before the next one is drawn.
	 */
	private OverlayManager routeOverlay = null;
    private RouteLine route = null;
    private GeoCoder mSearch = null; // 搜索模块
    /**
     * Written only by the reverse-geocode callback, with the start point's city or the default
     * city name.
     */
    private String mcityName = "";
	
	
	@Override
	protected void init() {
		setContentView(R.layout.activity_baidu_map_driving);
	}
	
	@OnClick(R.id.titlebar_left_tv)
	void back(){
		finish();
	}
	
	@Override
	protected void loadData() {
		super.loadData();
		setTitleBarStates1();
		setTitleText("门店导航");
		initView();
	}

	/**
	 * 初始化控件信息及地图数据
	 */
	private void initView(){
		Intent intent = getIntent();
		endLatitude = intent.getStringExtra("latitude");
		endLongitude = intent.getStringExtra("longitude");
		String _title = intent.getStringExtra("title");
		// Without a destination there is nothing to route to, so the screen closes before any
		// search object is created; the null checks in onDestroy cover this early exit.
		if(TextUtils.isEmpty(endLatitude) || TextUtils.isEmpty(endLongitude)){
			showMessageToast("无效地址");
			finish();
			return;
		}
		if(!TextUtils.isEmpty(_title)){
			setTitleText(_title);
		}
		mBaiduMap = mMapView.getMap();  
		if(mBaiduMap != null){
			// Zoom level 14 is only the starting view; a drawn route later moves the view through
			// zoomToSpan.
			MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0f);
			mBaiduMap.setMapStatus(msu);
		}
		// 初始化搜索模块，注册搜索事件监听
		mRoutePlanSearch = RoutePlanSearch.newInstance();
		mRoutePlanSearch.setOnGetRoutePlanResultListener(new GetRoutePlanResult());
		//逆地理编码
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(new GetGeoCodeResult());
		// The location helper is created on a new thread with its own Looper. Looper.loop keeps
		// that thread running so the helper's callbacks can be delivered there, until onDestroy
		// quits it.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				Looper.prepare();
				mLocationLooper = Looper.myLooper();
				mBMapLocation = new BMapLocationBuss(getApplicationContext(), new BMapLocationBuss.ResultInfo() {
					
					@Override
					public void getInfo(BMapLocationBuss.LocaInfoPO po) {
						// The helper's position becomes the route's start, while the destination
						// stays as read from the intent.
						startLongitude=  po.getLongitude();
						startLatitude = po.getLatitude();
						if(mBaiduMap!=null){
							mBaiduMap.setMyLocationEnabled(true);
						}
						reGeoCode();
						drivingNavg();
					}
				} , new BMapLocationBuss.ErrorInfoListener() {
					
					@Override
					public void getError() {
						//西安bd经纬度
						startLongitude = "108.89751";
						startLatitude = "34.222192";
						reGeoCode();
						drivingNavg();
					}
				});
				Looper.loop();
			}
		}).start();
	}
	@Override
	protected void onPause() {
		// The MapView must follow the activity's pause and resume, so both overrides forward to it
		// before calling super.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// The location helper is stopped first, then its Looper is quit so Looper.loop returns and
		// the location thread can end.
		if(mBMapLocation!=null){
			mBMapLocation.stop();
		}
		if(mLocationLooper!=null){
			mLocationLooper.quit();
		}
		if(mRoutePlanSearch!=null){
			mRoutePlanSearch.destroy();
		}
		if(mSearch!=null){
			mSearch.destroy();
		}
		// My-location display was switched on by the location callback, so it is switched off
		// again before the map view is destroyed.
		if(mBaiduMap!=null&&mBaiduMap.isMyLocationEnabled()){
			mBaiduMap.setMyLocationEnabled(false);
		}
		mMapView.onDestroy();
		super.onDestroy();
	}

	/**
     * 逆地理编码信息获取类
     */
    private final class GetGeoCodeResult implements OnGetGeoCoderResultListener {
        public void onGetGeoCodeResult(GeoCodeResult result) {
        }
        /**
         * A failed lookup, or a result whose city is null, leaves mcityName at the default city
         * name.
         */
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            	ReverseGeoCodeResult.AddressComponent adc = result.getAddressDetail();
            	mcityName = adc.city;
            	if(mcityName==null){
            		mcityName = "西安市";
            	}
            } else {
            	mcityName = "西安市";
            }
            //获取反向地理编码结果
        }
    }
	
	/**
	 * Each coordinate falls back on its own: if startLatitude fails StringIsNums but
	 * startLongitude passes, start_x takes the fallback latitude while start_y keeps the located
	 * longitude. The answer arrives later in GetGeoCodeResult.
	 */
	private void reGeoCode(){
		double start_x =  0;
		if(BMapLocationBuss.StringIsNums(startLatitude)){
			start_x = Double.parseDouble(startLatitude);
		}else{
			start_x = Double.parseDouble("34.222192");
		}
		double start_y = 0;
		if(BMapLocationBuss.StringIsNums(startLongitude)){
			start_y = Double.parseDouble(startLongitude);
		}else{
			start_y = Double.parseDouble("108.89751");
		}
		LatLng start_point = new LatLng(start_x, start_y);// 百度的经纬度
		mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(start_point));
	}
	
	/**
	 * 规划从当前位置到门店的驾车路线
	 */
	private void drivingNavg() {
		// The previous overlay is removed first so only the newest route stays on the map.
		clearMap();
		// All four coordinates fall back independently, so a bad destination latitude alone gives
		// a point that mixes a passed value with a fallback one.
		double end_x = 0 ;
		if(BMapLocationBuss.StringIsNums(endLatitude)){
			end_x = Double.parseDouble(endLatitude);	
			
		}else{
			end_x = Double.parseDouble("34.222192");
		}
		double end_y = 0;
		if(BMapLocationBuss.StringIsNums(endLongitude)){
			end_y = Double.parseDouble(endLongitude);
		}else{
			end_y = Double.parseDouble("108.89751");
		}
		LatLng end_point = new LatLng(end_x, end_y);// 百度的经纬度
		endNode = PlanNode.withLocation(end_point);
		double start_x = 0;
		if(BMapLocationBuss.StringIsNums(startLatitude)){
			start_x = Double.parseDouble(startLatitude);
		}else{
			start_x = Double.parseDouble("34.222192");
		}
		double start_y = 0;
		if(BMapLocationBuss.StringIsNums(startLongitude)){
			start_y = Double.parseDouble(startLongitude);
		}else{
			start_y = Double.parseDouble("108.89751");
		}
		LatLng start_point = new LatLng(start_x, start_y);// 百度的经纬度
		startNode = PlanNode.withLocation(start_point);
		// The result is not returned here; it is delivered to
		// GetRoutePlanResult.onGetDrivingRouteResult.
		mRoutePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(startNode).to(endNode));
	}
	
	
	
	//重置地图
	private void clearMap() {
		if (routeOverlay != null) {
			routeOverlay.removeFromMap();
		}
	}
	
	private final class GetRoutePlanResult implements OnGetRoutePlanResultListener {

		public void onGetWalkingRouteResult(WalkingRouteResult result) {
			
		}

		public void onGetTransitRouteResult(TransitRouteResult result) {
			
		}

		public void onGetDrivingRouteResult(DrivingRouteResult result) {
			// A null result or any error code shows the 'not found' toast and draws nothing.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
				showMessageToast("抱歉，未找到结果");
				return;
            }
			if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				//起终点或途经点地址有歧义
				return;
			}
			if (result.error == SearchResult.ERRORNO.NO_ERROR) {
				// Only the first of the returned route lines is kept and drawn.
				route = result.getRouteLines().get(0);
				DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
				// Stored before drawing so the next drivingNavg call can remove this overlay
				// through clearMap.
				routeOverlay = overlay;
				overlay.setData(result.getRouteLines().get(0));
				overlay.addToMap();
				// zoomToSpan fits the map view around the whole drawn route.
				overlay.zoomToSpan();
			}
		}

		@Override
		public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
			
		}
    }
	
	// 定制RouteOverly
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
        	return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
        	return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }
    
  //定制RouteOverly
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
         	return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
        	return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
        }
    }
}
