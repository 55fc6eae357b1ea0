/*
 * Static helpers that send product requests through RequestData and ProductRequestData for hotel,
 * scenic, line, group and food products, covering price quotes, calendar and monthly prices, order
 * creation and detail lookups. Each method starts an asynchronous request whose HttpCallBack is
 * bound to the given Activity, and on success hands the payload to the caller's DataCallBack as a
 * plain Object. Price quote methods also write the latest price into the static money field, and
 * getSceneryDatePrice writes pricesBean, so every caller shares both. The save methods serialize
 * passengers and the first order with Gson, then pass an orderId and a per-product payType to
 * goToOtherClass.
 */
package com.example.dravevel.healthpassport.home.ui.scenic;

import android.app.Activity;
import android.os.Bundle;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpResultBean;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.domain.common.FoodDatePrice;
import com.example.dravevel.healthpassport.domain.common.Money;
import com.example.dravevel.healthpassport.domain.common.OrderResponse;
import com.example.dravevel.healthpassport.domain.common.found.GroupDatePrice;
import com.example.dravevel.healthpassport.domain.common.found.GroupOrderDetailsEntity;
import com.example.dravevel.healthpassport.domain.common.line.LineOrderDetailBean;
import com.example.dravevel.healthpassport.domain.common.scenic.FoodOrderDetailBean;
import com.example.dravevel.healthpassport.domain.common.scenic.LineMonthPriceBean;
import com.example.dravevel.healthpassport.domain.common.scenic.PassengerInfo;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryDatePrice;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryMonthPriceEntity;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryOrder;
import com.example.dravevel.healthpassport.domain.common.scenic.SceneryTicketOrderEntity;
import com.example.dravevel.healthpassport.home.entity.HotelProductDetailBean;
import com.example.dravevel.healthpassport.home.http.ProductRequestData;
import com.example.dravevel.healthpassport.home.http.RequestData;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * Stateless apart from the two static fields, so methods can be called from any screen without an
 * instance; results arrive only through callbacks, never as return values.
 */
public class CommonOrderEdit {
    /**
     * Last price quote as text, starting at "0"; each price quote method overwrites it before
     * notifying its caller, so whichever response arrives last wins across all product types.
     */
    static String money = "0";
    /**
     * Date price table from the most recent successful getSceneryDatePrice call; it stays null
     * until that first success and is replaced by each later one.
     */
    static SceneryDatePrice.PricesBean pricesBean;

    /**
     * One callback type serves every method, so the receiver must cast data: a String for price
     * quotes, a prices object for date lists, an entity for details, and the whole HttpResultBean
     * for getGroupOrder.
     */
    public interface DataCallBack {
        void dataCallBack(Object data);
    }

    /**
     * 酒店 获取订单价格
     */
    public static void getHotelOrderMoney(Activity context, String hotelId, String priceId,
                                          String startTime, String endTime,
                                          int roomNum, DataCallBack dataCallBack) {
        // The room count is sent as text, so roomNum 2 becomes "2".
        RequestData.getHotelOrderMoney(hotelId, priceId, startTime, endTime, roomNum + "", new HttpCallBack<Money>(Money.class, context) {
            @Override
            public void success(HttpResultBean<Money> data) {
                // Only response code 0 counts as success; any other code ends here without a
                // callback or a message.
                if (data.getCode() == 0) {
                    // Concatenating with "" turns the returned money value into a String before it
                    // is cached and passed on, matching what the other price methods store.
                    money = data.getData().getMoney() + "";
                    dataCallBack.dataCallBack(money);
                }
            }

            // An empty error handler means a failed request never reaches dataCallBack, so the
            // caller keeps whatever price it last showed.
            @Override
            public void error(HttpResultBean<Money> data) {

            }
        });
    }

