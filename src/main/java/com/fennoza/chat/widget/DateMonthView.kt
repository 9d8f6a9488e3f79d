package com.fennoza.chat.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.HistoryDay

/**
 * One month of the history's calendar: its days in rows of seven. A day 0 is a blank cell before
 * the 1st; a day that has messages is dark and can be tapped, the others are grey; today is bold.
 */
class DateMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told the index in [dayList] of a tapped day that has messages. */
    var dayClickListener: ((parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit)? = null

    var dayList: List<HistoryDay> = emptyList()
        set(value) {
            field = value
            showDays()
        }

    init {
        orientation = VERTICAL
    }

    private fun showDays() {
        removeAllViews()
        var row: LinearLayout? = null
        dayList.forEachIndexed { index, day ->
            if (index % 7 == 0) {
                row = LinearLayout(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
            }
            val cell = TextView(context)
            cell.gravity = Gravity.CENTER
            cell.setPadding(0, 12, 0, 12)
            if (day.day > 0) {
                cell.text = day.day.toString()
                cell.setTextColor(if (day.isAvailable) Color.parseColor("#333333") else Color.parseColor("#CCCCCC"))
                if (day.isToday) cell.setTypeface(null, Typeface.BOLD)
                if (day.isAvailable) cell.setOnClickListener { dayClickListener?.invoke(null, it, index, index.toLong()) }
            }
            row!!.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // The last row keeps its cells the width of a full row's.
        val filled = dayList.size % 7
        if (filled > 0) for (i in filled until 7) row!!.addView(View(context), LayoutParams(0, 1, 1f))
    }
}
