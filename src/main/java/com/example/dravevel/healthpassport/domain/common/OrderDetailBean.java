/*
 * Response type extending HttpResultBean parameterized with itself that holds one order's details
 * as flat fields plus five static nested types: a contact, passenger entries, refund records and
 * two kinds of name and content fee lines. Values pass only through setters and getters, and no
 * method derives one field from another, so totals, counts and statuses are exactly what was last
 * set. Every int and double field reads 0 or 0.0 when never set, while strings, lists and
 * contactInfo read null. passengerInfos and refunds are stored and returned by reference, so edits
 * through a getter change this bean.
 */
package com.example.dravevel.healthpassport.domain.common;

import com.dravevel.http.HttpResultBean;

import java.util.List;

/**
 * Some fields, such as quantity, contactInfo, orderStatus and edate, are declared after their
 * accessors; Java resolves fields regardless of position, so reordering changes nothing.
 */
public class OrderDetailBean extends HttpResultBean<OrderDetailBean> {
    /**
     * Shares its name with the field in FoodOrderBean.ProductsBean, but the two beans hold
     * separate values; copying between them is up to callers.
     */
    private String needContactInfo;
    /**
     * Date-like values here, including canUseDate, createDate, date, paymentDate, canUseEndDate,
     * refundDateLimit and edate, are plain strings; nothing parses, validates or orders them.
     */
    private String canUseDate;
    private String channel;
    private String createDate;
    private String contactName;
    private String shippingStatus;
    private String contactIdcard;
    private String feeExclude;
    /**
     * inited and initedChild are separate ints, each reading 0 until set.
     */
    private int inited;
    private String sn;

    /**
     * returnQuantity and returningQuantity are distinct; no method moves a count from one to the
     * other or checks either against quantity.
     */
    private int returnQuantity;
    private int returningQuantity;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so edits through
     * either are shared.
     */
    private List<PassengerInfosBean> passengerInfos;
    private String supplier;
    /**
     * A double here, unlike the String childPrice in WeekPriceBean.DatePriceBean; converting needs
     * Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    private double childPrice;
    /**
     * Kept apart from quantity; nothing adds child counts into quantity or into totalAmount.
     */
    private int child;
    private String feeInfo;
    /**
     * Binary double: a value computed as 0.1 + 0.2 is held as 0.30000000000000004, and formatting
     * to two decimals shows 0.30.
     */
    private double paymentAmount;
    /**
     * outsn1 and outsn are independent strings; setting one leaves the other as it was.
     */
    private String outsn1;
    private String date;
    private String refundStatus;
    private String eticket;
    private String distributor;
    private String memo;
    private String resouceCode;
    /**
     * This method and the method field in RefundsBean are separate fields on separate objects.
     */
    private String method;
    private String paymentDate;
    private String stockType;
    private String thumbnail;
    private String productName;
    private int sellerMemo;
    private String consumeStatus;
    /**
     * Not added into totalAmount or paymentAmount by any method here.
     */
    private double deliverFee;
    private int productId;
    /**
     * qrcode and qrcodeUrl are set independently; neither is derived from the other.
     */
    private String qrcode;
    private String qrcodeUrl;
    /**
     * Not computed from price, quantity, child, childPrice or deliverFee: with price 10.0 and
     * quantity 3 set, getTotalAmount still returns 0.0 until setTotalAmount runs.
     */
    private double totalAmount;
    private int consumeChild;
    /**
     * Each RefundsBean keeps its own quantity and amount; nothing sums them into returnQuantity or
     * paymentAmount.
     */
    private List<RefundsBean> refunds;
    private String enterSightLimitType;
    private String remind;
    private String category;
    private String paymentSn;
    private String paymentStatus;
    private String refundInfo;

    private String passType;
    /**
     * A String rather than a boolean, so callers compare its text instead of testing it directly.
     */
    private String isMarketable;
    private String outsn;

    private String refundDateLimit;
    private String weekDay;
    private String canUseEndDate;
    private String contactMobile;
    /**
     * Kept apart from productId and from the String sn; each id stays exactly as set.
     */
    private int orderId;
    private String receiverAddress;
    /**
     * price and childPrice are separate doubles; nothing multiplies either by quantity or child to
     * fill totalAmount.
     */
    private double price;
    private String joinSupplier;
    /**
     * passAddress and receiverAddress are separate strings with no link between them.
     */
    private String passAddress;