    /**
     * 组团社 获取订单价格
     */
    public static void getGroupOrderMoney(Activity context, int count, String groupId, String spec,
                                          String productionId, DataCallBack dataCallBack) {
        // ProductRequestData expects groupId, spec, count and productionId in this order, which
        // differs from this method's own parameter order; count 3 is sent as "3".
        ProductRequestData.getGroupMoney(groupId, spec, count + "", productionId, new HttpCallBack<Money>(Money.class, context) {
            @Override
            public void success(HttpResultBean<Money> data) {
                // The checks short-circuit left to right, so getData is only read once data is
                // non-null, and getPrice is only read when the body exists and the code is 0.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && data.getCode() == 0) {
                    // Group quotes read getPrice, while the other quote methods read getMoney from
                    // the same Money type.
                    money = data.getData().getPrice();
                    dataCallBack.dataCallBack(money);
                }
            }

            @Override
            public void error(HttpResultBean<Money> data) {

            }
        });
    }

    /**
     * 线路 获取订单价格
     */
    public static void getLineOrderMoney(Activity context, String scenicId, String lineId, String date,
                                         String adultNum, String childNum, DataCallBack dataCallBack) {
        // Adult and child counts arrive as text and are passed through unchanged, so the caller
        // decides their format.
        RequestData.getLineMoney(scenicId, lineId, date, adultNum, childNum, new HttpCallBack<Money>(Money.class, context) {
            @Override
            public void success(HttpResultBean<Money> data) {
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && data.getCode() == 0) {
                    money = data.getData().getMoney();
                    dataCallBack.dataCallBack(money);
                }
            }

            @Override
            public void error(HttpResultBean<Money> data) {

            }
        });
    }

    /**
     * 获取景区订单价格
     */
    public static void getScenicOrderMoney(Activity context, int count, String scenicId,
                                           String spec, String productionId, DataCallBack dataCallBack) {
        // The count goes first for this request and is converted to text, so 2 tickets become "2".
        RequestData.getSceneryMoney(count + "", scenicId, spec, productionId, new HttpCallBack<Money>(Money.class, context) {
            @Override
            public void success(HttpResultBean<Money> data) {
                // A missing body or a non-zero code drops the response without a callback, leaving
                // money at its previous value.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && data.getCode() == 0) {
                    money = data.getData().getMoney();
                    dataCallBack.dataCallBack(money);
                }
            }

            @Override
            public void error(HttpResultBean<Money> data) {

            }
        });
    }

    /**
     * 获取景区门票价格日期列表
     */
    public static void getSceneryDatePrice(Activity context, String id, String spec,
                                           String productionId, String startTime,
                                           DataCallBack dataCallBack) {
        // startTime is forwarded unchanged as the date the scenic price list should start from.
        RequestData.getSceneryDatePrice(id, spec, productionId, startTime, new HttpCallBack<SceneryDatePrice>(SceneryDatePrice.class, context) {
            @Override
            public void success(HttpResultBean<SceneryDatePrice> data) {
                // The code is checked before the body; on any non-success the server's message is
                // shown as a short toast instead of calling back.
                if (Utils.isnotNull(data) && data.getCode() == 0 && Utils.isnotNull(data.getData())) {
                    // The prices are cached in the static pricesBean before the callback, so other
                    // code can read the last table without another request.
                    pricesBean = data.getData().getPrices();
                    dataCallBack.dataCallBack(pricesBean);
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void error(HttpResultBean<SceneryDatePrice> data) {

            }
        });
    }

    /**
     * 获取餐食门票价格日期列表
     */
    public static void getFoodDatePrice(Activity context, String id, String spec, String specType,
                                        DataCallBack dataCallBack) {
        // The request takes spec first and id second, the reverse of this method's parameters,
        // followed by specType.
        ProductRequestData.getFoodPriceDate(spec, id, specType, new HttpCallBack<FoodDatePrice>(FoodDatePrice.class, context) {
            @Override
            public void success(HttpResultBean<FoodDatePrice> data) {
                if (Utils.isnotNull(data) && data.getCode() == 0 && Utils.isnotNull(data.getData())) {
                    // Unlike the scenic date list, food prices are handed straight to the caller
                    // and not cached in any field.
                    dataCallBack.dataCallBack(data.getData().getPrices());
                } else {
                    ToastUtils.showShort(data.getMessage());
                }
            }

            @Override
            public void error(HttpResultBean<FoodDatePrice> data) {

            }
        });

    }

    /**
     * 获取餐食订单价格
     */
    public static void getFoodOrderMoney(Activity context, int count, String productId, String spec,
                                         String specType, DataCallBack dataCallBack) {
        // The food quote request is ordered spec, productId, count, specType; count 1 is sent as
        // "1".
        ProductRequestData.getFoodOrderMoney(spec, productId, count + "", specType, new HttpCallBack<Money>(Money.class, context) {
            @Override
            public void success(HttpResultBean<Money> data) {
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && data.getCode() == 0) {
                    // The food quote also overwrites the shared money field, so it can replace a
                    // scenic or hotel quote stored earlier.
                    money = data.getData().getMoney();
                    dataCallBack.dataCallBack(money);
                }
            }

            @Override
            public void error(HttpResultBean<Money> data) {

            }
        });
    }

    /**
     * 获取组团社日历价格
     */
    public static void getGroupDatePrice(Activity context, String groupId, String id,
                                         String spec, DataCallBack dataCallBack) {
        // The group calendar needs the group id, the product id and the spec together.
        ProductRequestData.getGroupDatePrice(groupId, id, spec, new HttpCallBack<GroupDatePrice>(GroupDatePrice.class, context) {
            @Override
            public void success(HttpResultBean<GroupDatePrice> data) {
                // Whatever getData returns is passed on without checking the response code, so the
                // receiver must handle an empty or failed result itself.
                dataCallBack.dataCallBack(data.getData());
            }

            @Override
            public void error(HttpResultBean<GroupDatePrice> data) {

            }
        });
    }

    /**
     * 酒店产品生成订单
     */
    public static void saveHotelOrder(String productId, String priceId,
                                      List<SceneryOrder> orders, String roomNum, final String startTime,
                                      final String endTime, final Activity context,
                                      String spec, String totalAmount, String price, final String dayNum) {
        // Contact phone and name are taken from the first order, so orders must hold at least one
        // element or get(0) throws IndexOutOfBoundsException before any request is sent.
        RequestData.saveHotelOrder(
                productId, priceId, orders.get(0).getContactPhone(), roomNum,
                startTime, endTime, orders.get(0).getContactName(), new HttpCallBack<OrderResponse>(OrderResponse.class, context) {
                    @Override
                    public void success(HttpResultBean<OrderResponse> data) {

                        // The bundle carries what the next screen needs to show and pay for a
                        // hotel order.
                        Bundle bundle = new Bundle();
                        // The order id is turned into text, so a numeric id 1024 is stored as
                        // "1024".
                        bundle.putString("orderId", data.getData().getOrderId() + "");
                        // payType 1 marks a hotel order; the other save methods use 0 for scenic,
                        // 2 for line, 3 for food and 4 for group.
                        bundle.putInt("payType", 1);
                        bundle.putString("startTime", startTime);
                        bundle.putString("endTime", endTime);
                        // dayNum, startTime and endTime are only added for hotels, so only hotel
                        // orders pass the stay length and dates along.
                        bundle.putString("dayNum", dayNum);
                        // The bundle goes to goToOtherClass together with
                        // ScenicOrderChooseActivity and 2.
                        com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(context, ScenicOrderChooseActivity.class, bundle, 2);
                    }

                    @Override
                    public void error(HttpResultBean<OrderResponse> data) {

                    }
                });
    }

    /**
     * 景区
     * 保存订单
     */
    public static void saveScenicOrder(final List<PassengerInfo> passengers,
                                       final List<SceneryOrder> orders,
                                       final String startTime, final String totalAmount,
                                       final String adultPriceStr, final String adultCount,
                                       String scenicId, String tourGuideId,
                                       String adultDate, final Activity context) {
        // Passengers are sent as an empty string when the list is null or empty, and as a Gson
        // JSON array otherwise.
        String passengersJson = "";
        if (Utils.isnotNull(passengers) && passengers.size() > 0) {
            passengersJson = new Gson().toJson(passengers);
            LogUtils.e(passengersJson);
        }
        String ordersJson = "";
        // Only the first order is used: it is changed in place with date, total, price and
        // quantity before being serialized, so the caller's own object sees these values, and any
        // further orders are ignored.
        if (Utils.isnotNull(orders) && orders.size() > 0) {
            orders.get(0).setDate(startTime);
            orders.get(0).setTotalAmount(totalAmount);
            orders.get(0).setPrice(adultPriceStr);
            // Concatenating with "" keeps the quantity as text, so adultCount "2" stays "2".
            orders.get(0).setQuantity("" + adultCount);
            ordersJson = new Gson().toJson(orders.get(0));
            LogUtils.e(ordersJson);
        }

        // Both JSON strings may be empty when their lists were empty; the scenic id and tour guide
        // id go with them.
        RequestData.saveSceneryOrder(passengersJson, scenicId, tourGuideId, ordersJson,
                new HttpCallBack<OrderResponse>(OrderResponse.class, context) {
                    @Override
                    public void success(HttpResultBean<OrderResponse> data) {
                        // Both values are read from the response body without a null check, so a
                        // success with no body would throw here.
                        LogUtils.e(data.getData().getOrderId() + "---" + data.getData().getUsername());
                        Bundle bundle = new Bundle();
                        // payType 0 marks a scenic order for the next screen.
                        bundle.putInt("payType", 0);
                        bundle.putString("orderId", data.getData().getOrderId() + "");
                        com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(context, ScenicOrderChooseActivity.class, bundle, 2);
                    }

                    @Override
                    public void error(HttpResultBean<OrderResponse> data) {

                    }
                });
    }

    /**
     * 组团社产品生成订单
     */
    public static void saveGroupOrder(List<PassengerInfo> passengers, List<SceneryOrder> orders,
                                      String startDate, String totalAmount,
                                      String spec, String adultCount,
                                      String productId, String groupId,
                                      String tourGuideId, String status, Activity context) {
        // Group passengers are handled the same way as scenic ones: an empty string when there are
        // none, otherwise a JSON array.
        String passengersJson = "";
        if (Utils.isnotNull(passengers) && passengers.size() > 0) {
            passengersJson = new Gson().toJson(passengers);
            LogUtils.e(passengersJson);
        }
        String ordersJson = "";
        if (Utils.isnotNull(orders) && orders.size() > 0) {
            orders.get(0).setDate(startDate);
            orders.get(0).setTotalAmount(totalAmount);
            // The spec argument is what goes into the order's price field here.
            orders.get(0).setPrice(spec);
            orders.get(0).setQuantity("" + adultCount);
            ordersJson = new Gson().toJson(orders.get(0));
            LogUtils.e(ordersJson);
        }
        // The group request is ordered productId, groupId, orders JSON, tour guide id, passengers
        // JSON.
        ProductRequestData.saveGroupOrder(productId, groupId, ordersJson, tourGuideId, passengersJson,
                new HttpCallBack<OrderResponse>(OrderResponse.class, context) {
                    @Override
                    public void success(HttpResultBean<OrderResponse> data) {
                        LogUtils.e(data.getData().getOrderId() + "---" + data.getData().getUsername());
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 4);
                        // The group flow takes the order id from getId, while the other save flows
                        // use getOrderId.
                        bundle.putString("orderId", data.getData().getId() + "");
                        com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(context, ScenicOrderChooseActivity.class, bundle, 2);
                    }

                    @Override
                    public void error(HttpResultBean<OrderResponse> data) {

                    }
                });
    }

    /**
     * 餐食生成订单
     */
    public static void saveFoodOrder(List<PassengerInfo> passengers, List<SceneryOrder> orders,
                                     String startDate, String totalAmount,
                                     String price, String quantity,
                                     String foodId, String tourGuideId,
                                     String status, Activity context) {
        // Food passengers follow the same rule: an empty string unless the list has at least one
        // entry.
        String passengersJson = "";
        if (Utils.isnotNull(passengers) && passengers.size() > 0) {
            passengersJson = new Gson().toJson(passengers);
            LogUtils.e(passengersJson);
        }
        String ordersJson = "";
        if (Utils.isnotNull(orders) && orders.size() > 0) {
            orders.get(0).setDate(startDate);
            orders.get(0).setTotalAmount(totalAmount);
            orders.get(0).setPrice(price);
            // quantity is already a String, so the concatenation leaves it as it is.
            orders.get(0).setQuantity("" + quantity);
            ordersJson = new Gson().toJson(orders.get(0));
            LogUtils.e(ordersJson);
        }
        // Food orders are sent with the food id, the order JSON, the passenger JSON and the tour
        // guide id.
        ProductRequestData.saveFoodOrder(foodId, ordersJson, passengersJson, tourGuideId,
                new HttpCallBack<OrderResponse>(OrderResponse.class, context) {
                    @Override
                    public void success(HttpResultBean<OrderResponse> data) {
                        LogUtils.e(data.getData().getOrderId() + "---" + data.getData().getUsername());
                        Bundle bundle = new Bundle();
                        // payType 3 marks a food order.
                        bundle.putInt("payType", 3);
                        bundle.putString("orderId", data.getData().getOrderId() + "");
                        com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(context, ScenicOrderChooseActivity.class, bundle, 2);
                    }

                    @Override
                    public void error(HttpResultBean<OrderResponse> data) {

                    }
                });
    }

    /**
     * 保存线路订单
     */
    public static void saveLineOrder(final List<PassengerInfo> passengers, final List<SceneryOrder> orders,
                                      String startTime, final String totalAmount,
                                      final String adultPrice, final String adultCount,
                                      String productId, String childPrice, String childCount,
                                      String tourGuide, String goodId, String status, String remark,
                                      final Activity context) {
        // Line orders carry passengers the same way, an empty string when there are none.
        String passengersJson = "";
        if (Utils.isnotNull(passengers) && passengers.size() > 0) {
            passengersJson = new Gson().toJson(passengers);
            LogUtils.e(passengersJson);
        }
        String ordersJson = "";
        if (Utils.isnotNull(orders) && orders.size() > 0) {
            orders.get(0).setDate(startTime);
            orders.get(0).setTotalAmount(totalAmount);
            orders.get(0).setPrice(adultPrice);
            // Line orders also record child count and child price on the first order, next to the
            // adult price and count.
            orders.get(0).setChild(childCount);
            orders.get(0).setChildPrice(childPrice);
            // Adult count is set as given, with no text conversion, unlike the other save methods.
            orders.get(0).setQuantity(adultCount);
            ordersJson = new Gson().toJson(orders.get(0));
            LogUtils.e(ordersJson);
        }
        // Line orders send status and goodId along with the product and tour guide ids.
        RequestData.saveLineOrder(productId, tourGuide, status, goodId, ordersJson, passengersJson,
                new HttpCallBack<OrderResponse>(OrderResponse.class, context) {
                    @Override
                    public void success(HttpResultBean<OrderResponse> data) {
                        LogUtils.e(data.getData().getOrderId() + "---" + data.getData().getUsername());
                        Bundle bundle = new Bundle();
                        // payType 2 marks a line order.
                        bundle.putInt("payType", 2);
                        bundle.putString("orderId", data.getData().getOrderId() + "");
                        com.example.dravevel.healthpassport.utils.Utils.goToOtherClass(context, ScenicOrderChooseActivity.class, bundle, 2);
                    }

                    @Override
                    public void error(HttpResultBean<OrderResponse> data) {

                    }
                });
    }

    /**
     * 获取景区订单详情
     */
    public static void getScenicDetail(Activity activity, String orderId, String productId, DataCallBack dataCallBack) {
        // The scenic order detail is looked up by order id and product id.
        RequestData.getSecneryTicketOrder(orderId, productId, new HttpCallBack<SceneryTicketOrderEntity>(SceneryTicketOrderEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryTicketOrderEntity> data) {
                // The response code is not checked here, only that a body exists.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData())) {
                    dataCallBack.dataCallBack(data.getData());
                } else {
                    // The toast reads "No data yet, please try again later"; the screen is then
                    // closed, so the caller must not expect a callback after finish.
                    ToastUtils.showShort("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }

            @Override
            public void error(HttpResultBean<SceneryTicketOrderEntity> data) {

            }
        });
    }

    /**
     * 酒店 获取订单详情
     */
    public static void getHotelDetail(Activity activity, String roomId, String productId, DataCallBack dataCallBack) {
        // The hotel detail lookup is keyed by room id and product id.
        RequestData.getHotelProductDetail(roomId, productId, new HttpCallBack<HotelProductDetailBean>(HotelProductDetailBean.class, activity) {
            @Override
            public void success(HttpResultBean<HotelProductDetailBean> data) {
                // All three levels must be non-null, and only the inner product object is given to
                // the caller.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && Utils.isnotNull(data.getData().getProduct())) {
                    dataCallBack.dataCallBack(data.getData().getProduct());
                } else {
                    ToastUtils.showShort("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }

            @Override
            public void error(HttpResultBean<HotelProductDetailBean> data) {

            }
        });
    }

    /**
     * 线路订单详情
     */
    public static void getLineDetail(Activity activity, String orderId, String productId, DataCallBack dataCallBack) {
        // The line detail lookup is keyed by order id and product id.
        RequestData.getLineProductDetail(orderId, productId, new HttpCallBack<LineOrderDetailBean>(LineOrderDetailBean.class, activity) {
            @Override
            public void success(HttpResultBean<LineOrderDetailBean> data) {
                // Missing data or a missing product closes the calling screen after the toast
                // instead of calling back.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && Utils.isnotNull(data.getData().getProduct())) {
                    dataCallBack.dataCallBack(data.getData().getProduct());
                } else {
                    ToastUtils.showShort("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }

            @Override
            public void error(HttpResultBean<LineOrderDetailBean> data) {

            }
        });
    }

    /**
     * 获取餐食订单详情
     */
    public static void getFoodDetail(Activity activity, String foodId, String orderId, DataCallBack dataCallBack) {
        // Only foodId goes into the request; orderId plays no part in the lookup.
        RequestData.getFoodOrderDetail(foodId, new HttpCallBack<FoodOrderDetailBean>(FoodOrderDetailBean.class, activity) {
            @Override
            public void success(HttpResultBean<FoodOrderDetailBean> data) {
                // The callback receives the products collection and not the whole detail bean.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData()) && Utils.isnotNull(data.getData().getProducts())) {
                    dataCallBack.dataCallBack(data.getData().getProducts());
                } else {
                    ToastUtils.showShort("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }

            @Override
            public void error(HttpResultBean<FoodOrderDetailBean> data) {

            }
        });
    }

    /**
     * 获取景区当月门票价格列表
     */
    public static void getSceneryMonthPrice(Activity activity, String productId, String policyId,
                                            String specsId, String date, DataCallBack dataCallBack) {
        // The monthly scenic prices are asked for by product, policy, specs and the month given in
        // date.
        RequestData.getSceneryMonthPrice(productId, policyId, specsId, date, new HttpCallBack<SceneryMonthPriceEntity>(SceneryMonthPriceEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryMonthPriceEntity> data) {
                // Only a null check applies here, so a non-zero response code with a body still
                // reaches the caller.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData())) {
                    dataCallBack.dataCallBack(data.getData());
                }
            }

            @Override
            public void error(HttpResultBean<SceneryMonthPriceEntity> data) {

            }
        });
    }

    /**
     * 获取线路当月门票价格列表
     */
    public static void getLineMonthPrice(Activity activity, String productId, String policyId,
                                         String specsId, String date, DataCallBack dataCallBack) {
        // The line monthly prices come from getLineMonthPrice1 with the same four inputs in the
        // same order.
        RequestData.getLineMonthPrice1(productId, policyId, specsId, date, new HttpCallBack<LineMonthPriceBean>(LineMonthPriceBean.class, activity) {
            @Override
            public void success(HttpResultBean<LineMonthPriceBean> data) {
                // As with the scenic month list, a body is enough to call back and the code is
                // ignored.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData())) {
                    dataCallBack.dataCallBack(data.getData());
                }
            }

            @Override
            public void error(HttpResultBean<LineMonthPriceBean> data) {

            }
        });
    }


    /**
     * 组团社 获取组团社产品当月门票价格列表
     */
    public static void getGroupMonthPrice(Activity activity, String productId, String policyId,
                                          String specsId, String date, DataCallBack dataCallBack) {
        // ProductRequestData takes policyId, productId, date, specsId in this order, not this
        // method's order, so the mapping must be kept when editing either side.
        ProductRequestData.getGroupMonthPrice(policyId, productId, date, specsId, new HttpCallBack<SceneryMonthPriceEntity>(SceneryMonthPriceEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryMonthPriceEntity> data) {
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData())) {
                    dataCallBack.dataCallBack(data.getData());
                }
            }

            @Override
            public void error(HttpResultBean<SceneryMonthPriceEntity> data) {

            }
        });
    }


    /**
     * 获取餐食产品当月价格列表
     */
    public static void getFoodMonthPrice(Activity activity, String productId, String policyId,
                                         String specsId, String date, DataCallBack dataCallBack) {
        // Food monthly prices are parsed into the scenic month price entity.
        ProductRequestData.getFoodMonthPrice(productId, policyId, specsId, date, new HttpCallBack<SceneryMonthPriceEntity>(SceneryMonthPriceEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryMonthPriceEntity> data) {
                // Only a null check gates the callback here too; the response code is not checked.
                if (Utils.isnotNull(data) && Utils.isnotNull(data.getData())) {
                    dataCallBack.dataCallBack(data.getData());
                }
            }

            @Override
            public void error(HttpResultBean<SceneryMonthPriceEntity> data) {

            }
        });
    }

    /**
     * 获取组团社产品详情
     */
    public static void getGroupOrder(Activity activity, String productId, String policyId,
                                     String specsId, DataCallBack dataCallBack) {
        // The call passes policyId before productId, then specsId.
        ProductRequestData.getGroupOrder(policyId, productId, specsId, new HttpCallBack<GroupOrderDetailsEntity>(GroupOrderDetailsEntity.class, activity) {
            @Override
            public void success(HttpResultBean<GroupOrderDetailsEntity> data) {
                if (data.getCode() == 0) {
                    // The whole HttpResultBean is passed rather than its data, so the receiver
                    // must cast to HttpResultBean and unwrap the entity itself.
                    dataCallBack.dataCallBack(data);
                }
            }

            @Override
            public void error(HttpResultBean<GroupOrderDetailsEntity> data) {
            }
        });
    }
}
