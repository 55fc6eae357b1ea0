/*
 * Lets the user edit a saved delivery address and save it back to the server. initData loads the
 * address named by addressId, fills the text fields, and copies province, city, county and the
 * default flag into fields. The area picker and the default toggle then update those same fields.
 * Choosing a menu item checks that all six values are non-empty, then calls scoreAddress, which
 * posts them and closes the screen on success.
 */
package ui.activity

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.listener.CustomListener
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils
import com.google.gson.Gson

import domain.ScoreAddressListBean

import extend.decrypt

import velretia.ICallBack
import velretia.RetrofitFactory

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_integral_takegoods.*

import utils.CommonRequest

@Route(path = "/integral/EditAddressActivity")
class EditAddressActivity : ToolbarsBaseActivity(), View.OnClickListener {
    override fun initData() {
        CommonRequest.getArea(this)
        // Requests the detail of the address with the injected addressId, which stays 0 when no
        // extra was passed.
        RetrofitFactory.getInstance().create()
                .addressDetail(addressId)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        val gson = Gson()
                        // The response body is decrypted first, then parsed by Gson into a single
                        // ScoreAddressListBean.
                        val t = gson.fromJson(response?.decrypt(), ScoreAddressListBean::class.java)
                        mNameEt.setText(t.name)
                        mPhoneEt.setText(t.phone)
                        mAreaTv.text = "${t.province} ${t.city} ${t.county}"
                        mDetailAddressEt.setText(t.address)
                        // isdefault, province, city and county are asserted non-null, so a reply
                        // missing any of them throws here rather than leaving the defaults in
                        // place.
                        isDefault = t.isdefault!!
                        //设置地址属性
                        province = t.province!!
                        city = t.city!!
                        county = t.county!!
                        // Any non-zero isDefault shows the icon as selected, which matches the 1
                        // and 0 that onClick writes.
                        mDefaultIv.isSelected = isDefault != 0
                    }

                    override fun onError(response: BaseResponse<*>?) {
                    }
                })
    }

    // A fresh picker is built on every access
    private val pvCustomOptions: OptionsPickerView<Any>
        get() = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // Index 0 in the first column changes nothing; index 0 at a deeper level clears
                // that level and every deeper one. For example, (3, 0, 5) sets province from
                // options1Items[3] and empties city and county.
                if (options1 != 0) {
                    if (options2 == 0) {
                        province = CommonRequest.options1Items[options1]
                        city = ""
                        county = ""
                    } else {
                        if (options3 == 0) {
                            province = CommonRequest.options1Items[options1]
                            city = CommonRequest.options2Items[options1][options2]
                            county = ""
                        } else {
                            province = CommonRequest.options1Items[options1]
                            city = CommonRequest.options2Items[options1][options2]
                            county = CommonRequest.options3Items[options1][options2][options3]
                        }
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, object : CustomListener {
            override fun customLayout(v: View) {
                val done = v.findViewById<View>(R.id.choose_date_sure) as TextView
                val cancel = v.findViewById<View>(R.id.choose_date_cancel) as TextView
                // returnData must run first: it passes the current wheel positions to
                // onOptionsSelect, which sets province, city and county before the label reads
                // them.
                done.setOnClickListener {
                    opView.returnData()
                    opView.dismiss()
                    // If the first column is left at index 0, the fields keep their earlier
                    // values, so the label shows the previous area.
                    mAreaTv.text = "$province  $city  $county"
                }
                cancel.setOnClickListener { opView.dismiss() }
            }
        })
                .isDialog(false)
                .setSelectOptions(0, 0, 0)
                .build<Any>()
    var city: String = ""

    /**
     * Filled from the intent by the injector before initData runs its request, and also sent with
     * the save request.
     */
    @Autowired
    @JvmField
    var addressId: Int = 0

    var province: String = ""

    /**
     * Set to a freshly built picker on each area tap. The Done and Cancel handlers act on
     * whichever picker was assigned last.
     */
    lateinit var opView: OptionsPickerView<Any>

    var county: String = ""

    override fun getLayoutId(): Int = R.layout.activity_integral_takegoods

    override fun initView() {
        mAreaTv.setOnClickListener(this)
        mDefaultLl.setOnClickListener(this)
        // isDefault starts at 1, so the icon starts selected until a loaded address sets the real
        // value.
        mDefaultIv.isSelected = isDefault != 0
    }

    private var isDefault = 1

    /**
     * Sends the stored user id, the three text fields, the area parts, the default flag and
     * addressId in one request. On success the activity finishes; on error only a toast appears.
     */
    fun scoreAddress() {
        RetrofitFactory.getInstance().create()
                .scoreAddress(SPUtils.getInstance().getInt("id"), mNameEt.text.toString(), mPhoneEt.text.toString(), mDetailAddressEt.text.toString(), province, city, county, isDefault, addressId)
                .enqueue(object : ICallBack() {
                    override fun onSuccess(response: BaseResponse<*>?) {
                        this@EditAddressActivity.finish()
                        Toast.makeText(this@EditAddressActivity, "添加成功",Toast.LENGTH_SHORT).show()
                    }

                    override fun onError(response: BaseResponse<*>?) {
                        Toast.makeText(this@EditAddressActivity, "添加失败",Toast.LENGTH_SHORT).show()
                    }

                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        menu?.findItem(R.id.menu_text)?.title= "保存"
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Every selected menu item reaches this check. All six values must be non-empty, so
        // picking index 0 for city or county leaves the form unsavable.
        if (mNameEt.text.toString() == "" || mPhoneEt.text.toString() == "" || province == ""
                || city == "" || county == "" || mDetailAddressEt.text.toString() == "") {
            Toast.makeText(this, "请填写完整的收货地址", Toast.LENGTH_SHORT).show()
        } else {
            scoreAddress()
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAreaTv -> {
                // If any of the three area lists is empty, area data is requested again and the
                // picker is not shown, so the user has to tap once more.
                if (CommonRequest.options1Items.size == 0 || CommonRequest.options2Items.size == 0 || CommonRequest.options3Items.size == 0) {
                    CommonRequest.getArea(this)
                    return
                }
                opView = pvCustomOptions
                opView.setPicker(CommonRequest.options1Items, CommonRequest.options2Items, CommonRequest.options3Items)
                opView.show()
            }
            R.id.mDefaultLl -> {
                // The icon and isDefault flip together: a selected icon becomes 0, and an
                // unselected one becomes 1.
                if (mDefaultIv.isSelected) {
                    mDefaultIv.isSelected = !mDefaultIv.isSelected
                    isDefault = 0
                } else {
                    mDefaultIv.isSelected = !mDefaultIv.isSelected
                    isDefault = 1
                }
            }
        }
    }

    override fun getSubTitle(): String {
        return "编辑收货地址"
    }

}
