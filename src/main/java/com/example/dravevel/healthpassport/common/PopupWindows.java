/*
 * Builds and shows the app's bottom and corner popups: a message/scan menu, photo source pickers,
 * a section list, a multi-choice picker capped at three, a disease picker, a device menu and an
 * appointment list. Every popup goes through initPopupWindows, which dims the host activity,
 * inflates the given layout and replaces the shared static contentView and popupWindow. Each show
 * method then wires click handlers, sets a dismiss listener that restores full window alpha, swaps
 * in a transparent background and shows the popup. Results leave through started activities,
 * request codes, the public imgPath field, a target TextView or CommonRequest.saveSingle.
 */
package com.example.dravevel.healthpassport.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.activity.DeviceMannagerActivity;
import com.example.dravevel.healthpassport.activity.DeviceMannagerActivity2;
import com.example.dravevel.healthpassport.activity.WebViewActivity;
import com.example.dravevel.healthpassport.activity.appointment.AppointmentTimeChooseActivity;
import com.example.dravevel.healthpassport.activity.message.MessageListActivity;
import com.example.dravevel.healthpassport.domain.AppointmentTimeListBean;
import com.example.dravevel.healthpassport.domain.DictBean;
import com.example.dravevel.healthpassport.net.CommonRequest;
import com.example.dravevel.healthpassport.view.IOSStyleDialog;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.PermissionUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class PopupWindows {
    /**
     * Root view of the most recently inflated popup layout, replaced on every initPopupWindows
     * call; show methods look up their child views here right after init.
     */
    private static View contentView;
    /**
     * The current popup, shared by all show methods; handlers read this field when they fire, so
     * they act on whichever popup was created last.
     */
    private static PopupWindow popupWindow;
    /**
     * Return value of TakePhoto.takePhoto2 from the last camera click in popPictureSelect; it
     * keeps its previous value if that call throws.
     */
    public static String imgPath;

    /**
     * Must run before any contentView or popupWindow access in a show method, because it creates
     * both; the host window is dimmed here and only the dismiss listeners or explicit handlers set
     * it back to 1.
     */
    public static void initPopupWindows(Activity activity, int view, int width,
                                        int height) {
        // Dim to 80% alpha while the popup is open.
        setWindowAlpha(activity, 0.8f);
        contentView = LayoutInflater.from(activity).inflate(view, null, false);
        // The fourth argument makes the popup focusable, so it receives key events and can take
        // input.
        popupWindow = new PopupWindow(contentView, width,
                height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background drawable set, a touch outside the popup dismisses it, which triggers
        // the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    /**
     * Changes the whole activity window's alpha through its LayoutParams; 0.8f dims and 1f
     * restores.
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 消息与扫码菜单
     */
    public static void popMenu(Activity activity, View parent, int view, int bottom) {
        // Sized to its content and anchored top-right, offset down by bottom pixels; the message
        // row opens MessageListActivity and the scan row opens the QR scanner.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvMessage = contentView.findViewById(R.id.tv_popup_message);
        TextView tvScan = contentView.findViewById(R.id.tv_popup_scan);
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, MessageListActivity.class));
            }
        });
        tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the camera permission group before launching the scanner; the launch
                // below goes ahead without waiting for that result.
                PermissionUtils.permission(Manifest.permission_group.CAMERA);
                Intent intent = new Intent(activity, CaptureActivity.class);
                /*ZxingConfig是配置类
                 * 是否播放提示音  震动
                 * 设置扫描框颜色等
                 * */
                ZxingConfig config = new ZxingConfig();
                // One flag drives beep, vibration and barcode decoding together, so all three are
                // enabled.
                boolean isLightEnable = true;

                config.setPlayBeep(isLightEnable);
                config.setShake(isLightEnable);
                config.setDecodeBarCode(isLightEnable);
                config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
                config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
                config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
                config.setFullScreenScan(false);//是否全屏扫描
                // The scanner reads its settings from this extra key.
                intent.putExtra("zxingConfig", config);
                // Result arrives in the activity's onActivityResult with request code 1000.
                activity.startActivityForResult(intent, 1000);
            }
        });
        // Outside touches or back dismiss the menu; this restores the dimmed window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setAnimationStyle(R.style.PopMenuAnim);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Replaces the white background set in initPopupWindows, while still giving the popup a
        // drawable so outside touches keep dismissing it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP, 0, bottom);
    }

    /**
     * 拍照选取图片
     */
    public static void popPictureSelect(Activity activity, View parent, int view, int bottom) {
        // Full-width photo source sheet: the camera row captures through TakePhoto, the album row
        // opens the system gallery picker with request code 1.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvCamera = contentView.findViewById(R.id.tv_photo_camera);
        TextView tvAlbum = contentView.findViewById(R.id.tv_photo_album);
        LinearLayout llPhoto = contentView.findViewById(R.id.ll_photo);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Request code 0 is passed to the camera helper; the returned path is saved
                    // for later reading.
                    imgPath = TakePhoto.takePhoto2(activity, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从相册选取
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Picked image comes back to the activity's onActivityResult under request code 1.
                activity.startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });
        // Both rows dismiss the popup themselves, so this listener only needs to undo the dimming.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parent, Gravity.RIGHT | Gravity.BOTTOM, 0, bottom);
    }

    /**
     * Same sheet as popPictureSelect, but the camera row opens the ID card camera; type picks
     * which mode is requested.
     */
    public static void popPictureSelect2(Activity activity, View parent, int view, int bottom, int type) {
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvCamera = contentView.findViewById(R.id.tv_photo_camera);
        TextView tvAlbum = contentView.findViewById(R.id.tv_photo_album);
        LinearLayout llPhoto = contentView.findViewById(R.id.ll_photo);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 0 passes 2 to CameraActivity, any other value passes 1.
                if (type == 0) {
                    CameraActivity.toCameraActivity(activity, 2);
                } else {
                    CameraActivity.toCameraActivity(activity, 1);
                }
                popupWindow.dismiss();
            }
        });
        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从相册选取
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parent, Gravity.RIGHT | Gravity.BOTTOM, 0, bottom);
    }

    /**
     * 科室
     */
    public static void popSection(Activity activity, View parent, int view, int bottom) {
        // Shows a fixed list of section names as a full-width bottom sheet.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Entries are hard-coded here rather than loaded.
        ArrayList<String> sections = new ArrayList<>();
        sections.add("内科门诊");
        sections.add("麻醉科门诊");
        sections.add("心脏内科门诊");
        sections.add("皮肤科门诊");
        sections.add("内分泌科门诊");
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sections, sections) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_section, s);
                holder.getView(R.id.ll_sections).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row click only closes the popup.
                        popupWindow.dismiss();
                    }
                });
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Bottom-centred, lifted by bottom pixels.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, bottom);
    }

    /**
     * Count of filled slots in selectString, from 0 to 3; slots 0..selectedNum-1 hold the chosen
     * items in pick order. Static, so it is reset at every start, confirm and dismiss.
     */
    static int selectedNum; // 选中条目
    /**
     * Up to three chosen item strings; unused slots hold "".
     */
    static String[] selectString = new String[3]; // 存放数据

    /**
     * 多选：ArrayList<String>
     */
    public static void popupMultiChoiceDialog(Activity activity, View parent, int view,
                                              String title, final ArrayList<String> items, final TextView textView, final int id, final ArrayList<Integer> positions) {
        // Multi-choice bottom sheet over items with at most three picks. positions lists item
        // indices to show pre-checked; confirm joins the choices, saves them through
        // CommonRequest.saveSingle under the target TextView's tag and the given id, and writes
        // them into that TextView.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Clear leftovers from a previous popup, since the array is static.
        for (int i = 0; i < selectString.length; i++) {
            selectString[i] = "";
        }
        selectedNum = 0;
        // Fill slots from positions in item order and stop at three. Example: items [A,B,C,D,E]
        // with positions [4,0,2,3] gives [A,C,D] and selectedNum 3; E is dropped because the slots
        // are full.
        for (int i = 0; i < items.size() && selectedNum < selectString.length; i++) {
            if (positions.contains(i)) {
                selectString[selectedNum] = items.get(i);
                selectedNum++;
            }
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        TextView tvTitle = contentView.findViewById(R.id.tv_title_choose);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_multichoice, items) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_choice_item, item);
                // Rows whose item is among the chosen selectString entries are shown checked.
                if (Arrays.asList(selectString).subList(0, selectedNum).contains(item)) {
                    helper.getView(R.id.iv_choice).setSelected(true);
                } else {
                    // The else branch is needed because RecyclerView reuses holders, so a row
                    // bound earlier as checked must be reset explicitly.
                    helper.getView(R.id.iv_choice).setSelected(false);
                }
                helper.getView(R.id.ll_choice).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // checked = true
                        if (helper.getView(R.id.iv_choice).isSelected()) {
                            // Guards against the count going negative when a row shows checked but
                            // no slots are filled.
                            if (selectedNum > 0) {
                                helper.getView(R.id.iv_choice).setSelected(!helper.getView(R.id.iv_choice).isSelected());
                                int index = Arrays.asList(selectString).subList(0, selectedNum).indexOf(item);
                                if (index >= 0) {
                                    // Shift later entries left over the removed one. Example:
                                    // [A,B,C] removing A copies [B,C] into slots 0-1, giving
                                    // [B,C,C]; the next two lines set count 2 and clear slot 2,
                                    // giving [B,C,""].
                                    System.arraycopy(selectString, index + 1, selectString, index, selectString.length - index - 1);
                                }
                                selectedNum--;
                                // Clear the slot that is now past the end after the shift.
                                selectString[selectedNum] = "";
                            }
                        } else {
                            // Adding is refused at three picks, with a toast instead of a check.
                            if (selectedNum < 3) {
                                helper.getView(R.id.iv_choice).setSelected(!helper.getView(R.id.iv_choice).isSelected());
                                selectString[selectedNum] = item;
                                selectedNum++;
                            } else {
                                ToastUtils.showShort("最多只能选3个");
                            }
                        }
                    }
                });
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is reset before building the text, but the array is left as it is
                // until the next open.
                selectedNum = 0;
                StringBuffer buffer = new StringBuffer();
                // All three slots are appended, each prefixed with a space, including empty ones.
                // Example: [A,B,""] becomes " A B ".
                for (String str : selectString) {
                    buffer.append(" ");
                    buffer.append(str);
                }
                // The TextView's tag must be a String, because it is cast and sent as the first
                // argument of the save request.
                CommonRequest.saveSingle((String) textView.getTag(), buffer.toString(), String.valueOf(id));
                textView.setText(buffer);
                setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing without confirming still resets the count, so a half-edited selection
                // is not carried into the next open.
                selectedNum = 0;
                PopupWindows.setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Bottom-centred with no offset.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 疾病选择
     */
    public static void popupDisease(final Activity activity, View parent, int view, final ArrayList<DictBean.SubDictsBean> subDicts, final TextView textView) {
        // Bottom-sheet list of dictionary entries; tapping a name copies it into textView and
        // closes the sheet.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<DictBean.SubDictsBean, BaseViewHolder>(R.layout.item_text, subDicts) {
            @Override
            protected void convert(BaseViewHolder holder, final DictBean.SubDictsBean item) {
                holder.setText(R.id.tv_disease_name, item.getName());
                holder.getView(R.id.tv_disease_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the display name is written out; no code or id of the entry is
                        // kept.
                        textView.setText(item.getName());
                        popupWindow.dismiss();
                    }
                });
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设备
     */
    public static void popupDevice(Activity activity, View parent, int view, final boolean type) {
        // Device menu: the data row opens one of two device manager screens chosen by type, and
        // the report row opens the device report page in WebViewActivity.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvDeviceData = contentView.findViewById(R.id.tv_device_data);
        TextView tvReport = contentView.findViewById(R.id.tv_device_report);
        tvDeviceData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore alpha and close before leaving, so the host is not left dimmed when the
                // user comes back.
                setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
                // true opens DeviceMannagerActivity2, false opens DeviceMannagerActivity.
                if (type) {
                    activity.startActivity(new Intent(activity, DeviceMannagerActivity2.class));
                } else {
                    activity.startActivity(new Intent(activity, DeviceMannagerActivity.class));
                }
            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
                Intent intent = new Intent(activity, WebViewActivity.class);
                // WebViewActivity loads the address passed under the "url" extra.
                intent.putExtra("url", Config.deviceReport());
                activity.startActivity(intent);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 预约
     */
    public static void popupAppoitment(final Activity activity, View parent, int view, ArrayList<AppointmentTimeListBean> datas, String appointTime) {
        // Bottom-sheet list of appointment time entries; tapping a row asks for confirmation in an
        // iOS-style dialog and, on confirm, opens the time choice screen.
        initPopupWindows(activity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_appointment);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<AppointmentTimeListBean, BaseViewHolder>(R.layout.item_appointment, datas) {
            @Override
            protected void convert(BaseViewHolder holder, AppointmentTimeListBean item) {
                holder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog has an empty message; cancel only closes it and the popup
                        // stays open underneath.
                        new IOSStyleDialog(activity)
                                .setTitle("挂号须知")
                                .setMessage("")
                                .setNegativeButton("取消", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                    }
                                })
                                .setPositiveButton("确定", new IOSStyleDialog.OnMyDialogButtonClickListener() {
                                    @Override
                                    public void onClick() {
                                        // The chosen row's data is not put into this intent.
                                        Intent intent = new Intent(activity, AppointmentTimeChooseActivity.class);
                                        activity.startActivity(intent);
                                    }
                                })
                                .show();
                    }
                });
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupWindows.setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
