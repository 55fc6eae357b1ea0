/*
 * Holds one order record as a mutable bean; every getter and setter stores or returns a single
 * field with no checks, conversion or derived totals. Counts come in parallel pairs
 * (quantity/child, consumeQuantity/consumeChild, returnQuantity/returnChild,
 * returningQuantity/returningChild, inited/initedChild), but the class never sums or cross-checks
 * them. Amounts are primitive doubles except childPrice, a nullable Double. Status values such as
 * orderStatus, paymentStatus, refundStatus, shippingStatus and consumeStatus are free strings, and
 * the boolean flags default to false.
 */
package com.example.dravevel.healthpassport.domain;

public class OrderEntity {

    private String date;//日期
    private String companyId;
    /**
     * Its getter is isIsExits, so JavaBeans introspection names the property isExits; isExpired
     * and isMarketable follow the same pattern.
     */
    private boolean isExits;
    private String category;
    private boolean isExpired;
    private int initedChild;
    /**
     * child and quantity are independent ints; quantity 2 and child 1 are stored as given, with no
     * total computed and no bound kept between them.
     */
    private int child;
    /**
     * inited and initedChild form another pair, stored as given with no relation checked against
     * quantity or child.
     */
    private int inited;
    /**
     * returnQuantity and returningQuantity are not checked against quantity, so quantity 3 with
     * returnQuantity 2 and returningQuantity 2 is stored without complaint.
     */
    private int returnQuantity;
    private int returningQuantity;
    private int returningChild;
    /**
     * consumeQuantity and consumeChild are tracked apart from quantity and child; any int,
     * including negatives, is accepted.
     */
    private int consumeQuantity;
    /**
     * A stored flag, not derived from refundStatus or the counts, so it reflects only the last
     * setCanRefund call.
     */
    private boolean canRefund;
    private boolean discussStatus;
    /**
     * No set of allowed status values is defined here; callers compare the strings themselves.
     */
    private String orderStatus;
    private String refundStatus;
    private String productCategory;
    private String resourceCode;
    private String consumeStatus;
    private String contactName;
    private String contactMobile;
    private String fullName;
    private String shippingStatus;
    private String productType;
    private String paymentStatus;
    private String createDate;
    /**
     * edate is kept separately from date and createDate; no format or ordering among the three is
     * enforced.
     */
    private String edate;
    private String sn;
    private String thumbnail;
    /**
     * A boxed Double, unlike the primitive doubles below: it starts as null, and assigning
     * getChildPrice() to a double while unset unboxes null and throws NullPointerException.
     */
    private Double childPrice;
    /**
     * totalAmount, amount and price are stored independently; price 50.0 with quantity 2 does not
     * set totalAmount to 100.0. As binary doubles, 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double totalAmount;
    private double amount;
    private double price;
    /**
     * outsn1, outsn and image are typed Object, so any value fits; readers must test the runtime
     * type before casting.
     */
    private Object outsn1;
    private Object image;
    private int quantity;
    private Object outsn;
    private int consumeChild;
    private int returnChild;//所购票种中已退款
    /**
     * id and productId default to 0 until set, so a zero cannot tell an unset identifier apart.
     */
    private int id;
    private int productId;
    /**
     * Defaults to false, as do isExits, isExpired, canRefund and discussStatus, so an unset flag
     * reads the same as a false one.
     */
    private boolean isMarketable;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(int returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public int getInited() {
        return inited;
    }

    public void setInited(int inited) {
        this.inited = inited;
    }

    public int getReturningChild() {
        return returningChild;
    }

    public void setReturningChild(int returningChild) {
        this.returningChild = returningChild;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public boolean isDiscussStatus() {
        return discussStatus;
    }

    public void setDiscussStatus(boolean discussStatus) {
        this.discussStatus = discussStatus;
    }

    public int getConsumeQuantity() {
        return consumeQuantity;
    }

    public void setConsumeQuantity(int consumeQuantity) {
        this.consumeQuantity = consumeQuantity;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public int getReturningQuantity() {
        return returningQuantity;
    }

    public void setReturningQuantity(int returningQuantity) {
        this.returningQuantity = returningQuantity;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public int getConsumeChild() {
        return consumeChild;
    }

    public void setConsumeChild(int consumeChild) {
        this.consumeChild = consumeChild;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public int getReturnChild() {
        return returnChild;
    }

    public void setReturnChild(int returnChild) {
        this.returnChild = returnChild;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public boolean isIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(boolean isMarketable) {
        this.isMarketable = isMarketable;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getOutsn1() {
        return outsn1;
    }

    public void setOutsn1(Object outsn1) {
        this.outsn1 = outsn1;
    }

    public Object getOutsn() {
        return outsn;
    }

    public void setOutsn(Object outsn) {
        this.outsn = outsn;
    }

    public boolean isIsExits() {
        return isExits;
    }

    public void setIsExits(boolean isExits) {
        this.isExits = isExits;
    }

    /**
     * Returns the boxed value as is, possibly null; check it before arithmetic.
     */
    public Double getChildPrice() {
        return childPrice;
    }

    /**
     * Accepts null, which clears the child price; the other price setters take primitive doubles
     * and so cannot.
     */
    public void setChildPrice(Double childPrice) {
        this.childPrice = childPrice;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public int getInitedChild() {
        return initedChild;
    }

    public void setInitedChild(int initedChild) {
        this.initedChild = initedChild;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }
}
