/*
 * Holds the endpoint strings for the video, column, collect and evaluation requests, plus an
 * advertising list endpoint that lives on a separate host.
 */
package net

/**
 * Members live in the companion as const values, which are inlined into callers at compile time,
 * so changing one needs those callers rebuilt.
 */
class URL {
    companion object {
        /**
         * 视频详情
         */
        const val VIDEO_DETAIL =
            "http://203.0.113.10:8080//video/videoDetail"

        /**
         * 获取栏目列表
         */
        const val LIST_COLUMN = "http://203.0.113.10:8080//video/listColumn"
        /**
         * 收藏
         * */
        const val COLLECT = "http://203.0.113.10:8080//video/collect"

        /**
         * 取消收藏
         */
        const val CANCELCOLLECT = "http://203.0.113.10:8080//video/cancelCollect"

        /**
         * 评论
         * */

        const val EVALUATION = "http://203.0.113.10:8080//video/evaluation"


        /**
         * 广告
         * */

        const val ADVERTISING = "https://appapi.vendor.example/ptisp/govapi/api/gov/app/siteAd/list"

        /**
         * 获取栏目下视频
         * */

        const val LIST_VIDEO = "http://203.0.113.10:8080//video/listVideo"
    }

}
