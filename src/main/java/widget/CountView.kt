/*
 * A quantity stepper: the constructor inflates the layout and routes plus and minus clicks to
 * onClick, which moves count by one between min_count and max_count. Each step shows the new
 * number, colors it red at either bound and black otherwise, then reports it to the ClickCallBack.
 * Clicks past a bound only show a toast.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dravevel.integralmodule.R
import com.example.tomasyb.baselib.util.ToastUtils
import kotlinx.android.synthetic.main.layout_count_view.view.*
import org.jetbrains.anko.textColor

class CountView : FrameLayout, View.OnClickListener {

    private val min_count = 1
    /**
     * Upper bound for plus clicks; with max_count 3 and count 2, one click makes 3 and turns it
     * red, and later clicks only toast.
     */
    var max_count = Integer.MAX_VALUE
    var count = 1
        set(value) {
        field = value
        mCount.text = field.toString()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context,R.layout.layout_count_view,this)
        mCount.text = min_count.toString()
        mPlus.setOnClickListener(this)
        mDecrease.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.mPlus->{
                // Using >= also blocks plus clicks when max_count is set below the current count.
                if (count >= max_count){
                    ToastUtils.showShort("已为最大商品数量")
                    return
                }
                count++
                mCount.text = count.toString()
                if (count == max_count){
                    mCount.textColor = resources.getColor(R.color.red)
                }else{
                    mCount.textColor = resources.getColor(R.color.main_black)
                }
                if (clickCallBack!=null){
                    clickCallBack?.changed(count)
                }
            }
            R.id.mDecrease->{
                if (count <= min_count){
                    ToastUtils.showShort("已为最小商品数量")
                    return
                }
                count--
                mCount.text = count.toString()
                if (count == min_count){
                    mCount.textColor = resources.getColor(R.color.red)
                }else{
                    mCount.textColor = resources.getColor(R.color.main_black)
                }
                if (clickCallBack!=null){
                    clickCallBack?.changed(count)
                }
            }
        }
    }
    /**
     * Stays null until setClickCallBack is called; until then, clicks change the count without
     * notifying anyone.
     */
    private var clickCallBack: ClickCallBack? = null

    fun setClickCallBack(clickCallBack: ClickCallBack) {
        this.clickCallBack = clickCallBack
    }

    public interface ClickCallBack{
        fun changed(count: Int)
    }
}
