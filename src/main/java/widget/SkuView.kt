/*
 * A bottom popup that lets the user pick one option from each of up to two rule groups of a
 * product, then shows the points price and stock for that combination. The constructor inflates
 * the layout, gives both option lists a flow layout and an adapter, and configures the window.
 * setDatas must run after construction to fill the lists, header texts, image and the jsonData
 * lookup table. Each adapter's click listener toggles one chip and records its name and position
 * in fields both adapters share. It then builds a key from the selected names and reads score and
 * store from jsonData.
 */
package widget

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.NestedRecyclerView
import com.library.flowlayout.SpaceItemDecoration
import domain.ShopDetailBean
import org.json.JSONObject

class SkuView(ctx: Context) : PopupWindow(ctx) {
    // context
    private val mCtx: Context

    // 设置参数外部不可用
    val mRootView: View
    private val TAG = this.javaClass.simpleName
    /**
     * Index of the highlighted chip in the first list, with -1 meaning none. init sets it after
     * the adapters are built, and convert reads it with !!, so it must be non-null before the
     * first bind.
     */
    private var type1ItemSelectPosition: Int? = null
    private var type2ItemSelectPosition: Int? = null
    /**
     * Backing list handed to the adapter. setDatas clears and refills this same instance, so the
     * adapter keeps its reference.
     */
    private val type1Data = java.util.ArrayList<ShopDetailBean.Rule.Child>()
    private val type2Data = java.util.ArrayList<ShopDetailBean.Rule.Child>()
    /**
     * First banner URL, and the image used when a selected child has no headImg.
     */
    private var img = ""
    private var price = ""
    /**
     * Quoted names make up the mSelectedTv summary. The unquoted type1ItemSelect and
     * type2ItemSelect make up the jsonData keys.
     */
    private var type1ItemSelectText = ""
    private var type2ItemSelectText = ""
    var type1ItemSelect = ""
    var type2ItemSelect = ""
    var type1 = ""
    var type2 = ""
    lateinit var data:ShopDetailBean
    private lateinit var type1Adapter: BaseQuickAdapter<ShopDetailBean.Rule.Child, BaseViewHolder>
    private lateinit var type2Adapter: BaseQuickAdapter<ShopDetailBean.Rule.Child, BaseViewHolder>
    /**
     * Values read from jsonData for the current selection. optString yields an empty string when a
     * key is missing.
     */
    var score=""
    var store=""
    /**
     * Parsed in setDatas. Keys look like "score_Red" for one selected group or "score_Red_L" for
     * two, with "store_" keys built the same way.
     */
    private lateinit var jsonData:JSONObject
    private var selected = ""

    init {
        mCtx = ctx
        // 加载布局文件
        val inflater = ctx
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mRootView = inflater.inflate(R.layout.layout_sku, null)

        // These header views are refreshed with real values by setDatas.
        Glide.with(ctx).load(img).error(R.mipmap.default_img)
            .into(mRootView!!.findViewById<View>(R.id.mPicIv) as ImageView)
        (mRootView!!.findViewById<View>(R.id.mPriceTv) as TextView).text = "$$price"
        (mRootView!!.findViewById<View>(R.id.mCountTv) as TextView).text = "0件"
        (mRootView!!.findViewById<View>(R.id.mType1Tv) as TextView).text = type1
        (mRootView!!.findViewById<View>(R.id.mType2Tv) as TextView).text = type2

        // Each list gets its own FlowLayoutManager so chips wrap onto new rows, plus 10-unit
        // spacing between items.
        val type1LayoutManager = FlowLayoutManager()
        mRootView!!.findViewById<NestedRecyclerView>(R.id.mType1Rv).layoutManager =
            type1LayoutManager
        mRootView!!.findViewById<NestedRecyclerView>(R.id.mType1Rv).addItemDecoration(
            SpaceItemDecoration(10)
        )
        val type2LayoutManager = FlowLayoutManager()
        mRootView!!.findViewById<NestedRecyclerView>(R.id.mType2Rv).layoutManager =
            type2LayoutManager
        mRootView!!.findViewById<NestedRecyclerView>(R.id.mType2Rv).addItemDecoration(
            SpaceItemDecoration(10)
        )

        // Builds and attaches both adapters. It must run before setDatas, which calls
        // notifyDataSetChanged on these lateinit adapters.
        setAdapter()

        contentView = mRootView
        // The popup spans the full width and wraps its height. Being focusable and
        // outside-touchable lets it receive key and outside-touch events.
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.AnimBottom
        isFocusable = true
        isOutsideTouchable = true

        // Starts with nothing selected in either group.
        type1ItemSelectPosition=-1;
        type2ItemSelectPosition=-1;
        type1ItemSelectText = "";
        type2ItemSelectText = "";
        type1ItemSelect = "";
        type2ItemSelect = "";
        score = "";
        store = "";

    }

