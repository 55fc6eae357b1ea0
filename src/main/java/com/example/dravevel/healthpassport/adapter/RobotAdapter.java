/*
 * Drives a chat between the user and a robot. Each MessageBean in the shared list becomes one row
 * whose layout is chosen by its type, and robot replies with dis "list" or "doctor" show a nested,
 * tappable list. Tapping a list entry calls click, and tapping a user row's status icon calls
 * query. Both append the user's text as a new row and post it to robotReply, then append the
 * parsed reply or open WebViewActivity or a named activity. List taps set contextKey, which click
 * requests send, and a binding welcome row sets robotImg, which later robot avatars reuse.
 */
package com.example.dravevel.healthpassport.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.DoctorDetailActivity;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.convert.ICallBack;
import com.example.dravevel.healthpassport.domain.RobotRequestBean;
import com.example.dravevel.healthpassport.domain.message.MessageBean;
import com.example.dravevel.healthpassport.home.adapter.commonAdapter.GlideCircleTransform;
import com.example.dravevel.healthpassport.net.RetrofitHelper;
import com.example.dravevel.healthpassport.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RobotAdapter extends RecyclerView.Adapter {
    /**
     * Row view types. getItemViewType returns one of these six values and onCreateViewHolder picks
     * a layout from it; MessageBean.getType is compared against the same numbers.
     */
    private final int ROBOT_NORMAL_TYPE = 0;//正常文本返回
    private final int ROBOT_QUERY_TYPE = 1;//询问回复
    private final int ROBOT_QUERY_DETAIL_TYPE = 2;//详情
    private final int ROBOT_QUERY_RESULT_TYPE = 3;//询问结果
    private final int USER_TEXT_TYPE = 4;//用户输入
    private final int ROBOT_WELCOME_TYPE = 5;//欢迎语
    /**
     * Used for inflating, Glide loads and startActivity, so the two-argument constructor must have
     * set it before the list is shown.
     */
    private Context ctx;
    /**
     * Held by reference and changed in place: click, query and their callbacks add rows, so the
     * caller's list grows along with the chat.
     */
    private List<MessageBean> messageBeans;
    /**
     * Holds the last non-empty k from a tapped "list" entry. Starts empty; click sends it as the
     * request's k, while query sends none.
     */
    private String contextKey = "";//用于导诊回调key
    /**
     * Set from RobotInitialBean.getLogo when a welcome row with initial data binds; robot rows
     * bound before that load this empty string.
     */
    private String robotImg = "";//机器人头像

    /**
     * Leaves ctx and messageBeans null, and nothing in this class sets them afterwards.
     */
    public RobotAdapter() {
    }


    public RobotAdapter(Context ctx, List<MessageBean> messageBeans) {
        this.ctx = ctx;
        this.messageBeans = messageBeans;

    }


    /**
     * Inflates one layout per view type. The holders for types 1, 2 and 3 bind no views, so those
     * rows stay exactly as inflated.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ROBOT_NORMAL_TYPE) {
            return new RobotTextViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_0, parent, false));
        } else if (viewType == ROBOT_QUERY_TYPE) {
            return new RobotQueryViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_1, parent, false));
        } else if (viewType == ROBOT_QUERY_DETAIL_TYPE) {
            return new RobotQueryResultViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_2, parent, false));
        } else if (viewType == ROBOT_QUERY_RESULT_TYPE) {
            return new RobotQueryDetailViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_3, parent, false));
        } else if (viewType == USER_TEXT_TYPE) {
            return new UserTextViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_4, parent, false));
        } else if (viewType == ROBOT_WELCOME_TYPE) {
            return new RobotWelcomeViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_5, parent, false));
        }


        // Reached only for a viewType outside 0–5, which getItemViewType never returns. It uses
        // the type-4 layout, which holds the portrait and text ids that RobotTextViewHolder binds.
        return new RobotTextViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_robot_type_4, parent, false));
    }

    /**
     * Branches on the holder's class, not on the view type. Each branch reads
     * messageBeans.get(position) and skips filling when the bean it needs is empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof RobotTextViewHolder) {
            RobotTextViewHolder robotTextViewHolder = (RobotTextViewHolder) holder;
            // Plain robot replies (dis "String") carry a RobotMessageBean. Their avatar is
            // robotImg drawn as a circle, with the bundled robot icon shown while loading or on
            // error.
            if (ObjectUtils.isNotEmpty(messageBeans.get(position).getRobotMessageBean())) {

                Glide.with(ctx)
                        .load(robotImg)
                        .error(R.mipmap.home_smart_robot)
                        .placeholder(R.mipmap.home_smart_robot)
                        .transform(new GlideCircleTransform(ctx))
                        .into(robotTextViewHolder.ivHeadPortrait);

                robotTextViewHolder.tvText.setText(messageBeans.get(position).getRobotMessageBean().getTitle());
            }

        }

        // Welcome rows show either the initial greeting (RobotInitialBean) or a list or doctor
        // reply (RobotMessageBean). The two checks are independent, so a bean holding both runs
        // both, and the second overwrites the text and the nested adapter.
        if (holder instanceof RobotWelcomeViewHolder) {
            RobotWelcomeViewHolder welcomeViewHolder = (RobotWelcomeViewHolder) holder;
            if (ObjectUtils.isNotEmpty(messageBeans.get(position).getRobotInitialBean())) {

                // Storing the logo here lets robot rows bound later reuse it as their avatar.
                robotImg = messageBeans.get(position).getRobotInitialBean().getLogo();

                Glide.with(ctx)
                        .load(robotImg)
                        .error(R.mipmap.home_smart_robot)
                        .placeholder(R.mipmap.home_smart_robot)
                        .transform(new GlideCircleTransform(ctx))
                        .into(welcomeViewHolder.ivHeadPortrait);

                // Greeting and title are joined by a newline into one text.
                welcomeViewHolder.tvText.setText(messageBeans.get(position).getRobotInitialBean().getWelcome()
                        + "\n" + messageBeans.get(position).getRobotInitialBean().getTitle());
                welcomeViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
                List<MessageBean.RobotInitialBean.Datas> datas = messageBeans.get(position).getRobotInitialBean().getDatas();
                // Each bind builds a fresh nested adapter over this bean's datas.
                BaseQuickAdapter adapter = new BaseQuickAdapter<MessageBean.RobotInitialBean.Datas, BaseViewHolder>(R.layout.item_robot_text, datas) {

                    @Override
                    protected void convert(final BaseViewHolder helper, final MessageBean.RobotInitialBean.Datas item) {

                        // Entries are numbered from 1: adapter position 0 with title "Fever" shows
                        // "1.Fever", and the same string is sent as the request title on tap.
                        final String text = helper.getAdapterPosition() + 1 + "." + item.getTitle();
                        helper.setText(R.id.tv_text, text);

                        ((TextView) helper.getView(R.id.tv_text)).getPaint().setFlags(
                                Paint.UNDERLINE_TEXT_FLAG); //下划线
                        helper.getView(R.id.tv_text).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Looks the entry up again by adapter position in the bean's datas
                                // and sends its id as a click request with the current contextKey.
                                click(String.valueOf(messageBeans.get(position).getRobotInitialBean().getDatas().get(helper.getAdapterPosition()).getId()), text, contextKey);
                            }
                        });
                    }
                };
                welcomeViewHolder.recyclerView.setAdapter(adapter);
            }

            if (ObjectUtils.isNotEmpty(messageBeans.get(position).getRobotMessageBean())) {

                Glide.with(ctx)
                        .load(robotImg)
                        .error(R.mipmap.home_smart_robot)
                        .placeholder(R.mipmap.home_smart_robot)
                        .transform(new GlideCircleTransform(ctx))
                        .into(welcomeViewHolder.ivHeadPortrait);

                // In "list" replies, each entry either opens an activity or sends another click
                // request to the robot.
                if (messageBeans.get(position).getRobotMessageBean().getDis().equals("list")) {

                    welcomeViewHolder.tvText.setText(messageBeans.get(position).getRobotMessageBean().getTitle());
                    welcomeViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
                    List<MessageBean.RobotMessageBean.Datas> datas = messageBeans.get(position).getRobotMessageBean().getDatas();
                    BaseQuickAdapter adapter = new BaseQuickAdapter<MessageBean.RobotMessageBean.Datas, BaseViewHolder>(R.layout.item_robot_text, datas) {

                        @Override
                        protected void convert(final BaseViewHolder helper, final MessageBean.RobotMessageBean.Datas item) {

                            final String text = helper.getAdapterPosition() + 1 + "." + item.getTitle();
                            helper.setText(R.id.tv_text, text);

                            ((TextView) helper.getView(R.id.tv_text)).getPaint().setFlags(
                                    Paint.UNDERLINE_TEXT_FLAG); //下划线
                            helper.getView(R.id.tv_text).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The k is stored before the branch below, so it goes with
                                    // this entry's own click request and all later ones; an empty
                                    // k keeps the previous key.
                                    if (ObjectUtils.isNotEmpty(messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getK())) {
                                        contextKey = messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getK();
                                    }

                                    // An "activity" entry with non-empty params starts the
                                    // activity whose class name is params, resolved in ctx's
                                    // package. Any other entry goes back to the robot as a click.
                                    if (messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getRetype().equals("activity")
                                            && !TextUtils.isEmpty(messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getParams())) {
                                        Intent intent = new Intent();
                                        Log.d("RobotAdapter", "onClick: " + messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getParams());
                                        //params 为要跳转的 Activity 类名
                                        intent.setClassName(ctx, messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getParams());
                                        ctx.startActivity(intent);

                                    } else {
                                        click(String.valueOf(messageBeans.get(position).getRobotMessageBean().getDatas().get(helper.getAdapterPosition()).getId()), text, contextKey);
                                    }

                                }
                            });
                        }
                    };
                    welcomeViewHolder.recyclerView.setAdapter(adapter);
                }

                // Doctor replies list doctors. Tapping a row opens DoctorDetailActivity with the
                // entry's id as "id", and nothing is sent to the robot.
                if (messageBeans.get(position).getRobotMessageBean().getDis().equals("doctor")) {

                    welcomeViewHolder.tvText.setText(messageBeans.get(position).getRobotMessageBean().getTitle());
                    welcomeViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
                    List<MessageBean.RobotMessageBean.Datas> datas = messageBeans.get(position).getRobotMessageBean().getDatas();
                    BaseQuickAdapter adapter = new BaseQuickAdapter<MessageBean.RobotMessageBean.Datas, BaseViewHolder>(R.layout.item_robot_doctor, datas) {

                        @Override
                        protected void convert(BaseViewHolder helper, final MessageBean.RobotMessageBean.Datas item) {
                            // Doctor photos load without the circle transform and fall back to the
                            // nav robot icon.
                            Glide.with(ctx)
                                    .load(item.getHeadimg())
                                    .error(R.mipmap.home_nav_robot)
                                    .placeholder(R.mipmap.home_nav_robot)
                                    .into((ImageView) helper.getView(R.id.iv_doctor_head_portrait));

                            helper.setText(R.id.tv_doctor_name, item.getName());

                            helper.setText(R.id.tv_doctor_title, item.getTitle());

                            helper.setText(R.id.tv_good_at, item.getGoodat());

                            helper.getView(R.id.ll_doctor).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    Intent intent = new Intent(ctx, DoctorDetailActivity.class);
                                    intent.putExtra("id", item.getId());
                                    ctx.startActivity(intent);
                                }
                            });
                        }
                    };
                    welcomeViewHolder.recyclerView.setAdapter(adapter);
                }


            }

        }


        // User rows: the status icon starts visible with the sending animation, status 1 then
        // swaps in the failed image, and status 0 hides it; any other status keeps the animation.
        if (holder instanceof UserTextViewHolder) {
            UserTextViewHolder userTextViewHolder = (UserTextViewHolder) holder;
            userTextViewHolder.ivSendFail.setVisibility(View.VISIBLE);
            userTextViewHolder.textView.setText(messageBeans.get(position).getUserText());
            SPUtils.getInstance().getString("head");
            // The user's avatar URL is the string saved in SPUtils under "head".
            Glide.with(ctx)
                    .load(SPUtils.getInstance().getString("head"))
                    .error(R.mipmap.home_smart_robot)
                    .placeholder(R.mipmap.home_smart_robot)
                    .transform(new GlideCircleTransform(ctx))
                    .into(userTextViewHolder.ivHeadPortrait);
            //发送中动画
            Glide.with(ctx).load(R.drawable.text_load).into(userTextViewHolder.ivSendFail);
            if (messageBeans.get(position).getUserTextStatus() == 1) {

                Glide.with(ctx).load(R.mipmap.jiankangzixun_icon_failedtosend).into(userTextViewHolder.ivSendFail);
            }
            if (messageBeans.get(position).getUserTextStatus() == 0) {
                userTextViewHolder.ivSendFail.setVisibility(View.GONE);
            }
            // Tapping the icon resends the same text through query with retype "input", which
            // appends a new user row instead of reusing this one.
            userTextViewHolder.ivSendFail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    query("input", messageBeans.get(position).getUserText());
                }
            });


        }
    }

    /**
     * Passes the bean's type through when it is 0–5. Any other type, such as 9, falls to the end
     * and is shown as a user text row (4).
     */
    @Override
    public int getItemViewType(int position) {
        if (messageBeans.get(position).getType() == ROBOT_NORMAL_TYPE) {
            return ROBOT_NORMAL_TYPE;
        } else if (messageBeans.get(position).getType() == ROBOT_QUERY_TYPE) {
            return ROBOT_QUERY_TYPE;
        } else if (messageBeans.get(position).getType() == ROBOT_QUERY_DETAIL_TYPE) {
            return ROBOT_QUERY_DETAIL_TYPE;
        } else if (messageBeans.get(position).getType() == ROBOT_QUERY_RESULT_TYPE) {
            return ROBOT_QUERY_RESULT_TYPE;
        } else if (messageBeans.get(position).getType() == USER_TEXT_TYPE) {
            return USER_TEXT_TYPE;
        } else if (messageBeans.get(position).getType() == ROBOT_WELCOME_TYPE) {
            return ROBOT_WELCOME_TYPE;
        }

        return USER_TEXT_TYPE;
    }

    @Override
    public int getItemCount() {
        return messageBeans.size();
    }

    /**
     * Holder for plain robot text; ButterKnife.bind fills the annotated fields from the item view.
     */
    class RobotTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_text)
        TextView tvText;

        public RobotTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holders for types 1–3 bind no fields, and onBindViewHolder has no branch for them.
     */
    class RobotQueryViewHolder extends RecyclerView.ViewHolder {

        public RobotQueryViewHolder(View itemView) {
            super(itemView);
        }
    }

    class RobotQueryResultViewHolder extends RecyclerView.ViewHolder {

        public RobotQueryResultViewHolder(View itemView) {
            super(itemView);
        }
    }

    class RobotQueryDetailViewHolder extends RecyclerView.ViewHolder {

        public RobotQueryDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * User message holder. ivSendFail serves as the sending indicator, the failure marker and the
     * resend button.
     */
    class UserTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_text)
        TextView textView;
        @BindView(R.id.iv_send_fail)
        ImageView ivSendFail;

        public UserTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for welcome, list and doctor replies; rv_type_5 hosts the nested adapter that each
     * bind sets.
     */
    class RobotWelcomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_portrait)
        ImageView ivHeadPortrait;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.rv_type_5)
        RecyclerView recyclerView;

        public RobotWelcomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


    /**
     * Sends a tap on a robot list entry. id and key identify the entry and its context, and text
     * is the numbered label shown as the user's message. The user row is appended and drawn before
     * the request is queued, so it appears at once; the reply arrives later through the callback.
     */
    public void click(String id, String text, String key) {

        RobotRequestBean requestBean = new RobotRequestBean();
        requestBean.setRetype("click");
        requestBean.setTitle(text);
        requestBean.setId(id);
        requestBean.setK(key);

        MessageBean messageText = new MessageBean();
        messageText.setUserText(text);
        messageText.setType(USER_TEXT_TYPE);
        messageBeans.add(messageText);
        notifyItemInserted(messageBeans.size() - 1);

        Gson gson = new Gson();
        String data = gson.toJson(requestBean);
        Map<String, String> param = new HashMap<>();
        // The form carries the user id saved under "id" in SPUtils, a fixed robot code, and the
        // request bean as JSON under "data".
        param.put("uid", String.valueOf(SPUtils.getInstance().getInt("id")));
        param.put("robot_code", "kangyang");
        param.put("data", data);
        Log.d("RobotAdapter", "click: " + param.toString());
        Call<BaseResponse> call = RetrofitHelper.getApiService(4).robotReply(param);
        ICallBack<BaseResponse> iCallBack = new ICallBack<BaseResponse>(ctx) {
            @Override
            public void onSuccess(BaseResponse response) {

                MessageBean.RobotMessageBean robotMessageBean;
                MessageBean messageBean = new MessageBean();
                // The response data is cast to String, which Utils.decrypt turns into the JSON
                // that Gson parses; a payload that is not a String fails the cast.
                String jsonRusult = Utils.decrypt((String) response.getData());
                robotMessageBean = gson.fromJson(jsonRusult, MessageBean.RobotMessageBean.class);

                messageBean.setRobotMessageBean(robotMessageBean);
                // dis picks the row type: "list" and "doctor" use the welcome layout and "String"
                // the plain text layout; other values set no type here.
                if (robotMessageBean.getDis().equals("list") || robotMessageBean.getDis().equals("doctor")) {
                    messageBean.setType(ROBOT_WELCOME_TYPE);
                }


                if (robotMessageBean.getDis().equals("String")) {
                    messageBean.setType(ROBOT_NORMAL_TYPE);
                }

                messageBeans.add(messageBean);
                notifyItemInserted(messageBeans.size() - 1);
                // A "webview" reply is still appended, then opens WebViewActivity with the first
                // entry's params as "url". An "activity" reply starts the class named by the first
                // entry's params. Both need at least one entry in datas.
                if (messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDis().equals("webview")) {
                    Intent intent = new Intent(ctx, WebViewActivity.class);
                    intent.putExtra("url", messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDatas().get(0).getParams());
                    ctx.startActivity(intent);
                }
              /*活动*/
                if (robotMessageBean.getDis().equals("activity")) {
                    Intent intent = new Intent();
                    intent.setClassName(ctx, robotMessageBean.getDatas().get(0).getParams());
                    ctx.startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a failed call the echoed user row gets status 1, which shows the failed-send
                // icon. indexOf finds that row even if other rows were appended since.
                messageText.setUserTextStatus(1);
                notifyItemChanged(messageBeans.indexOf(messageText));
            }

            @Override
            public void onError(BaseResponse baseResponse) {

            }
        };

        call.enqueue(iCallBack);
    }

    /**
     * Sends typed text, or a resend from a user row, with the given retype. The user row is
     * appended first, so index size-2 is the message before it, and messageBeans must already hold
     * at least one row for that lookup.
     */
    public void query(String retype, final String text) {

        //先添加进去
        MessageBean messageText = new MessageBean();
        messageText.setType(USER_TEXT_TYPE);
        messageText.setUserText(text);
        messageBeans.add(messageText);
        notifyItemInserted(messageBeans.size() - 1);

        RobotRequestBean requestBean = new RobotRequestBean();
        requestBean.setRetype(retype);
        requestBean.setTitle(text);
        // If the previous message is a "list" reply and the text is a number n, the id of entry
        // n-1 is sent: typing "2" sends datas.get(1).getId(). Text that is not a number, or is out
        // of range such as "0", is caught and sent with the title only.
        if (ObjectUtils.isNotEmpty(messageBeans.get(messageBeans.size() - 2).getRobotMessageBean())
                && messageBeans.get(messageBeans.size() - 2).getRobotMessageBean().getDis().equals("list")) {
            try {
                int index = Integer.parseInt(text);
                requestBean.setId(String.valueOf(messageBeans.get(messageBeans.size() - 2).getRobotMessageBean().getDatas().get(index - 1).getId()));
                requestBean.setTitle(text);
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                requestBean.setTitle(text);
            }
        }
        Gson gson = new Gson();
        String data = gson.toJson(requestBean);

        Map<String, String> param = new HashMap<>();
        param.put("uid", String.valueOf(SPUtils.getInstance().getInt("id")));
        param.put("robot_code", "kangyang");
        param.put("data", data);

        // Unlike click, the request carries no k, so contextKey is not sent with typed questions.
        Call<BaseResponse> call = RetrofitHelper.getApiService(4).robotReply(param);
        ICallBack<BaseResponse> iCallBack = new ICallBack<BaseResponse>(ctx) {
            @Override
            public void onSuccess(BaseResponse response) {

                String jsonRusult = Utils.decrypt((String) response.getData());
                MessageBean.RobotMessageBean robotMessageBean = gson.fromJson(jsonRusult, MessageBean.RobotMessageBean.class);
                MessageBean messageBean = new MessageBean();
                messageBean.setRobotMessageBean(robotMessageBean);

                // Maps dis to the row type in the same way click does.
                if (robotMessageBean.getDis().equals("String")) {
                    messageBean.setType(ROBOT_NORMAL_TYPE);
                }

                if (robotMessageBean.getDis().equals("list") || robotMessageBean.getDis().equals("doctor")) {
                    messageBean.setType(ROBOT_WELCOME_TYPE);
                }

                messageBeans.add(messageBean);
                notifyItemInserted(messageBeans.size() - 1);
                if (messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDis().equals("webview")) {
                    Intent intent = new Intent(ctx, WebViewActivity.class);
                    intent.putExtra("url", messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDatas().get(0).getParams());
                    ctx.startActivity(intent);
                }

                /*活动*/
                if (messageBeans.get(messageBeans.size() - 1).getRobotMessageBean().getDis().equals("activity")) {
                    Intent intent = new Intent();
                    intent.setClassName(ctx, robotMessageBean.getDatas().get(0).getParams());
                    ctx.startActivity(intent);
                }

            }


            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Gives status 1 to the row that is last in the list when the failure arrives,
                // then redraws that row.
                messageBeans.get(messageBeans.size() - 1).setUserTextStatus(1);
                notifyItemChanged(messageBeans.size() - 1);
            }

            @Override
            public void onError(BaseResponse baseResponse) {

            }
        };

        call.enqueue(iCallBack);
    }
}
