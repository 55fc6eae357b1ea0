/*
 * Describes a trip product's detail as a tree of plain data holders. The outer bean carries refund
 * and reminder text, three single sub-objects for traffic, supplier and trip length, and four
 * lists for the day-by-day itinerary, included fees, gathering points and excluded fees. Each
 * itinerary day nests its own meals, lodging and shop objects plus lists of scenic spots and
 * activities, and each scenic spot nests a list of images. Every class here only stores and
 * returns what it is given; nothing validates, sorts or fills defaults beyond Java's own (null for
 * objects, 0 for int, false for boolean).
 */
package com.example.dravevel.healthpassport.home.entity;

import com.dravevel.http.HttpResultBean;

import java.util.List;

/**
 * The generic argument is the class itself, the same pattern every other bean extending
 * HttpResultBean in this package follows.
 */
public class DetailExtendBean extends HttpResultBean<DetailExtendBean> {

    /**
     * The refund limit is kept as text, not a date type, so any date comparison needs parsing by
     * the caller.
     */
    private String refundDateLimit;
    private String remind;
    private TrafficBean traffic;
    private SupplierBean supplier;
    private TravelDaysBean travelDays;
    private String refundInfo;
    /**
     * Lists are stored and returned by reference: getLineTravel returns the very list passed to
     * setLineTravel, so a caller that edits it edits this bean, and it is null until set.
     */
    private List<LineTravelBean> lineTravel;
    private List<FeeIncludeBean> feeInclude;
    private List<GatherBean> gather;
    private List<FeeExcludeBean> feeExclude;

    public TravelDaysBean getTravelDays() {
        return travelDays;
    }

    public void setTravelDays(TravelDaysBean travelDays) {
        this.travelDays = travelDays;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public TrafficBean getTraffic() {
        return traffic;
    }

    public void setTraffic(TrafficBean traffic) {
        this.traffic = traffic;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }

    public List<LineTravelBean> getLineTravel() {
        return lineTravel;
    }

    public void setLineTravel(List<LineTravelBean> lineTravel) {
        this.lineTravel = lineTravel;
    }

    public List<FeeIncludeBean> getFeeInclude() {
        return feeInclude;
    }

    public void setFeeInclude(List<FeeIncludeBean> feeInclude) {
        this.feeInclude = feeInclude;
    }

    public List<GatherBean> getGather() {
        return gather;
    }

    public void setGather(List<GatherBean> gather) {
        this.gather = gather;
    }

    public List<FeeExcludeBean> getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(List<FeeExcludeBean> feeExclude) {
        this.feeExclude = feeExclude;
    }

    /**
     * Static nested, so instances need no enclosing DetailExtendBean and can be built on their
     * own; inbound and outbound are free text.
     */
    public static class TrafficBean {

        private String inbound;
        private String outbound;

        public String getInbound() {
            return inbound;
        }

        public void setInbound(String inbound) {
            this.inbound = inbound;
        }

        public String getOutbound() {
            return outbound;
        }

        public void setOutbound(String outbound) {
            this.outbound = outbound;
        }
    }

    public static class SupplierBean {

        private String supplierName;
        /**
         * An int, so an unset supplier id reads as 0 rather than null, and a caller cannot tell a
         * missing id from an id of 0.
         */
        private int supplierId;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }
    }

    public static class TravelDaysBean {

        /**
         * A single combined text value; days and nights are not split into numbers, so arithmetic
         * on trip length needs parsing.
         */
        private String daysAndNights;

        public String getDaysAndNights() {
            return daysAndNights;
        }

        public void setDaysAndNights(String daysAndNights) {
            this.daysAndNights = daysAndNights;
        }
    }

    /**
     * One entry of the itinerary list. The class does not order entries by lineTravelDay, so
     * display order is whatever order the list arrived in unless the caller sorts.
     */
    public static class LineTravelBean {

        private String lineTravelId;
        private String lineTravelTitle;
        /**
         * Reads 0 when never set, which a caller may need to tell apart from a real day value.
         */
        private int lineTravelDay;
        private String lineTravelContent;
        /**
         * dining, stay and shop are single objects, not lists, so one day carries one record of
         * each; any of them may be null if never set, so a call such as
         * getDining().getDiningLunch() needs a null check first.
         */
        private DiningBean dining;
        private StayBean stay;
        private ShopBean shop;
        private List<ScenicsBean> scenics;
        private List<ActivitiesBean> activities;

        public DiningBean getDining() {
            return dining;
        }

        public void setDining(DiningBean dining) {
            this.dining = dining;
        }

        public StayBean getStay() {
            return stay;
        }

        public void setStay(StayBean stay) {
            this.stay = stay;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public String getLineTravelId() {
            return lineTravelId;
        }

        public void setLineTravelId(String lineTravelId) {
            this.lineTravelId = lineTravelId;
        }

        public String getLineTravelTitle() {
            return lineTravelTitle;
        }

        public void setLineTravelTitle(String lineTravelTitle) {
            this.lineTravelTitle = lineTravelTitle;
        }

        public int getLineTravelDay() {
            return lineTravelDay;
        }

        public void setLineTravelDay(int lineTravelDay) {
            this.lineTravelDay = lineTravelDay;
        }

        public String getLineTravelContent() {
            return lineTravelContent;
        }

        public void setLineTravelContent(String lineTravelContent) {
            this.lineTravelContent = lineTravelContent;
        }

        public List<ScenicsBean> getScenics() {
            return scenics;
        }

        public void setScenics(List<ScenicsBean> scenics) {
            this.scenics = scenics;
        }

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivitiesBean> activities) {
            this.activities = activities;
        }

