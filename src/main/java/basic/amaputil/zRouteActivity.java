/*
 * Lets the user choose a start and an end point and plans a bus, driving or walking route between
 * them on an AMap MapView. The start comes from a location fix, either cached in
 * ALocation.mAMapLocation or delivered to handler, and afterLocation uses it to fill the start
 * field and call searchRoute. The end comes from intent extras, a map tap or a POI search.
 * searchRoute checks the text fields and calls startSearchResult, which either runs a POI search
 * on the start text or moves on to endSearchResult. endSearchResult in turn searches the end text,
 * or, once both points are known, asks RouteSearch for a bus route or AMapNavi for a driving or
 * walking route. A POI result opens a RouteSearchPoiDialog, and the chosen item sets the point and
 * carries the chain on; isCalculate records whether a navigable route was requested and gates the
 * launch of zNaviCustomActivity.
 */
package basic.amaputil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import basic.amaputil.tts.TTSController;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for map, marker and info window taps, POI and route search
 * results, button clicks and the route mode radio group, so all those callbacks share the fields
 * below.
 */
public class zRouteActivity extends Activity implements AMap.OnMarkerClickListener, AMap.OnMapClickListener,
		AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, PoiSearch.OnPoiSearchListener,
		RouteSearch.OnRouteSearchListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		AMap.OnMapLoadedListener {

	private Button routeSearchImagebtn;
	/**
	 * Marker dropped by a map tap while picking the start; each new tap replaces it, and it is
	 * removed once its info window is tapped.
	 */
	private Marker startMk;
	private Marker targetMk;
	public ArrayAdapter<String> aAdapter;
	/**
	 * Overlay drawing the first path of the latest bus route result.
	 */
	private BusRouteOverlay routeOverlay;
	private MapView mapView;
	/**
	 * Second handle to the same map from mapView.getMap(), used for the navi route overlay and the
	 * map loaded callback.
	 */
	private AMap mAmap;
	private Button btnNavi;
	private ImageButton startImageButton;
	private ImageButton endImageButton;
	private EditText startTextView;
	private EditText endTextView;
	private RouteSearch routeSearch;
	private DriveRouteResult driveRouteResult;
	private BusRouteResult busRouteResult;
	private WalkRouteResult walkRouteResult;
	private PoiSearch.Query startSearchQuery;
	private PoiSearch.Query endSearchQuery;
	/**
	 * Starts with no path; onCalculateRouteSuccess gives it the planned AMapNavi path, and
	 * onMapLoaded zooms to it.
	 */
	private RouteOverLay mRouteOverLay;

	/**
	 * Shared AMapNavi instance used for driving and walking calculation and for GPS and
	 * pause/resume; it is stopped and destroyed in onDestroy.
	 */
	private AMapNavi mAmapNavi;
	private AMapNaviListener mAmapNaviListener;
	private AMapNaviPath naviPath;
	private boolean mIsMapLoaded = false;
	/**
	 * Each list is cleared and refilled with exactly one point before every calculation.
	 */
	private List<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
	private List<NaviLatLng> mWayPoints = new ArrayList<NaviLatLng>();
	private List<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();
	private int naviType = 0;
	/**
	 * Set from the result of each driving or walking request and cleared by failure callbacks. It
	 * gates the navi button and stops later location messages from planning the route again.
	 */
	private boolean isCalculate = false;

	private String strStart;
	private String strEnd;
	private ProgressDialog progDialog = null;
	private int busMode = 0;// 公交默认模式
	private int drivingMode = 0;// 驾车默认模式
	private int walkMode = 0; // 步行默认模式
	private int routeType = 2;// 1代表公交模式，2代表驾车模式，3代表步行模式
	/**
	 * Both points stay null until set by a location fix, the endPoints extra, a POI choice or a
	 * map tap.
	 */
	private LatLonPoint startPoint = null;
	private LatLonPoint endPoint = null;
	/**
	 * At most one of these is true; onMapClick reads them to decide which marker a tap places.
	 */
	private boolean isClickStart = false;
	private boolean isClickTarget = false;
	/**
	 * City that scopes POI and bus queries; taken from the intent and then overwritten by each
	 * location fix.
	 */
	private String strCityCode = "";
	/**
	 * Start text that matches a known startPoint; startSearchResult skips the POI search while the
	 * field still equals it. strEndAddr plays the same role for the end.
	 */
	private String strAddr = "";
	private String strEndAddr = "";

	private AMap aMap;
	private RelativeLayout rlTitle;
	private int mBgColor = R.color.main;

	private RadioGroup radioGroup = null;

	/**
	 * Temporaries used only by the swap button.
	 */
	private String strChangeAddr = "";
	private LatLonPoint changePoint = null;

	private AMapLocation aMapLocation = null;
	private ALocation location = null;

	/**
	 * Receives location results from ALocation.initLocation; both message codes store msg.obj as
	 * the current fix.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 定位结果消息
			switch (msg.what) {
			case 963:
				aMapLocation = (AMapLocation) msg.obj;
				break;
			case -963:
				aMapLocation = (AMapLocation) msg.obj;
				break;
			}
			// Once a route has been requested, later fixes only refresh aMapLocation, so the
			// chosen route is not replanned under the user.
			if (!isCalculate){
				afterLocation();
			}
		}
	};

	/**
	 * Copies the city code and address of the fix into the fields and the start field, makes
	 * startPoint from its latitude and longitude, then plans or shows help.
	 */
	private void afterLocation() {
		if (aMapLocation != null) {
			strCityCode = aMapLocation.getCityCode();
			strAddr = aMapLocation.getAddress();
			startTextView.setText(strAddr);
			startPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
			if (startPoint == null) {
				showToast("定位出错，请先设置起点！");
				return;
			}
			// With no end coordinates but an end address, searchRoute resolves the address by POI
			// search. A missing endAddr extra leaves strEndAddr null, and "".equals(null) is
			// false, so that case also takes this branch.
			if (endPoint == null && !"".equals(strEndAddr)) {
				searchRoute();
			} else {
				// With no endPoint and an empty end address, the help dialog is shown instead of
				// planning.
				if (startPoint == null || endPoint == null) {
					RouteHelpDialog.showDialog(this);
				} else {
					searchRoute();
				}
			}
		} else {
			showToast("定位出错，请先设置起点！");
			return;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.z_route_activity);
		mapView = (MapView) findViewById(R.id.z_route_map_bus);
		// Must run before init and initView, because both call mapView.getMap().
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		init();
		initNaviView(savedInstanceState);

		// A cached fix is used at once; otherwise ALocation is started and reports back through
		// handler.
		if (ALocation.mAMapLocation == null) {

			location = new ALocation(this, mapView);
			location.deActivate();
			location.initLocation(handler);
		} else {
			aMapLocation = ALocation.mAMapLocation;
			afterLocation();
		}
	}

	private void init() {
		// Reads the cityCode, endAddr, bgColor and endPoints extras.
		strCityCode = getIntent().getStringExtra("cityCode");
		strEndAddr = getIntent().getStringExtra("endAddr");
		mBgColor = getIntent().getIntExtra("bgColor", R.color.main);
		String strEndPoint = getIntent().getStringExtra("endPoints");
		// endPoints is "lat,lng". For example "39.9,116.4" gives LatLonPoint(39.9, 116.4), while
		// fewer than two parts or exactly "0.0,0.0" leave endPoint null so the end text is
		// resolved by POI search. A part that is not a number makes parseDouble throw
		// NumberFormatException.
		if (strEndPoint != null && strEndPoint.split(",").length >= 2 && !strEndPoint.equals("0.0,0.0")) {
			endPoint = new LatLonPoint(Double.parseDouble(strEndPoint.split(",")[0]),
					Double.parseDouble(strEndPoint.split(",")[1]));
		}
		// The listeners are registered here as well, so map taps are handled before either pick
		// button is pressed.
		if (aMap == null) {
			aMap = mapView.getMap();
			registerListener();
		}
		rlTitle = (RelativeLayout) findViewById(R.id.rl_route_map);
		rlTitle.setBackgroundResource(mBgColor);
		
		btnNavi = (Button) findViewById(R.id.ib_route_map_navi);
		radioGroup = (RadioGroup) this.findViewById(R.id.rg_route_map);
		radioGroup.setOnCheckedChangeListener(this);

		routeSearch = new RouteSearch(this);
		routeSearch.setRouteSearchListener(this);

		startTextView = (EditText) findViewById(R.id.autotextview_roadsearch_start);
		endTextView = (EditText) findViewById(R.id.autotextview_roadsearch_goals);
		endTextView.setText(strEndAddr);
		startImageButton = (ImageButton) findViewById(R.id.imagebtn_roadsearch_startoption);
		startImageButton.setOnClickListener(this);

		endImageButton = (ImageButton) findViewById(R.id.imagebtn_roadsearch_endoption);
		endImageButton.setOnClickListener(this);
		routeSearchImagebtn = (Button) findViewById(R.id.imagebtn_roadsearch_search);
		routeSearchImagebtn.setOnClickListener(this);
	}

	private void initNaviView(Bundle savedInstanceState) {
		// TTSController is handed to the navi setter here; onResume later passes
		// getAMapNaviListener() to the same setter.
		TTSController ttsManager = TTSController.getInstance(this);// 初始化语音模块
		ttsManager.init();
		AMapNavi.getInstance(this).setAMapNaviListener(ttsManager);

		initView();// 初始化界面数据
		initNaviData();
	}

	private void initView() {
		mAmap = mapView.getMap();
		mAmap.setOnMapLoadedListener(this);
		UiSettings uiSettings = mAmap.getUiSettings();
		uiSettings.setMyLocationButtonEnabled(false);
		// Created without a path; one is supplied when a route calculation succeeds.
		mRouteOverLay = new RouteOverLay(mAmap, null);
		mAmapNavi = AMapNavi.getInstance(this);
	}

	/**
	 * 初始化语音模块并设置导航监听
	 */
	private void initNaviData() {
		TTSController ttsManager = TTSController.getInstance(this);// 初始化语音模块
		ttsManager.init();
		AMapNavi.getInstance(this).setAMapNaviListener(ttsManager);
	}

	private AMapNaviListener getAMapNaviListener() {
		// Built lazily once and reused on every onResume. Only the success, failure and navigation
		// text callbacks do anything.
		if (mAmapNaviListener == null) {
			mAmapNaviListener = new AMapNaviListener() {

				@Override
				public void onCalculateRouteSuccess() {
					Log.e("onCalculateRouteSuccess", "success");
					// Reads the planned path back from mAmapNavi, draws it and zooms the map to
					// fit it; a null path draws nothing.
					AMapNaviPath path = mAmapNavi.getNaviPath();
					if (path == null) {
						return;
					}
					mRouteOverLay.setAMapNaviPath(path);
					mRouteOverLay.addToMap();
					mRouteOverLay.zoomToSpan();
				}

				@Override
				public void onCalculateRouteFailure(int arg0) {
					// Clearing the flag makes the navi button refuse and lets the next location
					// message plan again.
					isCalculate = false;
					showToast("路径计算出错，请稍后再试！");
				}

				@Override
				public void onGetNavigationText(int arg0, String arg1) {
					// Each navigation text is shown as a long toast.
					showToast(arg1);
				}

				@Override
				public void onEndEmulatorNavi() {
				}

				@Override
				public void onArriveDestination() {
				}

				@Override
				public void onInitNaviFailure() {
				}

				@Override
				public void onInitNaviSuccess() {
				}

				@Override
				public void onStartNavi(int arg0) {
				}

				@Override
				public void onTrafficStatusUpdate() {

				}

				@Override
				public void onLocationChange(AMapNaviLocation location) {

				}

				@Override
				public void onReCalculateRouteForYaw() {

				}

				@Override
				public void onReCalculateRouteForTrafficJam() {

				}

				@Override
				public void onArrivedWayPoint(int wayID) {

				}

				@Override
				public void onGpsOpenStatus(boolean enabled) {

				}

				@Override
				public void onNaviInfoUpdated(AMapNaviInfo naviInfo) {

				}

				@Override
				public void onNaviInfoUpdate(NaviInfo naviinfo) {

				}

				@Override
				public void showCross(AMapNaviCross aMapNaviCross) {

				}

				@Override
				public void hideCross() {

				}

				@Override
				public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo,
						byte[] laneRecommendedInfo) {

				}

				@Override
				public void hideLaneInfo() {

				}

				@Override
				public void onCalculateMultipleRoutesSuccess(int[] routeIds) {

				}

				@Override
				public void notifyParallelRoad(int i) {

				}

				@Override
				public void OnUpdateTrafficFacility(
						AMapNaviTrafficFacilityInfo trafficFacilityInfo) {

				}

				@Override
				public void OnUpdateTrafficFacility(
						TrafficFacilityInfo trafficFacilityInfo) {

				}
				
			};
		}
		return mAmapNaviListener;
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		// Installs the drawing listener each time the activity resumes, then restarts GPS and
		// navigation.
		AMapNavi.getInstance(this).setAMapNaviListener(getAMapNaviListener());
		mAmapNavi.startGPS();
		mAmapNavi.resumeNavi();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Navigation is paused while the activity is hidden and resumed in onResume.
		mAmapNavi.pauseNavi();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
		// The navi engine is stopped before it is destroyed, then any TTS speech still playing is
		// stopped.
		mAmapNavi.stopNavi();
		mAmapNavi.destroy();
		TTSController.getInstance(this).stopSpeaking();
	}

	/**
	 * 开始地图上取点
	 */
	private void startImagePoint() {
		// Arms the next map tap to place the start marker, and clears the target flag so only one
		// kind of marker is placed.
		showToast("请在地图上点击您的起点！");
		isClickStart = true;
		isClickTarget = false;
		registerListener();
	}

	/**
	 * 开始地图上取点
	 */
	private void endImagePoint() {
		showToast("请在地图上点击您的终点！");
		isClickTarget = true;
		isClickStart = false;
		registerListener();
	}

	/**
	 * 开始搜索路径规划方案
	 */
	public void searchRoute() {
		// Both checks use trimmed text and not coordinates. A start of "A" and an end of "A" stop
		// here with a toast, even if their points differ.
		strStart = startTextView.getText().toString().trim();
		strEnd = endTextView.getText().toString().trim();
		if (strStart == null || strStart.length() == 0) {
			showToast("请选择起点！");
			return;
		}
		if (strEnd == null || strEnd.length() == 0) {
			showToast("请选择终点！");
			return;
		}
		if (strStart.equals(strEnd)) {
			showToast("起点与终点距离很近，您可以步行前往！");
			return;
		}

		// From here the chain runs startSearchResult, then endSearchResult, then the route
		// request.
		startSearchResult();
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		// Tapping the info window confirms the marker. Both flags are cleared so further taps
		// place nothing, and the placeholder text is what lets startSearchResult and
		// endSearchResult skip their POI search.
		isClickStart = false;
		isClickTarget = false;
		if (marker.equals(startMk)) {
			startTextView.setText("地图上的起点");
			startPoint = AMapUtil.convertToLatLonPoint(startMk.getPosition());
			startMk.hideInfoWindow();
			startMk.remove();
			searchRoute();
		} else if (marker.equals(targetMk)) {
			endTextView.setText("地图上的终点");
			endPoint = AMapUtil.convertToLatLonPoint(targetMk.getPosition());
			targetMk.hideInfoWindow();
			targetMk.remove();
			searchRoute();
		}

	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker.isInfoWindowShown()) {
			marker.hideInfoWindow();
		} else {
			marker.showInfoWindow();
		}
		// Returning true consumes the click, so only the toggle above applies.
		return true;
	}

	@Override
	public void onMapClick(LatLng latlng) {
		if (isClickStart) {
			// Anchor (0.5, 1.0) puts the bottom centre of the icon on the tapped point. Each tap
			// replaces the previous marker, so only the latest one is shown and held in startMk or
			// targetMk.
			if (startMk != null) {
				startMk.remove();
			}
			startMk = aMap.addMarker((new MarkerOptions()).anchor(0.5f, 1.0f)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
					.position(latlng).title("点击选择为起点"));
			startMk.showInfoWindow();
		} else if (isClickTarget) {
			if (targetMk != null) {
				targetMk.remove();
			}
			targetMk = aMap.addMarker((new MarkerOptions()).anchor(0.5f, 1.0f)
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.point))
					.position(latlng).title("点击选择为目的地"));
			targetMk.showInfoWindow();
		}
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Returns null because getInfoWindow below builds the whole window.
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// A fresh view is inflated for every marker, and render fills in its text.
		View view = getLayoutInflater().inflate(R.layout.z_route_bus_pop, null);
		render(marker, view);
		return view;
	}

	/**
	 * Shows the title, then the snippet on a new line; a null, empty or literal "null" value is
	 * left out. The pick markers have only a title, so only that appears.
	 */
	private void render(Marker marker, View view) {
		TextView tvPop = (TextView) view.findViewById(R.id.tv_route_bus_overlay_pop);
		StringBuffer buff = new StringBuffer();
		if (marker.getTitle() != null && !"".equals(marker.getTitle())
				&& !"null".equals(marker.getTitle())) {
			buff.append(marker.getTitle());
		}
		if (marker.getSnippet() != null && !"".equals(marker.getSnippet())
				&& !"null".equals(marker.getSnippet())) {
			buff.append("\n");
			buff.append(marker.getSnippet());
		}
		tvPop.setText(buff.toString());
	}

	/**
	 * 注册监听函数
	 */
	private void registerListener() {
		// Called from init and from both pick methods; each call sets the same four handlers
		// again.
		aMap.setOnMapClickListener(this);
		aMap.setOnMarkerClickListener(this);
		aMap.setOnInfoWindowClickListener(this);
		aMap.setInfoWindowAdapter(this);
	}

	/**
	 * 显示进度条对话框
	 */
	private void showProgressDialog() {
		// A new cancelable spinner is created on each call, and dissmissProgressDialog closes
		// whichever one is current.
		progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(true);
		progDialog.setMessage("正在搜索");
		progDialog.show();
	}

	/**
	 * 隐藏进度条对话框
	 */
	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
			// Nulling the reference makes a second dismiss do nothing.
			progDialog = null;
		}
	}

	/* 起点 */
	public void startSearchResult() {
		// A POI search runs unless startPoint is known and the text is either the map placeholder
		// or strAddr. For example, a fix sets strAddr to "X"; if the field still reads "X" the
		// chain moves to the end, but if it is edited to "Y" it searches "Y" in strCityCode, page
		// 0, up to 20 items.
		strStart = startTextView.getText().toString().trim();
		if (startPoint == null 
				|| ( !strStart.equals("地图上的起点") && !strAddr.equals(strStart) )) {
			showProgressDialog();
			startSearchQuery = new PoiSearch.Query(strStart, "", strCityCode);
			startSearchQuery.setPageNum(0);
			startSearchQuery.setPageSize(20);
			PoiSearch poiSearch = new PoiSearch(zRouteActivity.this, startSearchQuery);
			poiSearch.setOnPoiSearchListener(this);
			// The result comes back in onPoiSearched, which tells start from end by comparing the
			// query with startSearchQuery.
			poiSearch.searchPOIAsyn();
		} else {
			endSearchResult();
		}
	}
	/* 终点 */
	public void endSearchResult() {
		strEnd = endTextView.getText().toString().trim();
		// Same rule for the end: the placeholder or strEndAddr with a known endPoint skips the
		// search.
		if (endPoint == null 
				|| (!strEnd.equals("地图上的终点") && !strEnd.equals(strEndAddr))) {
			showProgressDialog();// 显示进度框
			endSearchQuery = new PoiSearch.Query(strEnd, "", strCityCode);
			endSearchQuery.setPageNum(0);
			endSearchQuery.setPageSize(20);// 设置每页最多返回多少条poiitem

			PoiSearch poiSearch = new PoiSearch(this, endSearchQuery);
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();// 异步搜索
		} else {
			// routeType 1 goes to RouteSearch, while 2 and 3 go to AMapNavi, whose drawn path
			// arrives later in onCalculateRouteSuccess.
			if (routeType == 1) {
				searchRouteResult(startPoint, endPoint);
			} else if (routeType == 2) {
				// Removes earlier markers and overlays before a new driving route is drawn.
				aMap.clear();
				mStartPoints.clear();
				mStartPoints.add(new NaviLatLng(startPoint.getLatitude(), startPoint
						.getLongitude()));
				mEndPoints.clear();
				mEndPoints.add(new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude()));
				// 计算驾车路径
				boolean isSuccess = mAmapNavi.calculateDriveRoute(mStartPoints, mEndPoints, null,
						PathPlanningStrategy.DRIVING_DEFAULT);

				Log.e("isSuccess_drive", "" + isSuccess);
				// Reflects whether the request was accepted, not whether a path was found;
				// onCalculateRouteFailure clears it later if planning fails.
				isCalculate = isSuccess;
				if (!isSuccess) {
					aMap.clear();
					showToast("路线计算失败，检查参数情况");
				}

			} else if (routeType == 3) {
				mStartPoints.clear();
				mStartPoints.add(new NaviLatLng(startPoint.getLatitude(), startPoint
						.getLongitude()));
				mEndPoints.clear();
				mEndPoints.add(new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude()));
				// 计算步行路径
				boolean isSuccess = mAmapNavi.calculateWalkRoute(mStartPoints.get(0),
						mEndPoints.get(0));
				Log.e("isSuccess--foot", "" + isSuccess);
				isCalculate = isSuccess;
				if (!isSuccess) {
					aMap.clear();
					showToast("提示：步行线路规划仅支持短距离操作！");
				}
			}

		}
	}

	/**
	 * 开始搜索路径规划方案
	 */
	public void searchRouteResult(LatLonPoint startPoint, LatLonPoint endPoint) {
		// Callers in this class reach it only with routeType 1. The parameters shadow the fields
		// with the same names.
		showProgressDialog();
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
		if (routeType == 1) {// 公交路径规划
			RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busMode, strCityCode, 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示城市，第四个参数表示是否计算夜班车，0表示不计算，1表示计算
			routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
		} else if (routeType == 2) {// 驾车路径规划
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
			routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
		} else if (routeType == 3) {// 步行路径规划
			RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, walkMode);
			routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
		}
	}

	/**
	 * POI搜索结果回调
	 */
	@Override
	public void onPoiSearched(PoiResult result, int rcode) {
		// Runs for both start and end searches; rcode 0 with at least one POI opens a choice
		// dialog.
		dissmissProgressDialog();
		if (rcode == 0) {
			if (result != null && result.getQuery() != null && result.getPois() != null
					&& result.getPois().size() > 0) {
				// Query equality decides whether this result is for the start or the end.
				if (result.getQuery().equals(startSearchQuery)) {
					ArrayList<PoiItem> mArrayPois = result.getPois();
					RouteSearchPoiDialog dialog = new RouteSearchPoiDialog(
							zRouteActivity.this, mArrayPois);
					dialog.setTitle("您要找的起点是:");
					dialog.show();
					dialog.setOnListClickListener(new RouteSearchPoiDialog.OnListItemClick() {
						public void onListItemClick(RouteSearchPoiDialog dialog, PoiItem startpoiItem) {
							// Choosing an item also sets strAddr, so a later startSearchResult
							// sees matching text and skips the start search.
							startPoint = startpoiItem.getLatLonPoint();
							strStart = startpoiItem.getTitle();
							strAddr = strStart;
							startTextView.setText(strStart);
							endSearchResult();
						}
					});
				} else if (result.getQuery().equals(endSearchQuery)) {
					ArrayList<PoiItem> mArrayPois = result.getPois();
					RouteSearchPoiDialog dialog = new RouteSearchPoiDialog(
							zRouteActivity.this, mArrayPois);
					dialog.setTitle("您要找的终点是:");
					dialog.show();
					dialog.setOnListClickListener(new RouteSearchPoiDialog.OnListItemClick() {
						public void onListItemClick(RouteSearchPoiDialog dialog, PoiItem endpoiItem) {
							endPoint = endpoiItem.getLatLonPoint();
							strEnd = endpoiItem.getTitle();
							strEndAddr = strEnd;
							endTextView.setText(strEnd);
							// A bus route goes through RouteSearch, while driving and walking go
							// through AMapNaviUtil.Navi with the mode in naviType.
							if (routeType == 1) {
								searchRouteResult(startPoint, endPoint);
							} else {
								mStartPoints.clear();
								mStartPoints.add(new NaviLatLng(startPoint.getLatitude(), startPoint
										.getLongitude()));
								mEndPoints.clear();
								mEndPoints.add(new NaviLatLng(endPoint.getLatitude(), endPoint
										.getLongitude()));
								// naviType is 0 for driving and 1 for walking, as set by the mode
								// tabs. Failures come back on mHandler as -1 or -2, and -1 clears
								// isCalculate again.
								isCalculate = true;
								AMapNaviUtil.Navi(zRouteActivity.this, mAmapNavi, mStartPoints, mWayPoints,
										mEndPoints, naviType, mHandler);
							}
						}
					});
				}
			} else {
				showToast(getString(R.string.no_result));
			}
		} else if (rcode == 27) {
			showToast(getString(R.string.error_network));
		} else if (rcode == 32) {
			showToast(getString(R.string.error_key));
		} else {
			showToast(getString(R.string.error_other));
		}
	}
	
	/**
	 * POI详情查询回调方法
	 */
	@Override
	public void onPoiItemDetailSearched(PoiItemDetail result, int rcode) {
	}

	/**
	 * 公交路线搜索结果回调
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rcode) {
		// Clears the map before anything is drawn, so a failed search also leaves it empty.
		dissmissProgressDialog();
		aMap.clear();
		if (rcode == 0) {
			if (result != null && result.getPaths() != null && result.getPaths().size() > 0) {
				busRouteResult = result;
				// Only the first returned path is drawn.
				BusPath busPath = busRouteResult.getPaths().get(0);

				aMap.clear();
				routeOverlay = new BusRouteOverlay(this, aMap, busPath, busRouteResult.getStartPos(),
						busRouteResult.getTargetPos());
				routeOverlay.removeFromMap();
				routeOverlay.addToMap();
				routeOverlay.zoomToSpan();

			} else {
				showToast(getString(R.string.no_result));
			}
		} else if (rcode == 27) {
			showToast(getString(R.string.error_network));
		} else if (rcode == 32) {
			showToast(getString(R.string.error_key));
		} else {
			// Any code other than 0, 27 or 32 shows the hint that bus planning works only within
			// one city.
			showToast("提示：公交线路规划仅支持同城操作！");
		}
	}

	/**
	 * 驾车路线搜索结果回调
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rcode) {
	}

	/**
	 * 步行路线搜索结果回调
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rcode) {
	}

	@Override
	public void onClick(View view) {
		// Dispatches on view id, since one listener serves every button.
		int id = view.getId();
		if (id == R.id.imagebtn_roadsearch_startoption) {// 地图上取点,确定起点
			startImagePoint();
		} else if (id == R.id.imagebtn_roadsearch_endoption) {
			endImagePoint();
		} else if (id == R.id.imagebtn_roadsearch_search) {
			searchRoute();
		} else if (id == R.id.imagebtn_roadsearch_question) {
			RouteHelpDialog.showDialog(this);
		} else if (id == R.id.ib_route_map_navi) {
			// The navigation screen opens only after a driving or walking route was requested
			// successfully, with theme 3 passed as an extra.
			if (isCalculate) {
				Bundle bundle = new Bundle();
				bundle.putInt("theme", 3);
				Intent mIntent = new Intent(this, zNaviCustomActivity.class);
				mIntent.putExtras(bundle);
				startActivity(mIntent);
			} else {
				showToast("路径规划失败,无法进行跳转");
			}

		} else if (id == R.id.btn_route_map_back) {
			this.finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		} else if (id == R.id.imagebtn_roadsearch_help) {
			RouteHelpDialog.showDialog(this);
		} else if (id == R.id.iv_route_map_change) {
			// Swaps texts and points, and sets strAddr and strEndAddr to the new field texts so
			// both sides still match their points. Start "A" at p1 and end "B" at p2 become start
			// "B" at p2 and end "A" at p1. No new search runs until one is asked for.
			strChangeAddr = endTextView.getText().toString();
			strEndAddr = startTextView.getText().toString();
			endTextView.setText(strEndAddr);
			startTextView.setText(strChangeAddr);
			strAddr = strChangeAddr;
			changePoint = endPoint;
			endPoint = startPoint;
			startPoint = changePoint;
		} 

	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int checkedId) {
		if (checkedId == R.id.rb_roadsearch_tab_transit) {
			// A bus route cannot be launched into navigation, so the navi button is hidden.
			routeType = 1;
			busMode = 0;
			btnNavi.setVisibility(View.GONE);
		} else if (checkedId == R.id.rb_roadsearch_tab_driving) {
			routeType = 2;
			naviType = 0;
			btnNavi.setVisibility(View.VISIBLE);
		} else if (checkedId == R.id.rb_roadsearch_tab_walk) {
			routeType = 3;
			// walkMode is read only by WalkRouteQuery; naviType is what AMapNaviUtil.Navi
			// receives.
			walkMode = 1;
			naviType = 1;
			btnNavi.setVisibility(View.VISIBLE);
		}
		// The map is cleared and the route is planned again for the new mode with the same inputs.
		aMap.clear();
		searchRoute();
	}

	@Override
	public void onMapLoaded() {
		// Zooms to whatever path the overlay holds, so a route calculated before the map finished
		// loading is still framed.
		mIsMapLoaded = true;
		if (mRouteOverLay != null) {
			mRouteOverLay.zoomToSpan();
		}
	}

	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes other than -1 and -2 are ignored.
			switch (msg.what) {
			case -1:// 路线计算失败
				isCalculate = false;
				break;
			case -2:// 定位失败
				showToast("定位失败!");
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}

	};

	private void showToast(String content) {
		// All user messages go through this as long toasts.
		Toast.makeText(this, content, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed() {
		// Finishes with the same slide-out animation as the back button in onClick.
		this.finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
		super.onBackPressed();
	}
}
