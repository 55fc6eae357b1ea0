/*
 * Schedules today's reminder alarms from a list of diary entries passed in the start intent.
 * onStartCommand reads the list under "diary" and keeps entries whose isopen is 1. For each kept
 * entry it builds one broadcast PendingIntent carrying the entry's fields. It then splits the
 * entry's alerttype on commas and, for each token, sets a wake-up alarm at today's date plus the
 * entry's alerttime. Weekday tokens schedule only when today matches, and no token schedules
 * anything once that time has passed. Which AlarmManager method is used depends on the platform
 * level.
 */
package com.example.dravevel.healthpassport.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.example.dravevel.healthpassport.domain.DiaryListBean;
import com.example.dravevel.healthpassport.utils.Utils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

/**
 * A started-only service that keeps no fields. All work happens in one pass of onStartCommand on
 * the main thread, so each start reschedules from the list it is handed.
 */
public class AlarmService extends Service {

    /**
     * Returning null refuses binding; clients reach the service only through startService with a
     * "diary" extra.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // getSystemService may return null. Every case below checks manager before using it, so
        // with no manager the entries are still walked but nothing is scheduled.
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The extra must be a Serializable list of DiaryListBean. The cast is unchecked, so a list
        // of another element type fails only inside the loop. A missing extra gives null, and the
        // enhanced for loop then throws a NullPointerException.
        List<DiaryListBean> diary = (List<DiaryListBean>) intent.getSerializableExtra("diary");
        String time = "";
        // The date is read once, so every entry and token in this pass uses the same day even if
        // the loop runs past midnight.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), so adding 1 gives the usual month number
        // used in the date string.
        int month = c.get(Calendar.MONTH) + 1;
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The weekday cases below compare
        // against these numbers.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
            // Today's date has no zero padding: month 3 and day 5 give "<year>-3-5". Each case
            // appends a space, the entry's alerttime and ":00". An alerttime of "08:30" therefore
            // yields "<year>-3-5 08:30:00". Utils.dateToStamp turns that into text parsed as a
            // long and compared with System.currentTimeMillis().
            time = year + "-" + month + "-" + dayOfMonth;
        for (DiaryListBean d : diary) {
            // Only entries with isopen equal to 1 are scheduled. Other entries are skipped, and an
            // alarm they already hold is neither changed nor cancelled here.
            if (d.getIsopen() == 1) {
                // These extras reach whatever handles the "alarm" broadcast. "time" and
                // "alerttime" both carry the entry's alert time, "type" is always 1, and isopen is
                // always 1 at this point.
                Intent in = new Intent();
                in.putExtra("isopen", d.getIsopen());
                in.putExtra("time", d.getAlerttime());
                in.putExtra("voice", d.getVoice());
                in.putExtra("title", d.getTitle());
                in.putExtra("type", 1);
                in.putExtra("id", d.getId());
                in.putExtra("alerttime", d.getAlerttime());
                in.putExtra("alertype", d.getAlerttype());
                // Every entry uses this same action, and PendingIntent matching ignores extras.
                // The request code comes from the entry id, so each entry has its own
                // PendingIntent and its alarm does not replace another entry's.
                in.setAction("alarm");
                // FLAG_UPDATE_CURRENT keeps an existing PendingIntent for this id but replaces its
                // extras with the ones just set. AlarmManager replaces an alarm already set on an
                // equal PendingIntent, so each token below that schedules overrides the one before
                // it for the same entry.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, String.valueOf(d.getId()).hashCode(), in, PendingIntent.FLAG_UPDATE_CURRENT);
                // alerttype is a comma-separated list such as "周一,周三", and each token is handled
                // on its own. A token that matches no case, including one with spaces around it,
                // schedules nothing.
                String[] types = d.getAlerttype().split(",");
                for (String s : types) {
                    switch (s) {
                        // One-shot token: it schedules today's alert time on any weekday.
                        case "只提醒一次":
                            if (manager != null) {
                                try {
                                    // If today's alert time has already passed, break leaves the
                                    // switch for this token. Nothing is scheduled, and the alarm
                                    // is not moved to the next day.
                                    if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                        break;
                                    }
                                    // From API 23 the exact alarm may also fire while the device
                                    // is idle. Like the other branches, it fires once.
                                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        // From API 19, set() may be delivered late, so setExact is
                                        // used to keep the alert on time.
                                        manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                    } else {
                                        // Below API 19, set() is already exact and fires once.
                                        manager.set(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                    }
                                } catch (ParseException e) {
                                    // A date string that Utils.dateToStamp cannot parse only logs
                                    // the stack trace. This token is skipped and the remaining
                                    // tokens and entries still run.
                                    e.printStackTrace();
                                }
                            }
                            break;
                        // "周一" is matched with DAY_OF_WEEK 2 (Calendar.MONDAY); on any other day
                        // this token schedules nothing. The next six cases follow the same pattern
                        // with 3, 4, 5, 6, 7 and 1.
                        case "周一":
                            if (dayOfWeek == 2) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        // From API 19 up, a weekday token sets a single exact
                                        // alarm for today only.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            // Below API 19 the alarm repeats every 7 * 24 * 60 *
                                            // 60 * 1000 = 604,800,000 ms, one week. The product
                                            // stays under the int limit of 2,147,483,647.
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // "周二" pairs with DAY_OF_WEEK 3 (Calendar.TUESDAY).
                        case "周二":
                            if (dayOfWeek == 3) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // "周三" pairs with DAY_OF_WEEK 4 (Calendar.WEDNESDAY).
                        case "周三":
                            if (dayOfWeek == 4) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // "周四" pairs with DAY_OF_WEEK 5 (Calendar.THURSDAY).
                        case "周四":
                            if (dayOfWeek == 5) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // "周五" pairs with DAY_OF_WEEK 6 (Calendar.FRIDAY).
                        case "周五":
                            if (dayOfWeek == 6) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // "周六" pairs with DAY_OF_WEEK 7 (Calendar.SATURDAY).
                        case "周六":
                            if (dayOfWeek == 7) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // "周日" pairs with 1 because Calendar counts Sunday as the first day of the
                        // week.
                        case "周日":
                            if (dayOfWeek == 1) {
                                if (manager != null) {
                                    try {
                                        if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                            break;
                                        }
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                            manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                        } else {
                                            manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 7 * 24 * 60 * 60 * 1000, pendingIntent);
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            break;
                        // This token schedules without checking the weekday first. The weekend
                        // case is handled after the alarm has been set.
                        case "周一到周五":
                            if (manager != null) {
                                try {
                                    if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                        break;
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                    } else {
                                        // Below API 19 this repeats every 24 * 60 * 60 * 1000 =
                                        // 86,400,000 ms, one day.
                                        manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 24 * 60 * 60 * 1000, pendingIntent);
                                    }
                                    // The alarm just set is cancelled when today is Saturday (7)
                                    // or Sunday (1), and kept on any other day. Cancel removes
                                    // every alarm on this entry's PendingIntent.
                                    if (dayOfWeek == 7 || dayOfWeek == 1) {
                                        manager.cancel(pendingIntent);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        // The daily token behaves like the one-shot case except below API 19,
                        // where it repeats every 86,400,000 ms.
                        case "每天":
                            if (manager != null) {
                                try {
                                    if (System.currentTimeMillis() > Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00"))) {
                                        break;
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);

                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                        manager.setExact(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), pendingIntent);
                                    } else {
                                        // Any token that follows in alerttype and also schedules
                                        // will replace this repeating alarm, since it uses the
                                        // same PendingIntent.
                                        manager.setRepeating(AlarmManager.RTC_WAKEUP, Long.parseLong(Utils.dateToStamp(time + " " + d.getAlerttime() + ":00")), 24 * 60 * 60 * 1000, pendingIntent);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                    }
                }
            }
        }
        // START_REDELIVER_INTENT makes the system restart the service after its process is killed
        // and deliver the last intent again, so the same diary list is scheduled again.
        return START_REDELIVER_INTENT;
    }
}
