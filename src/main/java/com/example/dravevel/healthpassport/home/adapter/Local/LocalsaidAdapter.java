/*
 * Binds review items to RecyclerView rows, showing each reviewer's comment, star rating, nickname
 * and head image, plus a "from" line built from the item's type and resource name. The type string
 * picks a category label and, for three of the four recognised types, a detail screen to open.
 * Tapping the row adds the item's reId as the "id" extra and starts that screen, or shows a toast
 * when there is no screen or no id.
 */
package com.example.dravevel.healthpassport.home.adapter.Local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dravevel.adapter.RecyclerBaseAdapter;
import com.dravevel.utils.Utils;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.home.entity.LocalSaidBean;
import com.example.dravevel.healthpassport.home.ui.found.StrategyDetailsActivity;
import com.example.dravevel.healthpassport.home.ui.hotel.HotelDetailActivity;
import com.example.dravevel.healthpassport.home.ui.scenic.ScenicDetailActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class LocalsaidAdapter extends RecyclerBaseAdapter<LocalSaidBean,LocalsaidAdapter.MyHolder>{

    public LocalsaidAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.adapter_localsaid,parent,false);
        return new MyHolder(view);
    }

    /**
     * Holds the intent from the latest bind that built one; a bind that builds none leaves the
     * previous value in place.
     */
    public Intent intent=null;
    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final LocalSaidBean bean = list.get(position);
        holder.txt_content.setText(bean.getComment());
        holder.ratingbar.setRating(bean.getStar());
        String name="";
        // Intent belonging to this item only; the shared field is overwritten by later binds
        Intent itemIntent=null;
        // The application's current activity is the context for every detail intent built here.
        Activity activity = BaseApplication.getInstance().activity;
        // Holders are recycled, so the target line is cleared and hidden first; otherwise a
        // travel_notes row's target would show on a later row of another type.
        holder.txt_target.setText("");
        holder.txt_target.setVisibility(View.GONE);
        if("travel_notes".equals(bean.getType())){
           name="游记攻略";
            holder.txt_target.setText(bean.getTarget());
            holder.txt_target.setVisibility(View.VISIBLE);
            itemIntent=new Intent(activity,StrategyDetailsActivity.class);
            intent=itemIntent;
        }else if("sourceType_8".equals(bean.getType())){   //美食，菜品
            name="美食";
        }else if("sourceType_2".equals(bean.getType())){
            name="酒店";
            itemIntent=new Intent(activity,HotelDetailActivity.class);
            intent=itemIntent;
        }else if("sourceType_1".equals(bean.getType())){
            name="景区";
            itemIntent=new Intent(activity,ScenicDetailActivity.class);
            intent=itemIntent;
        }
        String formName="";
        if(Utils.isnotNull(bean.getResourceName())){
            formName=bean.getResourceName();
        }
        // With a resource name the suffix is empty and the name goes in txt_from_name, e.g. hotel
        // type and name "A" gives "来自 酒店-" then "A"; without one the suffix is "暂无". An unknown
        // type leaves the label empty.
        holder.txt_from.setText("来自 "+name+"-"+( Utils.isnotNull(formName)?"":"暂无") );
        holder.txt_from_name.setText(formName);
        holder.txt_name.setText(bean.getNickName());
        holder.view_pic.setImageURI(bean.getHead());

        // Copied to a final local so the listener keeps this row's intent, not the shared field.
        final Intent clickIntent=itemIntent;
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The food type and unknown types have no intent, so tapping them always shows the
                // toast. The same Intent object serves repeated clicks, and putExtra replaces "id"
                // each time.
                if(Utils.isnotNull(bean)  && Utils.isnotNull(bean.getReId()) && clickIntent!=null){
                    clickIntent.putExtra("id",bean.getReId());
                    ActivityUtils.startActivity(clickIntent);
                }else{
                    ToastUtils.showShortCenter("数据异常，请稍后重试");
                }

            }
        });
    }

    private static final String spot = "spot";
    /**
     * Looks up the row's views once per inflated layout; ll is the whole row used as the click
     * target.
     */
    public class MyHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView view_pic;
        TextView txt_name;
        RatingBar ratingbar;
        TextView txt_content;
        TextView txt_from;
        TextView txt_target;
        TextView txt_from_name;
        LinearLayout ll;
      public MyHolder(View view){
          super(view);
          view_pic = (SimpleDraweeView) view.findViewById(R.id.view_pic);
          txt_name = (TextView) view.findViewById(R.id.txt_name);
          ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);
          txt_content = (TextView) view.findViewById(R.id.txt_content);
          txt_from = (TextView) view.findViewById(R.id.txt_from);
          txt_target = (TextView) view.findViewById(R.id.txt_target);
          txt_from_name = (TextView) view.findViewById(R.id.txt_from_name);
          ll= (LinearLayout) view.findViewById(R.id.ll_localsaid);
      }
  }

    private String adapterType;
}
