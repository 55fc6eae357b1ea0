/*
 * Fetches the area tree asynchronously and flattens it into three parallel static lists for a
 * three-level picker: entry i of options1Items names a province, options2Items.get(i) holds its
 * cities, and options3Items.get(i).get(j) holds the districts of city j. The lists are replaced
 * only after a successful response; a failed request leaves the earlier data and shows a toast.
 */
package utils;

import android.app.Activity;
import android.widget.Toast;

import com.example.dravevel.healthpassport.home.entity.LocationEntity;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 地区选择器的省、市、区三级数据，由 getArea 取回，接口和整理方式与 app 启动时（MyApplication）相同
 */
public class CommonRequest {
    /**
     * These stay empty until the first successful response, and are filled again in place on each
     * later one.
     */
    public static final ArrayList<String> options1Items = new ArrayList<>();
    public static final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 取全国（"100000"）的省市区树，替换三个列表；没有下级的地方用 "无" 占位
     */
    public static void getArea(final Activity activity) {
        // The body arrives as a raw string, which Utils.parseData turns into the province list.
        RetrofitHelper.getApiService(3).uedByName("100000").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(activity, "地区数据获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // All three are cleared together so their indices stay aligned.
                options1Items.clear();
                options2Items.clear();
                options3Items.clear();
                for (LocationEntity province : Utils.parseData(response.body())) {
                    ArrayList<String> cities = new ArrayList<>();
                    ArrayList<ArrayList<String>> districts = new ArrayList<>();
                    // province.getSub() is read without a null check, so each province must carry
                    // a list, which may be empty.
                    for (LocationEntity.SubBeanX city : province.getSub()) {
                        cities.add(city.getName());
                        ArrayList<String> names = new ArrayList<>();
                        if (city.getSub() != null) {
                            for (LocationEntity.SubBeanX.SubBean district : city.getSub()) {
                                names.add(district.getName());
                            }
                        }
                        // A city with no districts gets the single entry 无, so the picker's third
                        // column is never empty.
                        if (names.isEmpty()) {
                            names.add("无");
                        }
                        districts.add(names);
                    }
                    if (cities.isEmpty()) {
                        cities.add("无");
                        // A province with no cities gets 无 as its only city and one district list
                        // holding 无, so options3Items.get(i) stays as long as
                        // options2Items.get(i).
                        districts.add(new ArrayList<>(cities));
                    }
                    // The three adds happen together for each province, keeping the lists equal in
                    // length.
                    options1Items.add(province.getName());
                    options2Items.add(cities);
                    options3Items.add(districts);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(activity, "地区数据获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
