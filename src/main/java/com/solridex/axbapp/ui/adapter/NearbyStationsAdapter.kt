/*
 * Shows bus lines that pass a nearby station in a list with a fixed five rows, filling positions
 * past the data with a "no bus" placeholder. addData stores the lines and the rider's station
 * sort, and onBindViewHolder compares each line's current_Station_Sort with that sort. A match
 * with isArrive 1 gets the arrived style; otherwise the row shows an estimate in minutes and
 * stops, worked out from the station coordinates. Tapping a filled row opens the line's H5 page
 * with the stored app location.
 */
package com.solridex.axbapp.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solridex.axbapp.R
import com.solridex.axbapp.URL_H5
import com.solridex.axbapp.bean.bus.BusLineBean
import com.solridex.axbapp.bean.bus.BusStationBean
import com.solridex.axbapp.databinding.LayoutNearbystationsBinding
import com.solridex.axbapp.extensions.GONE
import com.solridex.axbapp.extensions.VISIBLE
import com.solridex.axbapp.extensions.jumpToBrowser
import com.solridex.axbapp.utils.DataStoreUtil
import com.solridex.axbapp.utils.DistanceUtils

class NearbyStationsAdapter : RecyclerView.Adapter<NearbyStationsAdapter.NearbyStationsHolder>() {
    class NearbyStationsHolder(val bind: LayoutNearbystationsBinding) :
        RecyclerView.ViewHolder(bind.root)

    /**
     * Backs the filled rows; positions at or beyond its size bind as placeholders.
     */
    val nearbyStationBusList = mutableListOf<BusLineBean>()
    /**
     * Station sort of the rider's station, taken from the first busnumberList entry (0 if none);
     * it stays -1 until addData first runs.
     */
    var sort: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyStationsHolder {
        return NearbyStationsHolder(
            LayoutNearbystationsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: NearbyStationsHolder, position: Int) {
        // getOrNull is needed because getItemCount reports 5 whenever the list is non-empty, so
        // with 2 lines positions 2 to 4 get null here and show the placeholder.
        val item = nearbyStationBusList.getOrNull(position)
        if (item == null) {
            holder.bind.llBus.GONE()
            holder.bind.ivNoBus.VISIBLE()
            holder.bind.tvNoBus.VISIBLE()
            // Every view state is set on both branches because holders are recycled, and a
            // placeholder must not keep an earlier line's click target.
            holder.bind.llBus.setBackgroundResource(R.drawable.shape_mainbus_style3)
            holder.itemView.setOnClickListener(null)
        } else {
            holder.bind.llBus.VISIBLE()
            holder.bind.ivNoBus.GONE()
            holder.bind.tvNoBus.GONE()
            holder.bind.tvLine.text = item.line_Name
            holder.bind.ivEndStationName.text = item.end_Station_Name
            holder.itemView.setOnClickListener {
                // The location is read when the row is tapped, not when it is bound, so the link
                // carries the location current at that moment.
                val bean = DataStoreUtil.appLocation.value
                jumpToBrowser(
                    "$URL_H5/busQueryLine/" + item.line_Id + "?lineType=" + item.line_Type + "&lineId=" + item.line_Id + "&lng=" + bean?.longitude + "&lat=" + bean?.latitude
                )
            }
            // 已到站
            if (item.isArrive == 1 && item.current_Station_Sort == sort) {
                // Arrival needs both the flag and a matching sort, so a bus flagged as arrived at
                // some other station falls to the estimate branch.
                holder.bind.llBus.setBackgroundResource(R.drawable.shape_mainbus_style1)
                holder.bind.tvBus1State.text = "已到站"
                holder.bind.tvLine.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, android.R.color.white
                    )
                )
                holder.bind.tvBus1State.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, android.R.color.white
                    )
                )
            } else {
                holder.bind.llBus.setBackgroundResource(R.drawable.shape_mainbus_style2)
                val stopTime = 500
                val speed = 1000
                var sumCount = 0
                var sumDistance = 0.0
                // An exception while indexing lineStation is printed and swallowed, and
                // tvBus1State then keeps whatever text this holder last had.
                try {
                    // Sums the segments from the bus's station to the rider's, the sorts counting
                    // from 1 and lineStation from 0: current 2 and target 5 visit the pairs 1→2,
                    // 2→3 and 3→4, so sumCount is 3.
                    for (i in item.current_Station_Sort - 1 until (item.toCurrent_Station_Sort - 1)) {
                        sumCount++
                        val currentStationPos = item.lineStation[i]
                        val nextStationPos = item.lineStation[i + 1]
                        sumDistance += DistanceUtils.getDistance(
                            currentStationPos.latLng.longitude, currentStationPos.latLng.latitude,
                            nextStationPos.latLng.longitude, nextStationPos.latLng.latitude
                        ).toDouble()
                    }
                    // speed / stopTime minutes a kilometre and half a minute a stop, rounded up:
                    // 1200.3 m over 2 stops gives 2.4 + 1.0, so "4分钟/2站".
                    var minute =
                        Math.ceil(sumDistance / 1000 * speed / stopTime + sumCount * 0.5).toInt()
                    // The stop count is toCurrent minus current, so current 2 and target 5 give 3,
                    // the same as sumCount; if the target is not above the current sort the loop
                    // is skipped and the minutes are 0.
                    holder.bind.tvBus1State.text =
                        "" + minute + "分钟/" + (item.toCurrent_Station_Sort - item.current_Station_Sort + 0) + "站"

                } catch (e: Exception) {
                    e.printStackTrace();
                }

                // These colours are reset on every estimate bind because the arrived branch turns
                // both texts white on the same recycled views.
                holder.bind.tvLine.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color_1f3456
                    )
                )
                holder.bind.tvBus1State.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context, R.color.color_206af5
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Five rows are always shown once any data exists, whatever the list's real length.
        return if (nearbyStationBusList.size != 0) 5 else 0
    }


    /**
     * A null list is ignored completely, leaving the old rows and sort in place; otherwise sort is
     * updated before the list, and the five fixed positions are refreshed.
     */
    fun addData(list: List<BusLineBean>?, busStationBean: BusStationBean?) {
        if (list != null) {
            sort = busStationBean?.busnumberList?.getOrNull(0)?.station_Sort ?: 0
            nearbyStationBusList.clear()
            nearbyStationBusList.addAll(list)
            notifyItemRangeChanged(0, 5)
        }
    }
}
