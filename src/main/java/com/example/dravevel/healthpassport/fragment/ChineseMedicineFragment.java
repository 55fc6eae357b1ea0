/*
 * Shows one question of a multi-question questionnaire with five answer choices and records the
 * chosen answer's score in the static JSON object ChineseMedicine.obj. On the last page it checks
 * the collected answers before opening the result screen. Each page comes from newInstance with an
 * ExamBean and a page count, which initView reads back from the arguments. Every instance writes
 * to the same shared object under a key built from its question id, so answers from all pages
 * gather there. After each choice a PageChangeEvent with the question's order number is posted on
 * the default EventBus.
 */
package com.example.dravevel.healthpassport.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.ChineseMedicine;
import com.example.dravevel.healthpassport.activity.ChineseMedicineResultActivity;
import com.example.dravevel.healthpassport.domain.ExamBean;
import com.example.dravevel.healthpassport.event.PageChangeEvent;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ChineseMedicineFragment extends BaseFragment {
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Question shown on this page. It stays null when the arguments are missing, and then initView
     * leaves the views unfilled.
     */
    private ExamBean data;
    /**
     * Page count. It is shown as the denominator in tvPage and compared with the order number to
     * detect the last page.
     */
    private int page;

    /**
     * The keys "data" and "page" must match those read back in initView.
     */
    public static ChineseMedicineFragment newInstance(ExamBean data, int page) {
        Bundle b = new Bundle();
        b.putParcelable("data", data);
        b.putInt("page", page);
        ChineseMedicineFragment fragment = new ChineseMedicineFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initView() {
        // Any exception here, such as a missing arguments bundle, is only printed. The early
        // return below then stops setup because data stays null.
        try {
            data = getArguments().getParcelable("data");
            page = getArguments().getInt("page");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null) {
            return;
        }
        // The subtitle is added in parentheses only when it is non-null and non-empty. For
        // example, order 3, title T and subtitle S give "3.T(S)"; without a subtitle the text is
        // "3.T".
        if (data.getSubtitle() == null || data.getSubtitle().equals("")) {
            tvQuestion.setText(data.getOrderNo() + "." + data.getTitle());
        } else {
            tvQuestion.setText(data.getOrderNo() + "." + data.getTitle() + "(" + data.getSubtitle() + ")");
        }

        // Assumes the answers list has at least five entries. Indices 0–4 map to rb1–rb5, and
        // click uses the same indices, so the order must stay aligned. Each label reads
        // name(addDesc).
        rb1.setText(data.getAnswers()
                .get(0)
                .getName() + "(" + data.getAnswers().get(0).getAddDesc() + ")");
        rb2.setText(data.getAnswers()
                .get(1)
                .getName() + "(" + data.getAnswers().get(1).getAddDesc() + ")");
        rb3.setText(data.getAnswers()
                .get(2)
                .getName() + "(" + data.getAnswers().get(2).getAddDesc() + ")");
        rb4.setText(data.getAnswers()
                .get(3)
                .getName() + "(" + data.getAnswers().get(3).getAddDesc() + ")");
        rb5.setText(data.getAnswers()
                .get(4)
                .getName() + "(" + data.getAnswers().get(4).getAddDesc() + ")");
        // For example, question 5 with page 33 shows "5/33". The finish text appears only when the
        // order number equals the page count.
        tvPage.setText(data.getOrderNo() + "/" + page);
        if (data.getOrderNo() == page) {
            tvFinish.setVisibility(View.VISIBLE);
        } else {
            tvFinish.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rb_1,
              R.id.rb_2,
              R.id.rb_3,
              R.id.rb_4,
              R.id.rb_5,
              R.id.tv_finish})
    public void click(View view) {
        // Each radio case stores the matching answer's score under "exam" + question id. Choosing
        // again on the same page overwrites that key, so the object holds at most one entry per
        // question id.
        switch (view.getId()) {
            case R.id.rb_1:
                try {
                    ChineseMedicine.obj.put("exam" + data.getId(), data.getAnswers().get(0).getScore());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Posted even when the put above failed, so the page change happens regardless.
                EventBus.getDefault().post(new PageChangeEvent(data.getOrderNo()));
                break;
            case R.id.rb_2:
                try {
                    ChineseMedicine.obj.put("exam" + data.getId(), data.getAnswers().get(1).getScore());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new PageChangeEvent(data.getOrderNo()));
                break;
            case R.id.rb_3:
                try {
                    ChineseMedicine.obj.put("exam" + data.getId(), data.getAnswers().get(2).getScore());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new PageChangeEvent(data.getOrderNo()));
                break;
            case R.id.rb_4:
                try {
                    ChineseMedicine.obj.put("exam" + data.getId(), data.getAnswers().get(3).getScore());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new PageChangeEvent(data.getOrderNo()));
                break;
            case R.id.rb_5:
                try {
                    ChineseMedicine.obj.put("exam" + data.getId(), data.getAnswers().get(4).getScore());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new PageChangeEvent(data.getOrderNo()));
                break;
            case R.id.tv_finish:
                Log.d("ChineseMedicine", "click: " + ChineseMedicine.obj.toString());
                Log.d("ChineseMedicine", "click: length: " + ChineseMedicine.obj.length());
                // Counts keys in the shared object, so this passes only when exactly 33 distinct
                // question ids have an answer. Otherwise a short toast asks the user to complete
                // the questions, and nothing else happens.
                if (ChineseMedicine.obj.length() != 33) {
                    ToastUtils.showShort("请将试题填写完整");
                    return;
                }
                // Inverts the object into a score-to-key map. Duplicate scores collapse into one
                // entry, so size 1 means every stored score string is identical (for example all
                // 33 are "1"). That case adds the "error" extra to the result intent.
                Iterator<String> i = ChineseMedicine.obj.keys();
                Map<Object, String> map = new HashMap<>();
                while (i.hasNext()) {
                    String key = i.next();
                    map.put(ChineseMedicine.obj.optString(key), key);
                }
                Intent in = new Intent(getContext(), ChineseMedicineResultActivity.class);
                if (map.size() == 1) {
                    in.putExtra("error", true);
                }
                startActivity(in);
                // The host activity is finished after the result screen starts. Any failure here,
                // such as a detached fragment, is only printed.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chinese_medicine;
    }
}