    /**
     * consumeQuantity and consumeChild are counted separately from quantity and child; no check
     * keeps a consumed count at or below the bought one.
     */
    private int consumeQuantity;
    /**
     * No unit is fixed here; reading 0 when unset, it cannot be told apart from an explicit 0.
     */
    private int autoCancelTime;
    private String discussStatus;
    private int returnChild;
    private int returningChild;
    private int initedChild;


    public String getResouceCode() {
        return resouceCode;
    }

    public void setResouceCode(String resouceCode) {
        this.resouceCode = resouceCode;
    }

    public String getJoinSupplier() {
        return joinSupplier;
    }

    public void setJoinSupplier(String joinSupplier) {
        this.joinSupplier = joinSupplier;
    }

    public String getNeedContactInfo() {
        return needContactInfo;
    }

    public void setNeedContactInfo(String needContactInfo) {
        this.needContactInfo = needContactInfo;
    }

    /**
     * Reads the int quantity declared just below, returning 0 when unset, whereas FoodOrderBean's
     * String quantity returns null.
     */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    private int quantity;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getOutsn() {
        return outsn;
    }

    public void setOutsn(String outsn) {
        this.outsn = outsn;
    }

    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }

    /**
     * Nested contact kept apart from contactName and contactMobile; setting it fills neither flat
     * field, and setting those leaves it null.
     */
    private ContactInfoBean contactInfo;

    public ContactInfoBean getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfoBean contactInfo) {
        this.contactInfo = contactInfo;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }


    public String getCanUseEndDate() {
        return canUseEndDate;
    }

    public void setCanUseEndDate(String canUseEndDate) {
        this.canUseEndDate = canUseEndDate;
    }


    public double getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }


    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }


    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }


    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPassAddress() {
        return passAddress;
    }

    public void setPassAddress(String passAddress) {
        this.passAddress = passAddress;
    }

    /**
     * Free text like the other status strings such as paymentStatus, refundStatus and
     * shippingStatus; no allowed set of values is checked.
     */
    private String orderStatus;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }


    public int getConsumeQuantity() {
        return consumeQuantity;
    }

    public void setConsumeQuantity(int consumeQuantity) {
        this.consumeQuantity = consumeQuantity;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCanUseDate() {
        return canUseDate;
    }

    public void setCanUseDate(String canUseDate) {
        this.canUseDate = canUseDate;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getContactIdcard() {
        return contactIdcard;
    }

    public void setContactIdcard(String contactIdcard) {
        this.contactIdcard = contactIdcard;
    }


    public int getReturningQuantity() {
        return returningQuantity;
    }

    public void setReturningQuantity(int returningQuantity) {
        this.returningQuantity = returningQuantity;
    }

    public String getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(String feeExclude) {
        this.feeExclude = feeExclude;
    }

    public int getInited() {
        return inited;
    }

    public void setInited(int inited) {
        this.inited = inited;
    }


    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }


    /**
     * Returns the String sn; each RefundsBean has its own long sn, and the two are never compared
     * here.
     */
    public String getSn() {
        return sn;

    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentSn() {
        return paymentSn;
    }

    public void setPaymentSn(String paymentSn) {
        this.paymentSn = paymentSn;
    }

    public String getOutsn1() {
        return outsn1;
    }

    public void setOutsn1(String outsn1) {
        this.outsn1 = outsn1;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    /**
     * Backed by edate, declared further down next to the nested types.
     */
    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public int getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(int returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getEticket() {
        return eticket;
    }

    public void setEticket(String eticket) {
        this.eticket = eticket;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSellerMemo() {
        return sellerMemo;
    }

    public void setSellerMemo(int sellerMemo) {
        this.sellerMemo = sellerMemo;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    /**
     * Returns the stored double as set; it is not compared with totalAmount or derived from price.
     */
    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(double deliverFee) {
        this.deliverFee = deliverFee;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public int getAutoCancelTime() {
        return autoCancelTime;
    }

    public void setAutoCancelTime(int autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getDiscussStatus() {
        return discussStatus;
    }

    public void setDiscussStatus(String discussStatus) {
        this.discussStatus = discussStatus;
    }

    public int getReturnChild() {
        return returnChild;
    }

    public void setReturnChild(int returnChild) {
        this.returnChild = returnChild;
    }

    /**
     * returnChild and returningChild are separate ints, set independently of each other and of
     * returnQuantity and returningQuantity.
     */
    public int getReturningChild() {
        return returningChild;
    }

    public void setReturningChild(int returningChild) {
        this.returningChild = returningChild;
    }

    public int getConsumeChild() {
        return consumeChild;
    }

    public void setConsumeChild(int consumeChild) {
        this.consumeChild = consumeChild;
    }

    /**
     * initedChild reads 0 when never set, like every int counter in this class.
     */
    public int getInitedChild() {
        return initedChild;
    }

    public void setInitedChild(int initedChild) {
        this.initedChild = initedChild;
    }

    public String getIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(String isMarketable) {
        this.isMarketable = isMarketable;
    }

    /**
     * Returns the stored list itself, or null if setPassengerInfos never ran; callers iterating it
     * need a null check.
     */
    public List<PassengerInfosBean> getPassengerInfos() {
        return passengerInfos;
    }

    public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    /**
     * Returns the stored list itself, or null if setRefunds never ran; an empty list and null stay
     * distinct.
     */
    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<RefundsBean> refunds) {
        this.refunds = refunds;
    }

    /**
     * Structured lines kept apart from the feeExclude and feeInfo strings; neither form is built
     * from the other.
     */
    private List<FeeExcludeLine> feeExcludeLine;
    private List<FeeInfoLine> feeInfoLine;


    /**
     * Same two String fields as FeeInfoLine but a distinct type, so a List of one cannot be
     * assigned to a List of the other.
     */
    public static class FeeExcludeLine {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


    /**
     * Mirrors FeeExcludeLine field for field; values are stored as given.
     */
    public static class FeeInfoLine {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    private String edate;

    /**
     * Holds a name and a phone, declared after their accessors, which Java allows.
     */
    public static class ContactInfoBean {

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Reads phone, which is declared after this accessor; if unset, it returns null.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        private String name;
        private String phone;
    }

    /**
     * One element of passengerInfos; all nine fields are strings stored as given, and
     * credentialsType here is a single String rather than FoodOrderBean's list of
     * CredentialsTypeBean.
     */
    public static class PassengerInfosBean {

        public String getCredentialsType() {
            return credentialsType;
        }

        public void setCredentialsType(String credentialsType) {
            this.credentialsType = credentialsType;
        }

        /**
         * defined1 with defined1Type and defined2 with defined2Type form two pairs of strings;
         * nothing here checks a value against its type field.
         */
        public String getDefined2() {
            return defined2;
        }

        public void setDefined2(String defined2) {
            this.defined2 = defined2;
        }

        public String getDefined2Type() {
            return defined2Type;
        }

        public void setDefined2Type(String defined2Type) {
            this.defined2Type = defined2Type;
        }

        public String getDefined1Type() {
            return defined1Type;
        }

        public void setDefined1Type(String defined1Type) {
            this.defined1Type = defined1Type;
        }

        private String credentialsType;
        private String credentials;
        private String defined1Type;
        private String defined2Type;


        private String defined2;

        /**
         * credentials is paired with credentialsType only by naming; nothing checks one against
         * the other.
         */
        public String getCredentials() {
            return credentials;
        }

        public void setCredentials(String credentials) {
            this.credentials = credentials;
        }

        public String getDefined1() {
            return defined1;
        }

        public void setDefined1(String defined1) {
            this.defined1 = defined1;
        }

        private String defined1;

        private String mobile;
        /**
         * name and pinyin are stored separately; nothing derives one from the other.
         */
        private String name;
        private String pinyin;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }
    }

    /**
     * One refund record: fee is an int and amount a double, so adding fee 2 to amount 8.5 promotes
     * fee and yields the double 10.5.
     */
    public static class RefundsBean {
        private int id;
        private int quantity;
        private String refundsMemo;
        private String refundsDate;
        private String method;
        private int fee;
        /**
         * Each refund's amount is stored as set and never checked against the order's
         * paymentAmount or totalAmount.
         */
        private double amount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * This refund's own count, independent of the order-level quantity and returnQuantity.
         */
        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRefundsMemo() {
            return refundsMemo;
        }

        public void setRefundsMemo(String refundsMemo) {
            this.refundsMemo = refundsMemo;
        }

        /**
         * refundsDate is a plain string, not parsed or ordered here.
         */
        public String getRefundsDate() {
            return refundsDate;
        }

        public void setRefundsDate(String refundsDate) {
            this.refundsDate = refundsDate;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * A long holds values past 2147483647, the int maximum; it reads 0 when never set and
         * differs in type from the order's String sn.
         */
        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }

        private long sn;
    }
}