        /**
         * Three separate meal texts; a meal that was never set stays null.
         */
        public static class DiningBean {

            private String diningBreakfast;
            private String diningLunch;
            private String diningSupper;

            public String getDiningLunch() {
                return diningLunch;
            }

            public void setDiningLunch(String diningLunch) {
                this.diningLunch = diningLunch;
            }

            public String getDiningSupper() {
                return diningSupper;
            }

            public void setDiningSupper(String diningSupper) {
                this.diningSupper = diningSupper;
            }

            public String getDiningBreakfast() {
                return diningBreakfast;
            }

            public void setDiningBreakfast(String diningBreakfast) {
                this.diningBreakfast = diningBreakfast;
            }
        }

        public static class StayBean {

            private String lineTravelStay;
            /**
             * A primitive boolean read through isLineTravelIsStay, so an unset flag reads as
             * false; the lodging text in lineTravelStay is separate and is not cleared or checked
             * against this flag.
             */
            private boolean lineTravelIsStay;

            public String getLineTravelStay() {
                return lineTravelStay;
            }

            public void setLineTravelStay(String lineTravelStay) {
                this.lineTravelStay = lineTravelStay;
            }

            public boolean isLineTravelIsStay() {
                return lineTravelIsStay;
            }

            public void setLineTravelIsStay(boolean lineTravelIsStay) {
                this.lineTravelIsStay = lineTravelIsStay;
            }
        }

        public static class ShopBean {

            private String lineTravelShop;

            public String getLineTravelShop() {
                return lineTravelShop;
            }

            public void setLineTravelShop(String lineTravelShop) {
                this.lineTravelShop = lineTravelShop;
            }
        }

        public static class ScenicsBean {

            /**
             * scenicId and scenicOrders are ints that read 0 when unset; scenicOrders is only
             * stored, and the class does not use it to order the scenics list.
             */
            private int scenicId;
            private String scenicName;
            private String scenicDescription;
            private int scenicOrders;
            /**
             * Level and opening time stay as text, with no parsing or format rule here.
             */
            private String scenicLevel;
            private String scenicOpenTime;
            private List<ScenicCompanyImagesBean> scenicCompanyImages;

            public int getScenicOrders() {
                return scenicOrders;
            }

            public void setScenicOrders(int scenicOrders) {
                this.scenicOrders = scenicOrders;
            }

            public String getScenicLevel() {
                return scenicLevel;
            }

            public void setScenicLevel(String scenicLevel) {
                this.scenicLevel = scenicLevel;
            }

            public String getScenicOpenTime() {
                return scenicOpenTime;
            }

            public void setScenicOpenTime(String scenicOpenTime) {
                this.scenicOpenTime = scenicOpenTime;
            }

            public int getScenicId() {
                return scenicId;
            }

            public void setScenicId(int scenicId) {
                this.scenicId = scenicId;
            }

            public String getScenicName() {
                return scenicName;
            }

            public void setScenicName(String scenicName) {
                this.scenicName = scenicName;
            }

            public String getScenicDescription() {
                return scenicDescription;
            }

            public void setScenicDescription(String scenicDescription) {
                this.scenicDescription = scenicDescription;
            }

            public List<ScenicCompanyImagesBean> getScenicCompanyImages() {
                return scenicCompanyImages;
            }

            public void setScenicCompanyImages(List<ScenicCompanyImagesBean> scenicCompanyImages) {
                this.scenicCompanyImages = scenicCompanyImages;
            }

            /**
             * Nested one level deeper again: each scenic spot holds its own list of these
             * title/source pairs, reached as a lineTravel entry, then a scenics entry, then a
             * scenicCompanyImages entry.
             */
            public static class ScenicCompanyImagesBean {

                private String companyTitle;
                private String companySource;

                public String getCompanyTitle() {
                    return companyTitle;
                }

                public void setCompanyTitle(String companyTitle) {
                    this.companyTitle = companyTitle;
                }

                public String getCompanySource() {
                    return companySource;
                }

                public void setCompanySource(String companySource) {
                    this.companySource = companySource;
                }
            }
        }

        public static class ActivitiesBean {

            private String activityTitle;
            /**
             * Like scenicOrders, activityOrder is only stored; sorting the activities list by it
             * is left to callers.
             */
            private int activityOrder;
            private String activityContent;

            public String getActivityTitle() {
                return activityTitle;
            }

            public void setActivityTitle(String activityTitle) {
                this.activityTitle = activityTitle;
            }

            public int getActivityOrder() {
                return activityOrder;
            }

            public void setActivityOrder(int activityOrder) {
                this.activityOrder = activityOrder;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }
        }
    }

    /**
     * Each gathering point pairs an address with a time string; the two are set separately, so one
     * may be null while the other is filled.
     */
    public static class GatherBean {

        private String gatherAddress;
        private String gatherTime;

        public String getGatherAddress() {
            return gatherAddress;
        }

        public void setGatherAddress(String gatherAddress) {
            this.gatherAddress = gatherAddress;
        }

        public String getGatherTime() {
            return gatherTime;
        }

        public void setGatherTime(String gatherTime) {
            this.gatherTime = gatherTime;
        }
    }

    /**
     * FeeIncludeBean and FeeExcludeBean share the same name/content shape but are distinct types,
     * so a list of one cannot be passed where the other is expected, and code handling both must
     * handle each type.
     */
    public static class FeeIncludeBean {

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same fields as FeeIncludeBean; instances go in the separate feeExclude list of the outer
     * bean.
     */
    public static class FeeExcludeBean {

        private String name;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