    /**
     * Changes the opacity of the whole host activity window, e.g. 0.5f makes it half transparent.
     * Reassigning window.attributes is what applies the changed alpha.
     */
    fun setWindowAlpha(activity: Activity, alpha: Float) {
        val window = activity.window
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    fun setAdapter() {
        type1Adapter = object :
            BaseQuickAdapter<ShopDetailBean.Rule.Child, BaseViewHolder>(R.layout.item_sku, type1Data) {
            override fun convert(helper: BaseViewHolder?, item: ShopDetailBean.Rule.Child?) {
                helper?.setText(R.id.mTv, item?.ruleName)
                // The highlight comes from the stored position, not the view's previous state, so
                // recycled views show the right chip as selected.
                helper?.getView<TextView>(R.id.mTv)?.isSelected=type1ItemSelectPosition!! ==helper?.adapterPosition
                // A chip is disabled only when its stock is exactly 0. A null stock counts as
                // available.
                helper?.getView<TextView>(R.id.mTv)?.isEnabled=item?.store==null||item?.store!=0

                helper?.getView<TextView>(R.id.mTv)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Flips the chip's own selected flag. The new value decides between the
                        // select and deselect branches below.
                        helper?.getView<TextView>(R.id.mTv)?.isSelected = !helper?.getView<TextView>(R.id.mTv)?.isSelected!!

                        if (helper?.getView<TextView>(R.id.mTv)?.isSelected!!) {
                            Glide.with(mCtx).load(item?.headImg ?: img).error(R.mipmap.default_img).into(mRootView!!.findViewById<View>(R.id.mPicIv) as ImageView)
                            type1ItemSelectText =  "\"" +item?.ruleName+"\""
                            type1ItemSelect=item?.ruleName.toString()
                            // Rebinds the old row so convert clears its highlight, then stores and
                            // rebinds the new row. For example, old 2 and click 4 rebinds rows 2
                            // and 4.
                            type1Adapter.notifyItemChanged(type1ItemSelectPosition!!)
                            type1ItemSelectPosition=helper?.adapterPosition
                            type1Adapter.notifyItemChanged(type1ItemSelectPosition!!)
                            mRootView!!.findViewById<TextView>(R.id.mSelectedTv).setText("${type1ItemSelectText} ${type2ItemSelectText}")

                            // With both groups chosen the key joins both names, e.g.
                            // "score_Red_L". Otherwise only the first name is used, e.g.
                            // "score_Red".
                            if(type2ItemSelectText!=""){
                                Log.d(TAG, "score_${type1ItemSelect}_${type2ItemSelect}")
                                Log.d(TAG, "store_${type1ItemSelect}_${type2ItemSelect}")
                                score= jsonData.optString("score_${type1ItemSelect}_${type2ItemSelect}")
                                store= jsonData.optString("store_${type1ItemSelect}_${type2ItemSelect}")
                            }else{
                                Log.d(TAG, "score_${type1ItemSelect}")
                                Log.d(TAG, "store_${type1ItemSelect}")
                                score= jsonData.optString("score_${type1ItemSelect}")
                                store= jsonData.optString("store_${type1ItemSelect}")
                            }
                            // Price and count are updated only when both values exist. Otherwise
                            // the previously shown texts stay.
                            if(score==""||store==""){

                            }else{
                                (mRootView!!.findViewById<View>(R.id.mPriceTv) as TextView).text = "${score}积分"
                                (mRootView!!.findViewById<View>(R.id.mCountTv) as TextView).text = "${store}件"
                            }
                        } else {
                            (mRootView!!.findViewById<View>(R.id.mPriceTv) as TextView).text = "请选择"
                            (mRootView!!.findViewById<View>(R.id.mCountTv) as TextView).text = ""
                            // Deselecting clears this group's state and shows the prompt instead
                            // of a price. The summary is rebuilt from whatever remains selected.
                            type1ItemSelectText=""
                            type1ItemSelect ="";
                            type1ItemSelectPosition=-1
                            mRootView!!.findViewById<TextView>(R.id.mSelectedTv).setText("${type1ItemSelectText} ${type2ItemSelectText}")

                        }
                    }

                })
            }

        }
        mRootView!!.findViewById<NestedRecyclerView>(R.id.mType1Rv).adapter = type1Adapter

        // Mirrors the first adapter but writes the second group's fields. The lookup key still
        // puts the first group's name first.
        type2Adapter = object :
            BaseQuickAdapter<ShopDetailBean.Rule.Child, BaseViewHolder>(R.layout.item_sku, type2Data) {
            override fun convert(helper: BaseViewHolder?, item: ShopDetailBean.Rule.Child?) {
                helper?.setText(R.id.mTv, item?.ruleName)
                helper?.getView<TextView>(R.id.mTv)?.isSelected=type2ItemSelectPosition!! ==helper?.adapterPosition
                helper?.getView<TextView>(R.id.mTv)?.isEnabled=item?.store==null||item?.store!=0

                helper?.getView<TextView>(R.id.mTv)?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        helper?.getView<TextView>(R.id.mTv)?.isSelected = !helper?.getView<TextView>(R.id.mTv)?.isSelected!!
                        if (helper?.getView<TextView>(R.id.mTv)?.isSelected!!) {
                            Glide.with(mCtx).load(item?.headImg ?: img).error(R.mipmap.default_img).into(mRootView!!.findViewById<View>(R.id.mPicIv) as ImageView)
                            type2ItemSelectText = "\"" +item?.ruleName+"\""
                            type2ItemSelect=item?.ruleName.toString()
                            type2Adapter.notifyItemChanged(type2ItemSelectPosition!!)
                            type2ItemSelectPosition=helper?.adapterPosition
                            type2Adapter.notifyItemChanged(type2ItemSelectPosition!!)
                            mRootView!!.findViewById<TextView>(R.id.mSelectedTv).setText("${type1ItemSelectText} ${type2ItemSelectText}")

                            // With a second name set, the key is "score_<first>_<second>".
                            // Otherwise it is built from the first name alone.
                            if(type2ItemSelectText!=""){
                                Log.d(TAG, "score_${type1ItemSelect}_${type2ItemSelect}")
                                Log.d(TAG, "store_${type1ItemSelect}_${type2ItemSelect}")
                                score= jsonData.optString("score_${type1ItemSelect}_${type2ItemSelect}")
                                store= jsonData.optString("store_${type1ItemSelect}_${type2ItemSelect}")
                            }else{
                                Log.d(TAG, "score_${type1ItemSelect}")
                                Log.d(TAG, "store_${type1ItemSelect}")
                                score= jsonData.optString("score_${type1ItemSelect}")
                                store= jsonData.optString("store_${type1ItemSelect}")
                            }
                            if(score==""||store==""){

                            }else{
                                (mRootView!!.findViewById<View>(R.id.mPriceTv) as TextView).text = "${score}积分"
                                (mRootView!!.findViewById<View>(R.id.mCountTv) as TextView).text = "${store}件"
                            }
                        } else {
                            (mRootView!!.findViewById<View>(R.id.mPriceTv) as TextView).text = "请选择"
                            (mRootView!!.findViewById<View>(R.id.mCountTv) as TextView).text = ""
                            // Only the second group is cleared here, while the first group's
                            // selection stays intact.
                            type2ItemSelectText=""
                            type2ItemSelect ="";
                            type2ItemSelectPosition=-1
                            mRootView!!.findViewById<TextView>(R.id.mSelectedTv).setText("${type1ItemSelectText} ${type2ItemSelectText}")

                        }
                    }

                })
            }

        }
        mRootView!!.findViewById<NestedRecyclerView>(R.id.mType2Rv).adapter = type2Adapter

    }

    /**
     * Requires at least one rule with non-null childs. Rule 0 fills the first list, and rule 1
     * fills the second list only when a second rule exists.
     */
    fun setDatas(data: ShopDetailBean) {
        this.data=data
        type1Data.clear()
        type2Data.clear()
        // zonePrice becomes the initial points price, or empty when it is absent.
        price = data.zonePrice?:""
        type1 = data.rules?.get(0)?.name?:""
        (mRootView!!.findViewById<View>(R.id.mType1Tv) as TextView).text = data.rules?.get(0)?.name?:""
        // childs!! throws if the first rule has no child list.
        type1Data.addAll(data.rules?.get(0)?.childs!!)
        type1Adapter.notifyDataSetChanged()

        (mRootView!!.findViewById<View>(R.id.mPriceTv) as TextView).text = "${price}积分"
        (mRootView!!.findViewById<View>(R.id.mCountTv) as TextView).text = "${data.store?:0}件"
        // The JSONObject constructor throws JSONException if jsonData is null or not a valid JSON
        // object.
        jsonData= JSONObject(data.jsonData)

        // Takes the first comma-separated banner, e.g. "a.jpg,b.jpg" gives "a.jpg". With no
        // banners it falls back to an empty string.
        img=data.banners?.split(",")?.get(0)?:""
        Glide.with(mCtx).load(img).error(R.mipmap.default_img)
            .into(mRootView!!.findViewById<View>(R.id.mPicIv) as ImageView)

        // With fewer than two rules the second row is hidden and type2Data stays empty, since it
        // was cleared above.
        if(data.rules!!.size<2)
        {
            mRootView!!.findViewById<LinearLayout>(R.id.mType2Ll).visibility=View.GONE
        }else{
            mRootView!!.findViewById<LinearLayout>(R.id.mType2Ll).visibility=View.VISIBLE
            type2 = data.rules?.get(1)?.name?:""
            (mRootView!!.findViewById<View>(R.id.mType2Tv) as TextView).text = data.rules?.get(1)?.name?:""

            // The same non-null childs precondition applies to the second rule.
            type2Data.addAll(data.rules?.get(1)?.childs!!)
            type2Adapter.notifyDataSetChanged()

        }
    }
}
