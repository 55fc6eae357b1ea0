/*
 * Fills the caller's map with twelve activity routes in the integral group. Each is keyed by its
 * mixed-case path and carries a lower-case copy of that path, the group name and, for five of the
 * routes, a table of named parameters. Under the standard Map contract, a put with a key already
 * in the map replaces the earlier entry, so the keys here must stay unique across every group that
 * writes into the same map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import ui.activity.AddAddressActivity;
import ui.activity.AddressListActivity;
import ui.activity.AllShopActivity;
import ui.activity.EditAddressActivity;
import ui.activity.IntegralOrderActivity;
import ui.activity.IntegralRuleActivity;
import ui.activity.IntegralRuleDetailActivity;
import ui.activity.IntegralShopActivity;
import ui.activity.IntegralShopOrderConfirmActivity;
import ui.activity.MyIntegralDetailActivity;
import ui.activity.ScoreOrderDetailActivity;
import ui.activity.ShopDetailActivity;

public class ARouter$$Group$$integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null table means the route declares no named parameters. -1 and Integer.MIN_VALUE are
    // passed the same way to every route in this group.
    atlas.put("/integral/AddAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressActivity.class, "/integral/addaddressactivity", "integral", null, -1, -2147483648));
    atlas.put("/integral/AddressListActivity", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/integral/addresslistactivity", "integral", null, -1, -2147483648));
    atlas.put("/integral/AllShopActivity", RouteMeta.build(RouteType.ACTIVITY, AllShopActivity.class, "/integral/allshopactivity", "integral", null, -1, -2147483648));
    // The anonymous HashMap subclass fills itself in its instance initializer, so a new table is
    // built on each call to loadInto.
    atlas.put("/integral/EditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/integral/editaddressactivity", "integral", new HashMap<String, Integer>() {{put("addressId", 3); }}, -1, -2147483648));
    atlas.put("/integral/IntegralOrderActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralOrderActivity.class, "/integral/integralorderactivity", "integral", null, -1, -2147483648));
    atlas.put("/integral/IntegralRuleActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRuleActivity.class, "/integral/integralruleactivity", "integral", null, -1, -2147483648));
    // The same name can appear in several routes with the same code: id takes 3 here and in
    // ShopDetailActivity, while code takes 8 here and in the order-confirm route.
    atlas.put("/integral/IntegralRuleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralRuleDetailActivity.class, "/integral/integralruledetailactivity", "integral", new HashMap<String, Integer>() {{put("code", 8); put("id", 3); }}, -1, -2147483648));
    atlas.put("/integral/IntegralShopActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralShopActivity.class, "/integral/integralshopactivity", "integral", null, -1, -2147483648));
    // Holds eight parameters, each using code 3 or 8. Iterating the table follows HashMap order,
    // not the order of the puts.
    atlas.put("/integral/IntegralShopOrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralShopOrderConfirmActivity.class, "/integral/integralshoporderconfirmactivity", "integral", new HashMap<String, Integer>() {{put("limitNum", 3); put("score", 3); put("code", 8); put("productId", 3); put("shopName", 8); put("rule", 8); put("pic", 8); put("nums", 3); }}, -1, -2147483648));
    atlas.put("/integral/MyIntegralDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MyIntegralDetailActivity.class, "/integral/myintegraldetailactivity", "integral", null, -1, -2147483648));
    // Has a single parameter, ordernum, with code 8.
    atlas.put("/integral/ScoreOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ScoreOrderDetailActivity.class, "/integral/scoreorderdetailactivity", "integral", new HashMap<String, Integer>() {{put("ordernum", 8); }}, -1, -2147483648));
    // Has a single parameter, id, with code 3, matching the id entry in
    // IntegralRuleDetailActivity.
    atlas.put("/integral/ShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/integral/shopdetailactivity", "integral", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
  }
}
