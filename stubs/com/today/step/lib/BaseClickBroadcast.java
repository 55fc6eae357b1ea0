// Stand-in for TodayStepCounter (com.today.step.lib.BaseClickBroadcast): the receiver the app extends
// to hear a tap on the step notification. This stand-in posts no notification.
package com.today.step.lib;

import android.content.BroadcastReceiver;

public abstract class BaseClickBroadcast extends BroadcastReceiver {
}
