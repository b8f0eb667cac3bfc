/*
 * Sets bus reminders by polling a repository every 10 seconds inside GlobalScope coroutines. Once
 * a bus is close enough, it fires an immediate AlarmManager alarm that opens ClockActivity.
 * Boarding reminders are keyed by station in line_idOnList and measure how many stops the nearest
 * earlier bus still has to travel to the user's stop. Alighting reminders are keyed by line in
 * line_idOffList and follow one bus by busId until it nears the arrival stop. Each task cancels
 * its own scope after raising the alarm, or when a query does not succeed, and finished jobs stay
 * in the maps until the next request prunes them.
 */
package com.solridex.axbapp.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.solridex.axbapp.base.HttpResponse
import com.solridex.axbapp.bean.BusRemindBean
import com.solridex.axbapp.bean.bus.LineBusBean
import com.solridex.axbapp.ui.activity.ClockActivity
import com.tencent.mm.opensdk.utils.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BusRemindUtil(var context: Context, var busRemindRepository: BusRemindRepository) {

    // 上车提醒 多个任务
    val line_idOnList: MutableMap<String, Job> = mutableMapOf()

    // 下车提醒 任务
    val line_idOffList: MutableMap<String, Job> = mutableMapOf()


    /**
     *
     *  ##############################
     *                上车提醒
     *
     *  ##############################
     */

    /**
     * 上车提醒
     */
    fun appOnBusRemind(bean: BusRemindBean) {
        // At most 5 running boarding tasks are kept. Once 5 run, any further request is only
        // logged, even one for a station that already has a task.
        line_idOnList.values.removeAll { !it.isActive }
        if (line_idOnList.size < 5) {
            if (line_idOnList.containsKey(bean.curStaId)) {
                val job = line_idOnList[bean.curStaId]
                job?.cancel()
                line_idOnList.remove(bean.curStaId)
            }

            // GlobalScope ties the job to no lifecycle, so it keeps polling until it cancels
            // itself or a new request for the same station replaces it.
            val job = GlobalScope.launch {
                remindOnTask(this, bean)
            }
            line_idOnList[bean.curStaId] = job
        } else {
            Log.e("上车提醒", "上车提醒最多 设置5次，同一辆公交只能存在一个任务")
        }
    }

    /**
     * 上车提醒 任务：每10s请求一次数据
     */
    private suspend fun remindOnTask(
        coroutineScope: CoroutineScope,
        bean: BusRemindBean
    ) {
        // The loop has no exit condition. cancel() does not throw, so after a cancel the task ends
        // at the following delay(), which throws CancellationException.
        while (true) {
            val response =
                busRemindRepository.queryBusByCity(bean.lineId, bean.lineType)
            when (response) {
                is HttpResponse.Success -> {
                    if (response.data != null) {
                        val result = response.data
                        // find_NearbyBus walks this list expecting current_Station_Sort to rise
                        // along it, so its answer depends on the order sort() produces.
                        result.sort()
                        val aheadCurSort = find_NearbyBus(result, bean.curSort)
                        Log.e(
                            "coroutineScope",
                            " 与前车相差 " + aheadCurSort.toString() + "站  - 提前 " + bean.onBusIndex.toInt() + "提醒"
                        )
                        // -1 means no bus is before the user's stop yet, so the task simply polls
                        // again.
                        if (aheadCurSort != -1) {
                            //bean.curSort 实时站点序号
                            //bean.onBusIndex 提醒在第几站上
                            if (aheadCurSort <= bean.onBusIndex.toInt()) {
                                // 公交距离用户上车站不超过提醒站数时，提醒用户
                                val intent = Intent(context, ClockActivity::class.java)
                                // Example: with the user at sort 7, the nearest earlier bus at 5
                                // and onBusIndex "2", 2 <= 2 sets the alarm; with that bus at 4 it
                                // waits for another poll. The extras give ClockActivity the
                                // direction, line, boarding station name and stop threshold.
                                val bundle = Bundle()
                                bundle.putInt("isUpOrDown", bean.isUpOrDown)
                                bundle.putString("lineId", bean.lineId)
                                bundle.putString("Station_Name", bean.curSta.station_Name)
                                bundle.putInt("Number", bean.onBusIndex.toInt())
                                intent.putExtras(bundle)
                                //开启闹钟
                                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                // Each reminder's request code comes from its job's key, so
                                // FLAG_CANCEL_CURRENT replaces only that reminder's pending intent.
                                val alarmDialog = PendingIntent.getActivity(
                                    context,
                                    bean.curStaId.hashCode(),
                                    intent,
                                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                // Triggering at the current time makes the alarm fire at once, and
                                // RTC_WAKEUP wakes the device if it is asleep.
                                am[AlarmManager.RTC_WAKEUP, System.currentTimeMillis()] = alarmDialog

                                Log.e(
                                    "coroutineScope",
                                    "cancle"
                                )
                                coroutineScope.cancel()
                            }
                        }
                    }
                }
                else -> {
                    // Any non-Success response stops the reminder without an alarm, while a
                    // Success with null data only waits for the next poll.
                    coroutineScope.cancel()
                }
            }
            // The wait is 10 000 ms between queries, and it is also where a cancelled task
            // actually stops.
            delay((10 * 1000).toLong())
        }
    }

    /**
     * 查找意欲做乘车的点是否存在
     * 不存在返回 -1;
     * 存在，返回 意欲做乘车的点 - 前车的站点序号;
     */
    private fun find_NearbyBus(
        result: ArrayList<LineBusBean>, curSort: Int
    ): Int {
        // With buses at sorts [2, 5, 9] and curSort 7, i stops at 9 and steps back to 5, giving 7
        // - 5 = 2 stops. With curSort 1 the first bus is already past, so -1. If every bus is at
        // or before curSort, i reaches size and the last bus is the nearest.
        if (result.size == 0) return -1
        // 遍历当前进站点List，找到用户站点之前最近的一辆车，第一辆车已过站返回-1;用其实时站序号求差值
        var i = 0
        while (i < result.size) {
            // A bus whose sort equals curSort counts as already at the stop, which later gives a
            // difference of 0.
            if (curSort >= result[i].current_Station_Sort) {
                i++
            } else if (i == 0) {
                return -1
            } else {
                // Steps back to the last bus at or before curSort, the nearest one still
                // approaching the user's stop.
                i -= 1
                break
            }
        }
        return if (i == -1) -1
        else curSort - (if (i == result.size) result[i - 1].current_Station_Sort else result[i].current_Station_Sort)
    }

    /**
     *  ##############################
     *                下车铃
     *
     *  ##############################
     */

    /**
     * 下车铃（同一辆公交只保存一个任务）
     * 监测公车从 bg 到 ed 之间一班公交的动态
     */
    fun appOffBusRemind(bean: BusRemindBean) {
        line_idOffList.values.removeAll { !it.isActive }
        // This requires that no alighting task runs at all, so a second request is refused and
        // logged even when it is for another line.
        if (line_idOffList.isEmpty()) {
            if (line_idOffList.containsKey(bean.lineId)) {
                val job = line_idOffList[bean.lineId]
                job?.cancel()
                line_idOffList.remove(bean.lineId)
            }
            val job = GlobalScope.launch {
                remindOffTask(this, bean)
            }
            line_idOffList[bean.lineId] = job
        } else {
            Log.e("下车提醒", "下车提醒最多 设置1次，同一辆公交只能存在一个任务")
        }
    }

    /**
     * 查询公交的动态
     */
    private suspend fun remindOffTask(
        coroutineScope: CoroutineScope,
        bean: BusRemindBean
    ) {
        while (true) {
            val response =
                busRemindRepository.queryBusByCity(bean.lineId, bean.lineType)
            when (response) {
                is HttpResponse.Success -> {
                    if (response.data != null) {
                        val result = response.data
                        result.sort()
                        // Every bus in the list is checked. If the tracked busId is absent from
                        // this response, the task just keeps polling.
                        for (b in result) {
                            if (bean.busId == b.busId) {
                                //记录到站位 - 实时当前站 = 直接剩余站序
                                Log.e("remindOffTask", bean.busId + " - " + b.busId)

                                // Example: arrSort "12" with the bus at sort 10 gives 2 stops, and
                                // with onBusIndex "2" the alarm fires. A bus already past arrSort
                                // gives a negative value, which also triggers it.
                                val aheadCurSort =
                                    bean.arrSort.toInt() - b.current_Station_Sort
                                Log.e("remindOffTask", aheadCurSort.toString() + " - " + bean.onBusIndex)
                                if (aheadCurSort <= bean.onBusIndex.toInt()) {//下车的点已经不远了
                                    val intent = Intent(context, ClockActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putInt("isUpOrDown", bean.isUpOrDown)
                                    bundle.putString("lineId", bean.lineId)
                                    bundle.putString("Station_Name", bean.arrSta.station_Name)
                                    bundle.putInt("Number", bean.onBusIndex.toInt())
                                    intent.putExtras(bundle)
                                    //开启闹钟
                                    val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                    // The request code comes from lineId, so it differs from
                                    // boarding alarms keyed by station unless the two hashes
                                    // happen to match.
                                    val alarmDialog = PendingIntent.getActivity(
                                        context,
                                        bean.lineId.hashCode(),
                                        intent,
                                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                    )
                                    am[AlarmManager.RTC_WAKEUP, System.currentTimeMillis()] = alarmDialog
                                    Log.e(
                                        "coroutineScope",
                                        "cancle"
                                    )
                                    // The for loop still runs over the remaining buses after this
                                    // call. The task ends at the next delay().
                                    coroutineScope.cancel()
                                }
                            }
                        }
                    }
                }
                else -> {
                    coroutineScope.cancel()
                }
            }
            delay((10 * 1000).toLong())
        }
    }
}
