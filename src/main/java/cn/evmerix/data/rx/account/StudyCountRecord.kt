/*
 * Holds study duration and today's play counts, all nullable and read from JSON.
 */
package cn.evmerix.data.rx.account

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case keys to these properties, while duration keeps its own name.
 */
data class StudyCountRecord(val duration: Long?, @SerializedName("today_duration") val todayDuration: Long?,
                       @SerializedName("today_play_count") val todayPlayCount: Int?, @SerializedName("today_play_over_count") val todayPlayOverCount: Int?)
