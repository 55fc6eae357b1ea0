/*
 * Collects a delivery address from a form and submits it to the server. initData starts loading
 * region lists into CommonRequest, and tapping the area field opens a three-column picker over
 * those lists once all three are non-empty. The picker writes the chosen province, city and county
 * into fields, and the default toggle flips the icon's selected state and isDefault together. The
 * save menu item checks every form value for emptiness before scoreAddress sends it; success
 * closes the screen, failure shows a toast and keeps the form.
 */
package ui.activity

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.listener.CustomListener
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.base.ToolbarsBaseActivity
import com.example.tomasyb.baselib.net.entity.BaseResponse
import com.example.tomasyb.baselib.util.SPUtils

import velretia.ICallBack
import velretia.RetrofitFactory

import utils.CommonRequest

@Route(path = "/integral/AddAddressActivity")
class AddAddressActivity : ToolbarsBaseActivity(), View.OnClickListener {

    /**
     * province, city and county start empty and are filled only by the picker's select listener;
     * an empty value means not chosen, and save rejects it.
     */
    private var province: String = ""
    private var city: String = ""
    private var county: String = ""
    /**
     * Sent as 1 or 0; starting at 1 means the default icon begins selected, and each tap of
     * mDefaultLl flips both together.
     */
    private var isDefault = 1
    override fun getSubTitle(): String {
        return "添加收货地址"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_takegoods
    }

    override fun initView() {

        findViewById<TextView>(R.id.mAreaTv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mDefaultLl).setOnClickListener(this)
        findViewById<ImageView>(R.id.mDefaultIv).isSelected = isDefault != 0
    }

    override fun initData() {
        // Loads the area lists ahead of time so the picker can open on the first tap; onClick
        // calls this again while any list is still empty.
        CommonRequest.getArea(this@AddAddressActivity)
    }


    /**
     * The first argument is the int stored under the "id" preference key; the three text fields
     * are read at call time, so they match what onOptionsItemSelected has just checked.
     */
    fun scoreAddress() {
        RetrofitFactory.getInstance().create().scoreAddress(SPUtils.getInstance().getInt("id"),
                findViewById<EditText>(R.id.mNameEt).text.toString(),
                findViewById<EditText>(R.id.mPhoneEt).text.toString(),
                findViewById<EditText>(R.id.mDetailAddressEt).text.toString(),
                province,
                city,
                county,
                isDefault,
                null)
                .enqueue(object : ICallBack() {
                    override fun onError(response: BaseResponse<*>?) {
                        Toast.makeText(this@AddAddressActivity, "添加失败", Toast.LENGTH_SHORT).show()

                    }

                    override fun onSuccess(response: BaseResponse<*>?) {
                        // On error the activity stays open with the form intact, so the user can
                        // save again.
                        this@AddAddressActivity.finish()
                        Toast.makeText(this@AddAddressActivity, "添加成功", Toast.LENGTH_SHORT).show()

                    }

                })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        menu?.findItem(R.id.menu_text)?.title = "保存"
        // Relabels the single item from menu_text as the save action.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Checks name, phone, province, city, county and detail in that order; each empty case
        // shows the same toast. Only the empty string fails, so whitespace-only text passes. The
        // item argument is not inspected.
        if (findViewById<EditText>(R.id.mNameEt).text.toString() != ""){
            if (findViewById<EditText>(R.id.mPhoneEt).text.toString() != ""){
                if (province != ""){
                    if (city != ""){
                        if (county != ""){
                            if (findViewById<EditText>(R.id.mDetailAddressEt).text.toString() !=""){
                                scoreAddress()
                            }else{
                                Toast.makeText(this,"请填写完整的收货地址",Toast.LENGTH_SHORT).show()
                            }
                        }else{
                            Toast.makeText(this,"请填写完整的收货地址",Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(this,"请填写完整的收货地址",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    Toast.makeText(this,"请填写完整的收货地址",Toast.LENGTH_SHORT).show()
                }
            }else{
                Toast.makeText(this,"请填写完整的收货地址",Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(this,"请填写完整的收货地址",Toast.LENGTH_SHORT).show()
        }

        // Returns the superclass result whether or not validation passed.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Assigned only when the picker is built in onClick; the submit and cancel listeners run after
     * build, so it is set by then.
     */
    private lateinit var opView: OptionsPickerView<Any>

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.mAreaTv -> {
                // With any list empty, this reloads instead of opening, and the user must tap
                // again after loading finishes.
                if (CommonRequest.options1Items.size == 0 || CommonRequest.options2Items.size == 0 || CommonRequest.options3Items.size == 0) {
                    CommonRequest.getArea(this@AddAddressActivity)
                }else{
                    // Selection rule: index 0 in the first column changes nothing. Otherwise the
                    // province is set, then the city only when options2 is nonzero, and the county
                    // only when options3 is also nonzero. Levels left at index 0 are cleared.
                    opView = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
                        if (options1!=0){
                            // Example: indexes (3, 0, 5) set province to options1Items[3] and
                            // clear city and county, because options3 is ignored while options2 is
                            // 0.
                            if (options2 == 0){
                                province = CommonRequest.options1Items[options1]
                                city = ""
                                county = ""
                            }else{
                                if (options3 == 0){
                                    province = CommonRequest.options1Items[options1]
                                    city =  CommonRequest.options2Items[options1][options2]
                                    county = ""
                                }else{
                                    province = CommonRequest.options1Items[options1]
                                    city =  CommonRequest.options2Items[options1][options2]
                                    county = CommonRequest.options3Items[options1][options2][options3]
                                }
                            }
                        }
                    })
                            .setLayoutRes(R.layout.pickerview_custom_options, CustomListener {
                                val tvSubmit = it.findViewById(R.id.choose_date_sure) as TextView
                                val ivCancel = it.findViewById(R.id.choose_date_cancel) as TextView
                                tvSubmit.setOnClickListener {
                                    // returnData fires the select listener, which updates the
                                    // fields before the label is rebuilt below; reversing these
                                    // lines would show the old selection.
                                    opView.returnData()
                                    opView.dismiss()
                                    // Cleared levels leave trailing spaces; if the first column
                                    // was at index 0, the fields are unchanged and the previous
                                    // selection is shown.
                                    findViewById<TextView>(R.id.mAreaTv).setText(province + "  " + city + "  " + county)
                                }

                                ivCancel.setOnClickListener { opView.dismiss() }
                            })
                            .isDialog(false)
                            .setSelectOptions(0, 0, 0)
                            .build()
                    // The nested lists are indexed [options1][options2][options3], so their shapes
                    // must line up with options1Items.
                    opView.setPicker(CommonRequest.options1Items, CommonRequest.options2Items, CommonRequest.options3Items)
                    opView.show()
                }
            }

            R.id.mDefaultLl -> {
                // Both branches invert the icon; isDefault takes the new state, so a selected icon
                // becomes 0.
                if (findViewById<ImageView>(R.id.mDefaultIv).isSelected){
                    findViewById<ImageView>(R.id.mDefaultIv).isSelected = !findViewById<ImageView>(R.id.mDefaultIv).isSelected
                    isDefault = 0
                }else{
                    findViewById<ImageView>(R.id.mDefaultIv).isSelected = !findViewById<ImageView>(R.id.mDefaultIv).isSelected
                    isDefault = 1
                }
            }
        }
    }
}
